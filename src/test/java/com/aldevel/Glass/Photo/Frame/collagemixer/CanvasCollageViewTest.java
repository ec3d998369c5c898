/*
 * Robolectric tests of the collage canvas Photokinldecollage16 on its own, outside any editor:
 * photos clipped to their slot outline, tap reports, dragging one photo, and freehand undo and
 * redo. setUp builds a bare activity, hooks both listeners so every callback appends a line to
 * calls, loads the frame, calls initFrame and lays the view out at 300 by 400. The place() helper
 * needs frameBounds and getBitmap from that setup: it scales template points into view
 * coordinates, adds the item, places it on the slot anchor and then selects the slot.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage canvas on layout shapebigfour07 (four slots), shown at half size: template point p
 * lands at p * 0.5 + (0, 50) on a 300 by 400 screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CanvasCollageViewTest {
	private static final int LAYOUT = R.drawable.shapebigfour07;
	private Activity activity;
	private Photokinldecollage16 view;
	/**
	 * Each listener call appends one string, so a test checks the whole order of callbacks with a
	 * single compare.
	 */
	private final List<String> calls = new ArrayList<String>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = new Photokinldecollage16(activity);
		view.setOnTapListener(new ProgressListener() {
			// Records the slot count and the slot reported for a tap on an empty slot.
			public void onProgress(int slots, int slot) {
				calls.add("empty " + slot + " of " + slots);
			}
		});
		view.setOnButtonClickListener(new ItemSelectListener() {
			// Records the item's index in getImages, the slot and the touch position truncated to
			// int.
			public void onItemSelected(Object item, CollageItem touch, int slot) {
				calls.add("item " + view.getImages().indexOf(item) + " slot " + slot + " at "
						+ (int) touch.getX() + "," + (int) touch.getY());
			}
		});
		view.setFrameBitmap(BitmapFactory.decodeResource(activity.getResources(), LAYOUT));
		// initFrame takes the layout id, a second bitmap and the screen size as a Point; layout
		// afterwards gives the view its 300 by 400 bounds.
		view.initFrame(LAYOUT, BitmapFactory.decodeResource(activity.getResources(), R.drawable.photoads),
				new Point(300, 400));
		view.layout(0, 0, 300, 400);
	}

	/** Puts a photo of one colour into a slot the way the editors do. */
	private PhotoItem place(int slot, int color) {
		float[] anchor = new CollageApplication2().getShapePoints(LAYOUT)[slot];
		float[][] outline = ClipPathData.getClipPoints(LAYOUT)[slot];
		// Template coordinates scale by view width over frame bitmap width; at the class note's
		// 0.5, template x 347 lands at 173.5 plus frameBounds.left.
		float scale = 300f / view.getBitmap().getWidth();
		Path path = new Path();
		for (int i = 0; i < outline.length; i++) {
			// Each outline vertex is scaled, then shifted by the frame's top-left corner inside
			// the view.
			float x = outline[i][0] * scale + view.frameBounds.left;
			float y = outline[i][1] * scale + view.frameBounds.top;
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
		photo.eraseColor(color);
		PhotoItem item = new PhotoItem(photo, activity.getResources());
		view.addItem(item);
		float ax = anchor[0] * scale + view.frameBounds.left;
		float ay = anchor[1] * scale + view.frameBounds.top;
		// The item is placed on a zero-size rect at the slot anchor, with the clip path built
		// above.
		view.placeItem(activity, new RectF(ax, ay, ax, ay), path);
		// Selecting the cell after placing ties the item to this slot index.
		view.setSelectedCell(slot);
		return item;
	}

	private Bitmap render() {
		Bitmap out = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(out));
		return out;
	}

	private void touch(float[][] points) {
		// All events share one down time and are 10 ms apart; the first is DOWN, the last UP and
		// any between MOVE, so a two-point array makes a tap.
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < points.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, points[i][0], points[i][1], 0));
		}
	}

	@Test
	public void photoIsClippedToItsSlot() {
		place(0, Color.RED);
		Bitmap out = render();
		// (100,125) maps back to template (200,150) through the half scale and 50 offset, inside
		// slot 0.
		assertEquals(Color.RED, out.getPixel(100, 125));
		// The margin between slots 0 and 1 (template x 347 to 353) and slot 1 itself stay clear.
		assertNotEquals(Color.RED, out.getPixel(175, 125));
		// x 225 is template x 450, inside slot 1, which holds no photo.
		assertNotEquals(Color.RED, out.getPixel(225, 125));
	}

	@Test
	public void tapsReportEmptySlotsAndItems() {
		// (100,250) is template (200,400), in a lower slot; with nothing placed this tap gives the
		// expected "empty 3 of 4".
		touch(new float[][] { { 100, 250 }, { 100, 250 } });
		// y 20 lies above the frame's top offset of 50, and the expected string shows this tap
		// gives no callback.
		touch(new float[][] { { 100, 20 }, { 100, 20 } });
		PhotoItem photo = place(2, Color.GREEN);
		// The photo went into zero-based slot 2 and is reported as slot 3, so reported slots are
		// one-based; the one-pixel move still counts as a tap, reported at the last point 101,250.
		touch(new float[][] { { 100, 250 }, { 101, 250 } });
		assertEquals("[empty 3 of 4, item 0 slot 3 at 101,250]", calls.toString());
		assertSame(photo, view.getImages().get(0));
	}

	@Test
	public void dragMovesOnlyTheTouchedPhoto() {
		PhotoItem first = place(0, Color.RED);
		PhotoItem second = place(1, Color.BLUE);
		RectF firstBefore = first.getMappedBounds();
		RectF secondBefore = second.getMappedBounds();
		// Down at (100,125) and up at (120,135) is a net move of 20 right and 10 down, which must
		// shift the first photo's bounds by exactly that.
		touch(new float[][] { { 100, 125 }, { 110, 130 }, { 120, 135 }, { 120, 135 } });
		RectF firstAfter = first.getMappedBounds();
		assertEquals(firstBefore.left + 20, firstAfter.left, 0.01);
		assertEquals(firstBefore.top + 10, firstAfter.top, 0.01);
		// The second photo's bounds must not change at all.
		assertEquals(secondBefore, second.getMappedBounds());
		// A drag fires neither listener.
		assertTrue(calls.isEmpty());
	}

	@Test
	public void freehandStrokeUndoRedo() {
		// In freehand mode touches draw a stroke instead of moving items, so no listener fires.
		view.setFreHandDrawMode(true);
		view.setDrawColor(Color.BLUE);
		view.setBrushSize(8);
		// The stroke runs along y 300 from x 60 to 240 and passes the probed pixel at (150,300).
		touch(new float[][] { { 60, 300 }, { 100, 300 }, { 200, 300 }, { 240, 300 } });
		assertEquals(Color.BLUE, render().getPixel(150, 300));
		// undo removes the whole stroke from the next render, and redo brings it back.
		view.undo();
		assertNotEquals(Color.BLUE, render().getPixel(150, 300));
		view.redo();
		assertEquals(Color.BLUE, render().getPixel(150, 300));
		assertTrue(calls.isEmpty());
	}
}
