/*
 * Drives collage editor 32 from picker 35 to a saved PNG, then covers photo flipping and the text
 * background's opacity. The setup builds the editor from the intent picker 35 gives for layout 1,
 * reads the two cell centres of gridcollage02 and fills cell 0 with blue and cell 1 with yellow.
 * Both the fills and the checks on the saved image use these centres, mapped through photoCanvas's
 * coordinates.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.fillSlot;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.near;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.onView;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.waitFor;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.checkFlip;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.decorateAndSave;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.clickCell;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.inSaved;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.photo;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.pickLayout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.widget.SeekBar;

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
	// gridcollage02: two columns, centres (150, 300) and (450, 300).
	private float[][] centres;
	/**
	 * Built from the picker's intent; the tests reach photoCanvas, stickerView and the font
	 * dialog's views through its fields.
	 */
	private Photokinldecollage32 editor;

	@Before
	public void openEditor() throws Exception {
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		File blue = photo("blue.png", Color.BLUE, Color.BLUE);
		File yellow = photo("yellow.png", Color.YELLOW, Color.YELLOW);
		// Picker 35 with layout 1 must lead to editor 32 with gridcollage02 under "COLLAGE".
		Intent toEditor = pickLayout(R.id.homeCollage32, Photokinldecollage35.class, 1);
		assertEquals(Photokinldecollage32.class.getName(), toEditor.getComponent().getClassName());
		assertEquals(R.drawable.gridcollage02, toEditor.getIntExtra("COLLAGE", 0));
		editor = Robolectric.buildActivity(Photokinldecollage32.class, toEditor).setup().get();
		centres = GridCollages.getGridPoints(R.drawable.gridcollage02);
		fillSlot(editor, editor.stickerView, at(0), blue);
		waitFor(() -> editor.photoCanvas.getImages().size() == 1);
		// The second fill starts only after the first image is placed, so blue is in place before
		// yellow goes into cell 1.
		fillSlot(editor, editor.stickerView, at(1), yellow);
		waitFor(() -> editor.photoCanvas.getImages().size() == 2);
	}

	private PointF at(int cell) {
		return onView(editor.photoCanvas, editor, centres[cell]);
	}

	@Test
	public void collageFromPickerToSavedPng() throws Exception {
		Bitmap saved = decorateAndSave(editor, editor.photoCanvas, editor.stickerView);
		for (int i = 0; i < 2; i++) {
			// Each centre is mapped into the 600 by 600 saved bitmap: cell 0 must come out blue
			// and cell 1 yellow, which shows each photo stayed in its own cell.
			PointF p = inSaved(saved, editor, editor.photoCanvas, 600, 600, centres[i]);
			assertTrue("cell " + (i + 1), near(saved.getPixel((int) p.x, (int) p.y),
					i == 0 ? Color.BLUE : Color.YELLOW));
		}
	}

	/**
	 * Flip runs 32's own helpers (SaveFlippedPhotoTask, then FlipPhotoTask8): the photo comes back
	 * mirrored, in the same cell.
	 */
	@Test
	public void flipMirrorsThePhotoInItsCell() throws Exception {
		// Flips the yellow photo in cell 1 through the shared check.
		checkFlip(editor, editor.photoCanvas, editor.stickerView, at(1), 1);
		// Flipping must not add or drop images, so the count stays at 2.
		assertEquals(2, editor.photoCanvas.getImages().size());
	}

	/** The text background keeps its colour and takes the opacity slider's value as alpha. */
	@Test
	public void backgroundOpacitySliderSetsTheAlpha() {
		// The order matters: the font editor opens first, then the back-colour button, then a
		// colour cell, and only after that does the opacity slider apply.
		editor.findViewById(R.id.editfonte).performClick();
		editor.backTextColorButton.performClick();
		clickCell(editor.stickerGrid, 9);
		((SeekBar) editor.fontDialog.findViewById(R.id.opocitycolors)).setProgress(128);
		int background = ((ColorDrawable) editor.textStickerView.getBackground()).getColor();
		// Cell 9's colour, 0xFF9800, must stay unchanged while the alpha becomes the slider's 128.
		assertEquals(Color.argb(128, 0xFF, 0x98, 0x00), background);
	}
}
