/*
 * Drives collage editor 49 from picker 51 to a saved PNG, then covers replace, flip and switching
 * the layout shape. The setup builds the editor from the intent picker 51 gives for layout 0 and
 * reads the three anchors of shapebigthree01 from ShapeApp. It then fills slot 0 blue, slot 1
 * yellow and slot 2 blue, waiting for each image before placing the next. Fills are aimed at the
 * anchors, while the colour checks on the saved image use the fixed SAMPLES points.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.fillSlot;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.near;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.onView;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.tap;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.waitFor;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.answer;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.checkFlip;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.decorateAndSave;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.inSaved;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.inDialog;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.pathIn;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.photo;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.photoIn;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.pickLayout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Collage maker 49: from its picker to the saved PNG, and the branches of this editor. */
@RunWith(RobolectricTestRunner.class)
public class CollageC49Test {
	// shapebigthree01: three slots, anchors (100, 125), (400, 250), (100, 400).
	private float[][] anchors;
	// One point in each slot, away from the frame's edge and off the text and the sticker.
	private static final float[][] SAMPLES = { { 120, 150 }, { 480, 300 }, { 120, 380 } };
	/**
	 * Holds collageView and stickerView, which every step reads.
	 */
	private Photokinldecollage49 editor;
	/**
	 * Blue goes into slots 0 and 2, so a path check can tell whether an untouched slot kept its
	 * photo.
	 */
	private File blue;
	private File yellow;

	@Before
	public void openEditor() throws Exception {
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		blue = photo("blue.png", Color.BLUE, Color.BLUE);
		yellow = photo("yellow.png", Color.YELLOW, Color.YELLOW);
		Intent toEditor = pickLayout(R.id.homeCollage49, Photokinldecollage51.class, 0);
		assertEquals(Photokinldecollage49.class.getName(), toEditor.getComponent().getClassName());
		assertEquals(R.drawable.shapebigthree01, toEditor.getIntExtra("COLLAGE", 0));
		editor = Robolectric.buildActivity(Photokinldecollage49.class, toEditor).setup().get();
		// Anchors come from the same ShapeApp table the editor uses, so fills land in the slots it
		// draws.
		anchors = new ShapeApp().getAnchorPointsForShape(R.drawable.shapebigthree01);
		for (int i = 0; i < 3; i++) {
			// i == 1 gives the middle slot yellow and slots 0 and 2 blue; the same split is
			// checked after saving.
			fillSlot(editor, editor.stickerView, at(i), i == 1 ? yellow : blue);
			// The lambda needs an effectively final value, and i changes each pass, so it captures
			// this copy.
			final int placed = i + 1;
			waitFor(() -> editor.collageView.getImages().size() == placed);
		}
	}

	private PointF at(int slot) {
		return onView(editor.collageView, editor, anchors[slot]);
	}

	@Test
	public void collageFromPickerToSavedPng() throws Exception {
		Bitmap saved = decorateAndSave(editor, editor.collageView, editor.stickerView);
		for (int i = 0; i < 3; i++) {
			// The 600 by 600 size matches the frame's drawing space; the SAMPLES points are mapped
			// into the saved bitmap, so a colour check cannot hit an edge, the text or the
			// sticker.
			PointF p = inSaved(saved, editor, editor.collageView, 600, 600, SAMPLES[i]);
			assertTrue("slot " + (i + 1), near(saved.getPixel((int) p.x, (int) p.y),
					i == 1 ? Color.YELLOW : Color.BLUE));
		}
	}

	/** "Replace" puts the new photo into the tapped photo's slot, not the slot tapped last. */
	@Test
	public void replaceGoesToTheTappedPhotosSlot() throws Exception {
		File red = photo("red.png", Color.RED, Color.RED);
		// Slot 0 is tapped, while slot 2 was filled last in setup, so the two can be told apart.
		tap(editor.stickerView, at(0).x, at(0).y);
		inDialog(R.id.photorepalces).performClick();
		// Answers request 105 with the red path under "path", as the photo picker's result would.
		answer(editor, 105, "path", red.getAbsolutePath());
		waitFor(() -> red.getAbsolutePath().equals(pathIn(editor.collageView, 0)));
		// Slot 2 keeping blue shows the red photo did not go to the slot filled last.
		assertEquals(blue.getAbsolutePath(), pathIn(editor.collageView, 2));
		// A replace swaps a photo, so there are still three images.
		assertEquals(3, editor.collageView.getImages().size());
	}

	/** Flip (the SaveAndShareListener chain) mirrors the tapped photo in its own slot. */
	@Test
	public void flipMirrorsThePhotoInItsSlot() throws Exception {
		// Flips the yellow photo in slot 1.
		checkFlip(editor, editor.collageView, editor.stickerView, at(1), 1);
	}

	/** The layout strip moves the three photos into the slots of the chosen shape. */
	@Test
	public void layoutStripMovesPhotosIntoTheNewShape() throws Exception {
		editor.findViewById(R.id.chngerimgs).performClick();
		android.widget.LinearLayout strip = editor.findViewById(R.id.linfrmdids);
		// The strip shows one child for each shape in ShapeApp.shapeDrawableIds.
		assertEquals(ShapeApp.shapeDrawableIds.length, strip.getChildCount());
		// Child 1 is shapebigthree02, the shape the comment below relies on.
		strip.getChildAt(1).performClick();
		// (500, 450) lies in the third slot of shapebigthree02, not in that of shapebigthree01.
		PointF p = onView(editor.collageView, editor, new float[] { 500, 450 });
		PhotoItem third = photoIn(editor.collageView, 2);
		// The third photo's bounds must now hold (500, 450), which shows it moved into the new
		// shape's slot.
		assertTrue(third.contains(p.x, p.y));
		// Moving keeps each photo, so the third one is still the blue photo from setup.
		assertEquals(blue.getAbsolutePath(), third.getPath());
		assertEquals(3, editor.collageView.getImages().size());
	}
}
