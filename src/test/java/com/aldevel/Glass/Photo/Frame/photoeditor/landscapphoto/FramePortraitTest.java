package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import static com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto.FrameLandscapeTest.assertOver;
import static com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto.FrameLandscapeTest.fromHome;
import static com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto.FrameLandscapeTest.onlySavedPicture;
import static com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto.FrameLandscapeTest.photo;
import static com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto.FrameLandscapeTest.pickFirstPhoto;
import static com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto.FrameLandscapeTest.settle;
import static com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto.FrameLandscapeTest.tapCell;
import static com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto.FrameLandscapeTest.tutorialDone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.R;
import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The portrait glass-frame editor: the whole job from home, and what differs from the landscape
 * one (its picker's crop box is the whole screen, the canvas stands upright, five sticker sets, the
 * text background's own alpha).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FramePortraitTest {

	@Test
	public void photoFrameAndTextWithBackgroundAlphaAreSavedAndShared() throws Exception {
		photo(Color.BLUE);
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		tutorialDone(4);
		Phtokindlelandscapectiro editor = (Phtokindlelandscapectiro) fromHome(R.id.homeFramePortrait, Phtokindlelandscapectiro.class);

		editor.findViewById(R.id.frame_gallery).performClick();
		pickFirstPhoto(editor, Photokindleportrate1.class);
		// The picker's crop box fills the screen's width (the landscape one is half the screen's
		// height wide), upright: so does the photo it hands back.
		View layer = editor.stickerContainer.getChildAt(0);
		assertEquals(editor.getResources().getDisplayMetrics().widthPixels, layer.getLayoutParams().width);
		assertTrue(layer.getLayoutParams().height > layer.getLayoutParams().width);
		editor.findViewById(R.id.frame_8).performClick();

		editor.findViewById(R.id.frame_add).performClick();
		editor.findViewById(R.id.frame_add_sticker).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		stickers.findViewById(R.id.stikbutons4).performClick();
		assertEquals(com.aldevel.Glass.Photo.Frame.EditModeConstants.fifthStickerSet[0],
				((GridView) stickers.findViewById(R.id.stikergridview)).getAdapter().getView(0, null, null)
						.findViewById(com.aldevel.Glass.Photo.Frame.EditModeConstants.fifthStickerSet[0]).getId());
		stickers.dismiss();

		editor.findViewById(R.id.frame_add).performClick();
		editor.findViewById(R.id.frame_add_text).performClick();
		Dialog text = ShadowDialog.getLatestDialog();
		((EditText) text.findViewById(R.id.pictureedits)).setText("Hi");
		text.findViewById(R.id.backtxtcolor).performClick();
		tapCell((GridView) text.findViewById(R.id.gridbaclcolor), 6, Color.RED);
		((SeekBar) text.findViewById(R.id.opocitycolors)).setProgress(128);
		text.findViewById(R.id.okaycolors).performClick();

		editor.findViewById(R.id.frame_save).performClick();
		settle(() -> shadowOf(editor).peekNextStartedActivity() != null);

		Bitmap png = BitmapFactory.decodeFile(onlySavedPicture().getPath());
		Bitmap ring = BitmapFactory.decodeResource(editor.getResources(), R.drawable.portaitrtkindle_8);
		int w = png.getWidth();
		int h = png.getHeight();
		assertTrue(h > w);
		// The photo shows through the window; the glass ring lies over it.
		assertEquals(Color.BLUE, png.getPixel(w / 2, h * 3 / 10));
		assertOver(ring.getPixel(2, ring.getHeight() / 2), Color.BLUE, png.getPixel(2, h * 3 / 10));
		// The text's red background at alpha 128 lies over the photo in the middle.
		int halfRed = 0;
		for (int x = w / 4; x < w * 3 / 4; x++) {
			int p = png.getPixel(x, h / 2);
			halfRed += Math.abs(Color.red(p) - 128) <= 2 && Color.green(p) == 0 && Math.abs(Color.blue(p) - 127) <= 2 ? 1 : 0;
		}
		assertTrue(halfRed > 10);

		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());

		// The saved picture, added back as a layer, lies in the middle of the photo panel.
		editor.findViewById(R.id.frame_add).performClick();
		editor.findViewById(R.id.frame_add_saved).performClick();
		((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.frame_saved_grid)).performItemClick(null, 0, 0);
		View creation = editor.stickerContainer.getChildAt(editor.stickerContainer.getChildCount() - 1);
		RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) creation.getLayoutParams();
		assertEquals(editor.stickerContainer.getHeight() / 2 - at.height / 2, at.topMargin);
	}
}
