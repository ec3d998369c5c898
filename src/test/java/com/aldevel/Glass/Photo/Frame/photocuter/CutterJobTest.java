/*
 * Drives the photo cut-out flow through its screens: choosing a photo, erasing or extracting part
 * of it, then saving. Both the home screen and the frame editor's picker can start it. Shared
 * helpers write a plain orange camera photo, open the cutter from a picker, send touch strokes to
 * the CropView and press the two save buttons in turn. The tests then read the saved PNG or the
 * CropView's bitmap and check alpha and colour at chosen points. Because the photo is one flat
 * colour, the mirroring done while picking changes no colour check.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.SeekBar;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.savemethod.Photokindlesaver3;
import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/** A photo chosen, cut and saved, from the home screen and for a frame editor. */
@RunWith(RobolectricTestRunner.class)
public class CutterJobTest {

	/**
	 * Polls up to 400 times, idling the main looper before each check so posted callbacks run, and
	 * sleeps 25 ms between tries. That allows about ten seconds before the AssertionError.
	 */
	static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call())
				return;
			Thread.sleep(25);
		}
		throw new AssertionError("timed out");
	}

	/** An opaque orange photo in the camera album. */
	static void cameraPhoto() throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
		dir.mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.rgb(230, 120, 30));
		FileOutputStream out = new FileOutputStream(new File(dir, "a.png"));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// Registers MediaProvider under the media authority so content queries from the app
		// resolve inside Robolectric.
		Robolectric.setupContentProvider(MediaProvider.class, "media");
	}

	/** Picks the only photo, mirrors it and taps Next; returns the cut-out screen it opened. */
	static Photokindlecuter5 pickAndOpenCutter(Photokindlecuter3 picker) throws Exception {
		// The grid fills from posted work, so the looper is idled before its first cell is
		// clicked.
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = picker.findViewById(R.id.griphtoviwer);
		grid.performItemClick(null, 0, 0);
		assertNotNull(picker.bitmap);
		Bitmap shown = picker.bitmap;
		picker.findViewById(R.id.cutpickmirror).performClick();
		// Mirroring must replace the shown bitmap with a new object, not merely redraw the old
		// one.
		assertNotSame(shown, picker.bitmap);
		picker.findViewById(R.id.cutpicknext).performClick();
		Intent next = shadowOf(picker).getNextStartedActivity();
		final Photokindlecuter5 cutter = Robolectric.buildActivity(Photokindlecuter5.class, next).setup().get();
		// The touch helpers use view coordinates, so the test waits until the CropView exists and
		// has been laid out with a width.
		waitFor(() -> cutter.cropView != null && cutter.cropView.getWidth() > 0);
		return cutter;
	}

	static void drag(CropView view, float x0, float y0, float x1, float y1) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		// A single midpoint move between down and up makes each stroke a straight line through its
		// middle.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
	}

	/** Erase mode with the brush under the finger, radius 8; then a stroke along y = 10. */
	static void eraseTopBand(Photokindlecuter5 cutter) {
		cutter.findViewById(R.id.buttonearse).performClick();
		((SeekBar) cutter.findViewById(R.id.skabrview)).setProgress(150);
		((SeekBar) cutter.findViewById(R.id.skbarvies)).setProgress(8);
		// The stroke runs from (10,10) to (60,10). With radius 8, (35,10) on the line and (10,3),
		// 7 px above its start, are erased, while (35,30), 20 px below, is not.
		drag(cutter.cropView, 10, 10, 60, 10);
	}

	/** Extract with the point under the finger: an outline round the box (20, 30)-(80, 70), then Cut. */
	static void cutBox(Photokindlecuter5 cutter) {
		// The four touches trace the corners (20,30), (80,30), (80,70) and (20,70), so the cut
		// part should be 60 by 40 px.
		cutter.findViewById(R.id.lassobuton).performClick();
		((SeekBar) cutter.findViewById(R.id.skabrvies)).setProgress(150);
		long t = SystemClock.uptimeMillis();
		cutter.cropView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 30, 0));
		cutter.cropView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 30, 0));
		cutter.cropView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 80, 70, 0));
		cutter.cropView.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 20, 70, 0));
		cutter.findViewById(R.id.cutlayotusd).performClick();
	}

	/** Taps save on the cut-out screen and on the screen after it; returns the latter. */
	static Photokindlecuter6 save(Photokindlecuter5 cutter) {
		cutter.findViewById(R.id.svaebuttons).performClick();
		Intent after = shadowOf(cutter).getNextStartedActivity();
		// Cut-out screen saves only by starting Photokindlecuter6; cutsavebutton on that screen
		// writes the file.
		assertEquals(Photokindlecuter6.class.getName(), after.getComponent().getClassName());
		Photokindlecuter6 saver = Robolectric.buildActivity(Photokindlecuter6.class, after).setup().get();
		saver.findViewById(R.id.cutsavebutton).performClick();
		return saver;
	}

	@Test
	public void erasedRegionIsTransparentInTheSavedCutOut() throws Exception {
		cameraPhoto();
		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
		home.findViewById(R.id.homeCutter).performClick();
		Photokindlecuter3 picker = Robolectric.buildActivity(Photokindlecuter3.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		// Before a photo is shown the flip buttons do nothing and Next opens nothing.
		picker.findViewById(R.id.cutpickmirror).performClick();
		picker.findViewById(R.id.cutpickupside).performClick();
		picker.findViewById(R.id.cutpicknext).performClick();
		// getNextStartedActivity returns null when nothing was started, which proves Next was
		// ignored without a photo.
		assertNull(shadowOf(picker).getNextStartedActivity());
		Photokindlecuter5 cutter = pickAndOpenCutter(picker);
		eraseTopBand(cutter);
		Photokindlecuter6 saver = save(cutter);

		Intent list = shadowOf(saver).getNextStartedActivity();
		assertEquals(Photokindlesaver3.class.getName(), list.getComponent().getClassName());
		File saved = new File(list.getStringExtra("imgPath"));
		assertEquals("PhotoCutPaste", saved.getParentFile().getName());
		Bitmap cut = BitmapFactory.decodeFile(saved.getAbsolutePath());
		// Erase mode saves the whole canvas, so the width matches the CropView rather than the
		// photo.
		assertEquals(cutter.cropView.getWidth(), cut.getWidth());
		assertEquals(0, Color.alpha(cut.getPixel(35, 10)));
		assertEquals(0, Color.alpha(cut.getPixel(10, 3)));
		assertEquals(255, Color.alpha(cut.getPixel(35, 30)));
		assertEquals(Color.rgb(230, 120, 30), cut.getPixel(cut.getWidth() - 5, cut.getHeight() - 5));
	}

	@Test
	public void frameEditorGetsTheSavedCutOutAsPath() throws Exception {
		cameraPhoto();
		Photokindlecuter10 picker = Robolectric.buildActivity(Photokindlecuter10.class).setup().get();
		Photokindlecuter5 cutter = pickAndOpenCutter(picker);
		// Intent for result the picker used to open the cutter, kept so a result can be delivered
		// back to the picker for that request.
		Intent toCutter = shadowOf(picker).getNextStartedActivityForResult().intent;
		cutBox(cutter);
		Photokindlecuter6 saver = save(cutter);
		assertTrue(saver.isFinishing());
		// Photokindlecuter5 closed without a result of its own; the picker returns the file.
		shadowOf(picker).receiveResult(toCutter, Activity.RESULT_CANCELED, null);
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		// The saved cut-out is the cut part alone, without the transparent rest of the canvas.
		Bitmap cut = BitmapFactory.decodeFile(shadowOf(picker).getResultIntent().getStringExtra("path"));
		assertEquals(60, cut.getWidth(), 2);
		assertEquals(40, cut.getHeight(), 2);
		// (30,20) lies inside the 60×40 cut part, well away from its outline.
		assertEquals(Color.rgb(230, 120, 30), cut.getPixel(30, 20));
	}

	static int alphaAt(CropView view, int x, int y) {
		// Reads the CropView's current bitmap, so undo and redo are checked on what would be
		// saved, not on the screen.
		return Color.alpha(view.getFinalBitmap().getPixel(x, y));
	}

	@Test
	public void undoBringsTheErasedBandBackAndRedoErasesItAgain() throws Exception {
		cameraPhoto();
		final Photokindlecuter5 cutter = pickAndOpenCutter(Robolectric.buildActivity(Photokindlecuter3.class).setup().get());
		assertFalse(cutter.undoButton.isEnabled());
		eraseTopBand(cutter);
		// The undo button is updated from posted work, so the looper is idled before its state is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(cutter.undoButton.isEnabled());
		assertFalse(cutter.redoButton.isEnabled());

		cutter.undoButton.performClick();
		// Restoring the erased band can finish after the click returns, so the test polls until
		// (35,10) is opaque again and redo is enabled.
		waitFor(() -> alphaAt(cutter.cropView, 35, 10) == 255 && cutter.redoButton.isEnabled());
		assertFalse(cutter.undoButton.isEnabled());

		cutter.redoButton.performClick();
		waitFor(() -> alphaAt(cutter.cropView, 35, 10) == 0 && cutter.undoButton.isEnabled());
		assertFalse(cutter.redoButton.isEnabled());
		// Redo must restore only the stroke, leaving the untouched point (35,30) opaque.
		assertEquals(255, alphaAt(cutter.cropView, 35, 30));
	}
}
