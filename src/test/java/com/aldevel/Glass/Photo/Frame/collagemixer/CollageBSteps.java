package com.aldevel.Glass.Photo.Frame.collagemixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Photokindlesticer12;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

/** Steps the tests of collage makers 19, 41 and 6 share. */
final class CollageBSteps {
	private CollageBSteps() {
	}

	/** Home -> the picker behind homeButton -> the editor of the layout at position. */
	static Intent editorIntentFromHome(int homeButton, Class<? extends Activity> picker, int position) {
		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
		home.findViewById(homeButton).performClick();
		Intent toPicker = shadowOf(home).getNextStartedActivity();
		assertEquals(picker.getName(), toPicker.getComponent().getClassName());
		Activity pick = Robolectric.buildActivity(picker, toPicker).setup().get();
		GridView grid = (GridView) pick.findViewById(R.id.collagelayoutgrid);
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		return shadowOf(pick).getNextStartedActivity();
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

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until done holds (background tasks post their results to it). */
	static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			idle();
			if (done.call()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("timed out");
	}

	/** Waits for the loading dialog a photo task shows to close (the task is then done). */
	static void waitForLoading() throws Exception {
		final Dialog loading = latestDialog();
		waitFor(() -> !loading.isShowing());
	}

	/** A finger from (x, y) to (toX, toY); a tap when both are the same. */
	static void drag(View view, float x, float y, float toX, float toY) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		if (x != toX || y != toY) {
			for (int i = 1; i <= 5; i++) {
				view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
						x + (toX - x) * i / 5, y + (toY - y) * i / 5, 0));
			}
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
		idle();
	}

	static void tap(View view, float x, float y) {
		drag(view, x, y, x, y);
	}

	/** Where template point (x, y) of the editor's layout lies in the collage view. */
	static PointF onView(Activity editor, Photokinldecollage16 view, float x, float y) {
		int screenWidth = editor.getResources().getDisplayMetrics().widthPixels;
		float scale = (screenWidth - 2 * view.frameBounds.left) / view.getBitmap().getWidth();
		return new PointF(x * scale + view.frameBounds.left, y * scale + view.frameBounds.top);
	}

	/** Answers the activity the editor started for result with code request with a photo path. */
	static void answer(Activity editor, int request, File photo) {
		ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		assertNotNull(pick);
		assertEquals(request, pick.requestCode);
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().putExtra("path", photo.getAbsolutePath()));
	}

	/** Taps an empty slot at (x, y) of the template and gives the picker's answer. */
	static void fillSlot(Activity editor, Photokinldecollage16 view, float x, float y, File photo) {
		PointF at = onView(editor, view, x, y);
		tap(view, at.x, at.y);
		answer(editor, 100, photo);
	}

	static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Clicks cell position of a grid in a dialog (a view inside each cell has the listener). */
	static void clickCell(GridView grid, int position) {
		clickable(grid.getAdapter().getView(position, null, grid)).performClick();
		idle();
	}

	private static View clickable(View view) {
		if (view.hasOnClickListeners()) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = clickable(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Types text into the text dialog, picks the text colour cell and adds the text. */
	static void addText(Activity editor, String text, int colorCell) {
		editor.findViewById(R.id.editfonte).performClick();
		Dialog dialog = latestDialog();
		((Photokindlesticer12) dialog.findViewById(R.id.pictureedits)).setText(text);
		dialog.findViewById(R.id.txtcolor).performClick();
		clickCell((GridView) dialog.findViewById(R.id.gridcoloes), colorCell);
		dialog.findViewById(R.id.okaycolors).performClick();
		idle();
	}

	/** Opens the sticker dialog, shows the set of tab and picks its first sticker. */
	static void addSticker(Activity editor, int tab) {
		editor.findViewById(R.id.stcikers).performClick();
		Dialog dialog = latestDialog();
		dialog.findViewById(tab).performClick();
		clickCell((GridView) dialog.findViewById(R.id.stikergridview), 0);
	}

	/**
	 * Adds the text and then the first sticker of sticker tab firstSetTab, and moves them from the
	 * middle to the top left and the top right, above the frame (on a 400 by 800 dp screen).
	 */
	static void decorate(Activity editor, StickerView stickers, String text, int textColorCell,
			int firstSetTab) {
		float w = stickers.getWidth();
		float h = stickers.getHeight();
		addText(editor, text, textColorCell);
		drag(stickers, w / 2, h / 2, w / 4, h * 0.08f);
		addSticker(editor, firstSetTab);
		drag(stickers, w / 2, h / 2, w * 0.75f, h * 0.15f);
	}

	/** Saves, checks that the share screen comes next and returns the PNG. */
	static Bitmap save(final Activity editor) throws Exception {
		editor.findViewById(R.id.btnforsaves).performClick();
		waitFor(() -> editor.getSharedPreferences("myshare", 0).getString("path", null) != null);
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());
		return savedCollage(editor);
	}

	/**
	 * Asserts that the saved picture shows colours[i] at template point points[i]. The save
	 * crops the picture to what is drawn; the frame's bottom right corner is its own.
	 */
	static void assertSlots(Bitmap saved, Activity editor, Photokinldecollage16 view, float[][] points,
			int[] colours) {
		PointF corner = onView(editor, view, view.getBitmap().getWidth(), view.getBitmap().getHeight());
		for (int i = 0; i < points.length; i++) {
			PointF p = onView(editor, view, points[i][0], points[i][1]);
			int x = Math.round(p.x - (corner.x - 1 - saved.getWidth()));
			int y = Math.round(p.y - (corner.y - 1 - saved.getHeight()));
			assertTrue("slot " + i, near(saved.getPixel(x, y), colours[i]));
		}
	}

	/**
	 * The PNG the save wrote, at the path it left in the "myshare" preferences. The path ends in
	 * ".PNG" and the file in ".png": one file on a device's case-blind storage, so the name is
	 * matched without case here.
	 */
	static Bitmap savedCollage(Activity editor) {
		String path = editor.getSharedPreferences("myshare", 0).getString("path", null);
		assertNotNull(path);
		assertEquals(2, editor.getSharedPreferences("myshare", 0).getInt("sharecollage", 0));
		File file = new File(path);
		for (File f : file.getParentFile().listFiles()) {
			if (f.getName().equalsIgnoreCase(file.getName())) {
				file = f;
			}
		}
		try {
			InputStream in = new FileInputStream(file);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			Bitmap saved = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
			assertNotNull(path, saved);
			return saved;
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Whether colour c is within 30 of target in each channel. */
	static boolean near(int c, int target) {
		return Math.abs(Color.red(c) - Color.red(target)) < 30
				&& Math.abs(Color.green(c) - Color.green(target)) < 30
				&& Math.abs(Color.blue(c) - Color.blue(target)) < 30
				&& Color.alpha(c) > 200;
	}

	/** Counts the pixels of b near colour target. */
	static int count(Bitmap b, int target) {
		int[] pixels = new int[b.getWidth() * b.getHeight()];
		b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		int n = 0;
		for (int p : pixels) {
			if (near(p, target)) {
				n++;
			}
		}
		return n;
	}
}
