/*
 * Checks, for each of the eight collage editors, that opening the drawing panel neither moves a
 * filled photo slot on screen nor hides its photo. Each call to check opens one editor on one
 * layout and fills the slot around that layout's first anchor point with a plain blue photo. It
 * records where the anchor lands and the colour shown there, then opens the panel and compares
 * both again. The anchors come from the same point sources the editors use for those layouts.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.editor;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.fillSlot;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.loaded;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.near;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.onView;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.photo;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.shown;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;

import com.aldevel.Glass.Photo.Frame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The eight collage editors: with the drawing panel open, a filled slot stays at the same place
 * on screen and still shows its photo.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageDrawingPanelTest {

	@Test
	public void slotStillShowsItsPhotoWithTheDrawingPanelOpen() throws Exception {
		File blue = photo("blue.png", Color.BLUE);
		// Every editor gets the same blue file, and each assertion message names the editor class,
		// so a failure shows which editor broke.
		check(Photokinldecollage12.class, R.drawable.shapebigfour23,
				new CollageApplication2().getShapePoints(R.drawable.shapebigfour23)[0], blue);
		check(Photokinldecollage24.class, R.drawable.templatecollage25,
				new CollageApp().getTemplate(R.drawable.templatecollage25)[0], blue);
		// Off the frame's centre, which stays put when the frame shrinks.
		check(Photokinldecollage19.class, CollageApplication.frameIds[0], new float[] { 150, 450 }, blue);
		check(Photokinldecollage41.class, CollageApplication4.shapeIds[2],
				new CollageApplication4().getShapePoints(CollageApplication4.shapeIds[2])[0], blue);
		check(Photokinldecollage6.class, CollageApplication5.shapeResIds[2],
				new CollageApplication5().getPointsForShape(CollageApplication5.shapeResIds[2])[0], blue);
		check(Photokinldecollage49.class, R.drawable.shapebigthree01,
				new ShapeApp().getAnchorPointsForShape(R.drawable.shapebigthree01)[0], blue);
		check(Photokinldecollage26.class, R.drawable.framecollage_01,
				new CollageApp2().getFramePoints(R.drawable.framecollage_01)[0], blue);
		check(Photokinldecollage32.class, R.drawable.gridcollage02,
				GridCollages.getGridPoints(R.drawable.gridcollage02)[0], blue);
	}

	/** Fills the slot around anchor of layout in editor c, opens the drawing panel, reads the slot. */
	private static void check(Class<? extends Activity> c, int layout, float[] anchor, File photo)
			throws Exception {
		Activity editor = editor(c, layout);
		final Photokinldecollage16 view = editor.findViewById(R.id.photimahe);
		fillSlot(editor, view, onView(view, editor, anchor), photo);
		// Waiting for exactly one item means the photo alone has been added before the colour is
		// read.
		waitFor(() -> view.getImages().size() == 1 && loaded());
		PointF slot = onView(view, editor, anchor);
		assertTrue(c.getSimpleName(), near(shown(view, slot), Color.BLUE));

		editor.findViewById(R.id.filters).performClick();
		// Idling the main looper runs the layout and posted work started by the panel button
		// before positions are compared.
		shadowOf(Looper.getMainLooper()).idle();
		// onView is asked again after the panel opens, and PointF equality compares x and y
		// exactly, so even a fractional shift of the frame fails here.
		assertEquals(c.getSimpleName(), slot, onView(view, editor, anchor));
		assertTrue(c.getSimpleName() + " drawing", near(shown(view, slot), Color.BLUE));
	}
}
