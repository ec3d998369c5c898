package com.aldevel.Glass.Photo.Frame.collagemixer;

import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.answer;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.clickCell;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.count;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.dragMiddle;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.fillSlot;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.inDialog;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.inSaved;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.near;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.onView;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.photo;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.pickLayout;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.savedCollage;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.tap;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.SeekBar;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Collage maker 32: from its picker to the saved PNG, and the branches of this editor. */
@RunWith(RobolectricTestRunner.class)
public class CollageC32Test {
	private static final int STICKER_RED = 0xFFF23030;
	// gridcollage02: two columns, centres (150, 300) and (450, 300).
	private float[][] centres;
	private Photokinldecollage32 editor;

	@Before
	public void openEditor() throws Exception {
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		File blue = photo("blue.png", Color.BLUE, Color.BLUE);
		File yellow = photo("yellow.png", Color.YELLOW, Color.YELLOW);
		Intent toEditor = pickLayout(R.id.homeCollage32, Photokinldecollage35.class, 1);
		assertEquals(Photokinldecollage32.class.getName(), toEditor.getComponent().getClassName());
		assertEquals(R.drawable.gridcollage02, toEditor.getIntExtra("COLLAGE", 0));
		editor = Robolectric.buildActivity(Photokinldecollage32.class, toEditor).setup().get();
		centres = GridCollages.getGridPoints(R.drawable.gridcollage02);
		fillSlot(editor, editor.stickerView, at(0), blue);
		waitFor(() -> editor.photoCanvas.getImages().size() == 1);
		fillSlot(editor, editor.stickerView, at(1), yellow);
		waitFor(() -> editor.photoCanvas.getImages().size() == 2);
	}

	private PointF at(int cell) {
		return onView(editor.photoCanvas, editor, centres[cell]);
	}

	@Test
	public void collageFromPickerToSavedPng() throws Exception {
		// Orange text moved down to the bottom edge of the frame, a sticker of the bird tab
		// moved up over the top edge.
		int orange = EditModeConstants.colors[9];
		editor.findViewById(R.id.editfonte).performClick();
		editor.textStickerView.setText("Hello");
		editor.textColorButton.performClick();
		clickCell(editor.colorGrid, 9);
		editor.okColorButton.performClick();
		dragMiddle(editor.stickerView, 0, editor.stickerView.getHeight() / 2f - editor.photoCanvas.frameBounds.top - 16);
		editor.findViewById(R.id.stcikers).performClick();
		inDialog(R.id.stikbutonsbird).performClick();
		clickCell((GridView) inDialog(R.id.stikergridview), 0);
		dragMiddle(editor.stickerView, 0, -editor.stickerView.getHeight() / 4f);

		editor.findViewById(R.id.btnforsaves).performClick();
		Bitmap saved = savedCollage(editor);
		for (int i = 0; i < 2; i++) {
			PointF p = inSaved(saved, editor, editor.photoCanvas, 600, 600, centres[i]);
			assertTrue("cell " + (i + 1), near(saved.getPixel((int) p.x, (int) p.y),
					i == 0 ? Color.BLUE : Color.YELLOW));
		}
		assertTrue(count(saved, STICKER_RED) > 500);
		assertTrue(count(saved, orange) > 30);
	}

	/**
	 * Flip runs 32's own helpers (SaveFlippedPhotoTask, then FlipPhotoTask8): the photo comes back
	 * mirrored, in the same cell.
	 */
	@Test
	public void flipMirrorsThePhotoInItsCell() throws Exception {
		final File halves = photo("halves.png", Color.GREEN, Color.MAGENTA);
		tap(editor.stickerView, at(1).x, at(1).y);
		inDialog(R.id.photorepalces).performClick();
		answer(editor, 105, "path", halves.getAbsolutePath());
		waitFor(() -> halves.getAbsolutePath().equals(pathIn(1)));

		tap(editor.stickerView, at(1).x, at(1).y);
		inDialog(R.id.photoflieper).performClick();
		waitFor(() -> pathIn(1) != null && pathIn(1).contains("/temp/temp_"));
		Bitmap flipped = photoIn(1).getBitmap();
		int w = flipped.getWidth();
		assertTrue(near(flipped.getPixel(w / 4, flipped.getHeight() / 2), Color.MAGENTA));
		assertTrue(near(flipped.getPixel(3 * w / 4, flipped.getHeight() / 2), Color.GREEN));
		assertEquals(2, editor.photoCanvas.getImages().size());
	}

	/** The text background keeps its colour and takes the opacity slider's value as alpha. */
	@Test
	public void backgroundOpacitySliderSetsTheAlpha() {
		editor.findViewById(R.id.editfonte).performClick();
		editor.backTextColorButton.performClick();
		clickCell(editor.stickerGrid, 9);
		((SeekBar) editor.fontDialog.findViewById(R.id.opocitycolors)).setProgress(128);
		int background = ((ColorDrawable) editor.textStickerView.getBackground()).getColor();
		assertEquals(Color.argb(128, 0xFF, 0x98, 0x00), background);
	}

	private PhotoItem photoIn(int cell) {
		// A task may be changing the item list meanwhile: then the item counts as not there yet.
		try {
			for (Object o : editor.photoCanvas.getImages()) {
				PhotoItem item = (PhotoItem) o;
				if (!item.isSticker() && item.getBorder() != null && item.getBorder().getSlot() == cell) {
					return item;
				}
			}
		} catch (RuntimeException e) {
			return null;
		}
		return null;
	}

	private String pathIn(int cell) {
		PhotoItem item = photoIn(cell);
		return item == null ? null : item.getPath();
	}
}
