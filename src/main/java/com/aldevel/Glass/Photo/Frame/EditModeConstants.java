package com.aldevel.Glass.Photo.Frame;

/**
 * The palettes and sticker sets that the text and sticker dialogs of every editor share.
 */
public class EditModeConstants
{
	/**
	 * The one colour palette of the text colour, text background and shadow grids. The first two
	 * values are sentinels, shown as icons: #123123 opens the colour picker for the text colour
	 * and means "none" for background and shadow; #f2f1f0 opens the picker for background and
	 * shadow (and is plain off-white in the text colour grid).
	 */
	public static int[] colors = {
		0xFF123123, 0xFFF2F1F0,
		0xFFFFFFFF, 0xFF000000, 0xFF808080, 0xFFC0C0C0,
		0xFFFF0000, 0xFFB71C1C, 0xFFFF5722, 0xFFFF9800,
		0xFFFFC107, 0xFFFFEB3B, 0xFFCDDC39, 0xFF8BC34A,
		0xFF4CAF50, 0xFF1B5E20, 0xFF009688, 0xFF00BCD4,
		0xFF03A9F4, 0xFF2196F3, 0xFF0D47A1, 0xFF3F51B5,
		0xFF673AB7, 0xFF9C27B0, 0xFFE91E63, 0xFFF48FB1,
		0xFF795548, 0xFF3E2723, 0xFF607D8B, 0xFFFFE0B2
	};

	/** Sticker set of the first tab (the bird tab). */
	public static int[] firstStickerSet = {
		R.drawable.stickerset1_01, R.drawable.stickerset1_02, R.drawable.stickerset1_03, R.drawable.stickerset1_04,
		R.drawable.stickerset1_05, R.drawable.stickerset1_06, R.drawable.stickerset1_07, R.drawable.stickerset1_08
	};

	public static int[] secondStickerSet = {
		R.drawable.stickerset2_01, R.drawable.stickerset2_02, R.drawable.stickerset2_03, R.drawable.stickerset2_04,
		R.drawable.stickerset2_05, R.drawable.stickerset2_06, R.drawable.stickerset2_07, R.drawable.stickerset2_08
	};

	public static int[] thirdStickerSet = {
		R.drawable.stickerset3_01, R.drawable.stickerset3_02, R.drawable.stickerset3_03, R.drawable.stickerset3_04,
		R.drawable.stickerset3_05, R.drawable.stickerset3_06, R.drawable.stickerset3_07, R.drawable.stickerset3_08
	};

	public static int[] fourthStickerSet = {
		R.drawable.stickerset4_01, R.drawable.stickerset4_02, R.drawable.stickerset4_03, R.drawable.stickerset4_04,
		R.drawable.stickerset4_05, R.drawable.stickerset4_06, R.drawable.stickerset4_07, R.drawable.stickerset4_08
	};

	public static int[] fifthStickerSet = {
		R.drawable.stickerset5_01, R.drawable.stickerset5_02, R.drawable.stickerset5_03, R.drawable.stickerset5_04,
		R.drawable.stickerset5_05, R.drawable.stickerset5_06, R.drawable.stickerset5_07, R.drawable.stickerset5_08
	};

	/** The set a sticker dialog opens with: the first tab's. */
	public static int[] stickerIds = firstStickerSet;
}
