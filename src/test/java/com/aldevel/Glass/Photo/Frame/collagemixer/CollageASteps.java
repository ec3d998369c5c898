package com.aldevel.Glass.Photo.Frame.collagemixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass28;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.Seondgallery;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

/** Steps the collage maker tests of makers 12 and 24 share: photos on storage, taps, waits. */
final class CollageASteps {
	private CollageASteps() {
	}

	/** A one-colour photo under DCIM/Camera. */
	static File photo(String name, int color) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
		dir.mkdirs();
		File file = new File(dir, name);
		Bitmap bitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** A photo whose left half is one colour and right half another. */
	static File halves(String name, int left, int right) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
		dir.mkdirs();
		File file = new File(dir, name);
		Bitmap bitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(right);
		Canvas canvas = new Canvas(bitmap);
		canvas.clipRect(0, 0, 45, 90);
		canvas.drawColor(left);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** Starts editor class c on layout drawable layout, as its picker does. */
	static <T extends Activity> T editor(Class<T> c, int layout) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), c)
				.putExtra("PHOTO_TYPE", 20).putExtra("COLLAGE", layout);
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	/** The colour view shows at p. */
	static int shown(View view, PointF p) {
		Bitmap capture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(capture));
		return capture.getPixel((int) p.x, (int) p.y);
	}

	/** Answers the activity editor started last for a result, checking what it asked for. */
	static Intent answer(Activity editor, int requestCode, Class<?> screen, Intent data) {
		ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
		assertTrue(asked != null && asked.requestCode == requestCode
				&& asked.intent.getComponent().getClassName().equals(screen.getName()));
		shadowOf(editor).getNextStartedActivity();
		shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, data);
		return asked.intent;
	}

	/** Presses OK in the colour picker shown last (it starts on red). */
	static void pickColour() {
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until done holds (background tasks post their results to it). */
	static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("timed out");
	}

	static void tap(View view, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
		view.dispatchTouchEvent(down);
		view.dispatchTouchEvent(up);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Where template point p of the layout lies in the collage view. */
	static PointF onView(Photokinldecollage16 view, Activity activity, float[] p) {
		int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
		float scale = (screenWidth - 2 * view.frameBounds.left) / view.getBitmap().getWidth();
		return new PointF(p[0] * scale + view.frameBounds.left, p[1] * scale + view.frameBounds.top);
	}

	/** Taps an empty slot and answers the photo picker the editor opens with the photo. */
	static void fillSlot(Activity editor, View touchTarget, PointF at, File photo) {
		tap(touchTarget, at.x, at.y);
		ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		assertTrue(pick != null && pick.requestCode == 100);
		shadowOf(editor).getNextStartedActivity();
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().putExtra("path", photo.getAbsolutePath()));
	}

	/**
	 * Flip in the photo options of the photo at at (tapped on touchTarget) mirrors it in its
	 * slot: point left of view shows blue before and yellow after (a halves photo).
	 */
	static void checkFlip(Activity editor, final Photokinldecollage16 view, View touchTarget, PointF at,
			PointF left) throws Exception {
		assertTrue(near(shown(view, left), Color.BLUE));

		tap(touchTarget, at.x, at.y);
		latestDialog().findViewById(R.id.photoflieper).performClick();
		waitFor(() -> "Flip Photo Successfully !!".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, view.getImages().size());
		assertTrue(near(shown(view, left), Color.YELLOW));
	}

	/**
	 * Replace and then edit in the photo options of the blue photo at at (tapped on touchTarget):
	 * the gallery's yellow photo and then the editor's green one take its place in the slot.
	 */
	static void checkReplaceAndEdit(Activity editor, final Photokinldecollage16 view, View touchTarget,
			PointF at) throws Exception {
		final File yellow = photo("yellow.png", Color.YELLOW);
		final File green = photo("green.png", Color.GREEN);

		tap(touchTarget, at.x, at.y);
		latestDialog().findViewById(R.id.photorepalces).performClick();
		answer(editor, 105, Seondgallery.class, new Intent().putExtra("path", yellow.getAbsolutePath()));
		waitFor(() -> yellow.getAbsolutePath().equals(photoPath(view)) && loaded());
		assertTrue(near(shown(view, at), Color.YELLOW));

		tap(touchTarget, at.x, at.y);
		latestDialog().findViewById(R.id.eftdialogs).performClick();
		Intent asked = answer(editor, 101, Kindlenewclass28.class,
				new Intent().putExtra("savepath", green.getAbsolutePath()));
		assertEquals(yellow.getAbsolutePath(), asked.getStringExtra("inputpath"));
		waitFor(() -> green.getAbsolutePath().equals(photoPath(view)) && loaded());
		assertEquals(1, view.getImages().size());
		assertTrue(near(shown(view, at), Color.GREEN));
	}

	private static String photoPath(Photokinldecollage16 view) {
		return ((PhotoItem) view.getImages().get(0)).getPath();
	}

	/** Clicks cell position of a grid (the cell's image carries the click listener). */
	static void clickCell(GridView grid, int position) {
		clickable(grid.getAdapter().getView(position, null, grid)).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View clickable(View view) {
		if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
			return view;
		}
		ViewGroup group = (ViewGroup) view;
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = clickable(group.getChildAt(i));
			if (child.hasOnClickListeners()) {
				return child;
			}
		}
		return view;
	}

	/** Whether the "Loading Photo..." dialog of the last photo task is closed: the task is done. */
	static boolean loaded() {
		return !ShadowDialog.getLatestDialog().isShowing();
	}

	static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** The only PNG in dcim/<album>/, decoded. */
	static Bitmap savedCollage(String album) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "dcim/" + album);
		File[] pngs = dir.listFiles((d, n) -> n.endsWith(".png"));
		assertTrue(pngs != null && pngs.length == 1);
		InputStream in = new FileInputStream(pngs[0]);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
	}

	/**
	 * Where the saved PNG starts in view v: the save tasks crop the captured view to its pixels
	 * that are not 0, so the PNG begins at the first such column and row of v drawn as it is now.
	 */
	static Point cropOrigin(View v) {
		Bitmap capture = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(capture));
		int left = capture.getWidth();
		int top = capture.getHeight();
		for (int y = 0; y < capture.getHeight(); y++) {
			for (int x = 0; x < capture.getWidth(); x++) {
				if (capture.getPixel(x, y) != 0) {
					left = Math.min(left, x);
					top = Math.min(top, y);
				}
			}
		}
		return new Point(left, top);
	}

	/** The pixel of the saved PNG at point p of the view it was cropped from at origin. */
	static int savedAt(Bitmap saved, Point origin, PointF p) {
		return saved.getPixel((int) p.x - origin.x, (int) p.y - origin.y);
	}

	/** Drags from (x, y) by (dx, dy) with one finger. */
	static void drag(View view, float x, float y, float dx, float dy) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Whether colour c is within 40 of target in each channel. */
	static boolean near(int c, int target) {
		return Math.abs(Color.red(c) - Color.red(target)) < 40
				&& Math.abs(Color.green(c) - Color.green(target)) < 40
				&& Math.abs(Color.blue(c) - Color.blue(target)) < 40;
	}

	/** Counts the pixels of b near colour target. */
	static int count(Bitmap b, int target) {
		int n = 0;
		for (int y = 0; y < b.getHeight(); y++) {
			for (int x = 0; x < b.getWidth(); x++) {
				if (near(b.getPixel(x, y), target)) {
					n++;
				}
			}
		}
		return n;
	}
}
