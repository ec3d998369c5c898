package com.aldevel.Glass.Photo.Frame.collagemixer;

import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.count;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.near;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.tap;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Steps of the tests of collage makers 49, 26 and 32: photos, the picker, the saved PNG; the taps,
 * waits and colour checks they share with 12 and 24 are CollageASteps'.
 */
final class CollageCSteps {
	/** The first sticker of the bird tab. */
	static final int STICKER_RED = 0xFFF23030;

	private CollageCSteps() {
	}

	/** A photo under DCIM/Camera: colour left on the left half, right on the right half. */
	static File photo(String name, int left, int right) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
		dir.mkdirs();
		File file = new File(dir, name);
		Bitmap bitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(left);
		for (int y = 0; y < 90; y++) {
			for (int x = 45; x < 90; x++) {
				bitmap.setPixel(x, y, right);
			}
		}
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** Opens the picker from the home button homeId and taps cell position of its grid. */
	static Intent pickLayout(int homeId, Class<? extends Activity> pickerClass, int position) {
		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
		home.findViewById(homeId).performClick();
		Intent toPicker = shadowOf(home).getNextStartedActivity();
		assertEquals(pickerClass.getName(), toPicker.getComponent().getClassName());
		Activity picker = Robolectric.buildActivity(pickerClass, toPicker).setup().get();
		GridView layouts = picker.findViewById(com.aldevel.Glass.Photo.Frame.R.id.collagelayoutgrid);
		layouts.performItemClick(null, position, position);
		return shadowOf(picker).getNextStartedActivity();
	}

	/**
	 * Answers the activity the editor started for a result with request code, with extra=value;
	 * returns the Intent the editor started.
	 */
	static Intent answer(Activity editor, int requestCode, String extra, String value) {
		ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		assertTrue(started != null && started.requestCode == requestCode);
		shadowOf(editor).getNextStartedActivity();
		shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK,
				new Intent().putExtra(extra, value));
		return started.intent;
	}

	/** Clicks cell position of a grid (the image inside each cell carries the click listener). */
	static void clickCell(GridView grid, int position) {
		View cell = grid.getAdapter().getView(position, null, grid);
		((android.view.ViewGroup) cell).getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View inDialog(int id) {
		return ShadowDialog.getLatestDialog().findViewById(id);
	}

	/** Drags what lies in the middle of view by (dx, dy). */
	static void dragMiddle(View view, float dx, float dy) {
		float x = view.getWidth() / 2f;
		float y = view.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
	}

	/**
	 * Waits for the save to reach the share screen, checks the prefs it wrote and returns the
	 * saved PNG.
	 */
	static Bitmap savedCollage(final Activity editor) throws Exception {
		waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
		assertEquals(Kindlenewclass12.class.getName(),
				shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		SharedPreferences prefs = editor.getSharedPreferences("myshare", 0);
		assertEquals(2, prefs.getInt("sharecollage", 0));
		// "path" names the saved file under dcim/<album>/, which the share screen shows.
		File png = new File(prefs.getString("path", ""));
		assertEquals(new File(Environment.getExternalStorageDirectory(),
				"dcim/" + PhotoApplication2.albumFolderName), png.getParentFile());
		assertTrue(png.getName().startsWith(PhotoApplication2.lastCaption) && png.isFile());
		InputStream in = new FileInputStream(png);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
	}

	/**
	 * Orange text (colour cell 9) moved down to the bottom edge of the frame, then the first
	 * sticker of the bird tab moved up over the top edge; saves, checks that the PNG shows both
	 * and returns it.
	 */
	static Bitmap decorateAndSave(Activity editor, Photokinldecollage16 view, View stickers)
			throws Exception {
		int orange = EditModeConstants.colors[9];
		editor.findViewById(R.id.editfonte).performClick();
		((TextView) inDialog(R.id.pictureedits)).setText("Hello");
		inDialog(R.id.txtcolor).performClick();
		clickCell((GridView) inDialog(R.id.gridcoloes), 9);
		inDialog(R.id.okaycolors).performClick();
		dragMiddle(stickers, 0, stickers.getHeight() / 2f - view.frameBounds.top - 16);
		editor.findViewById(R.id.stcikers).performClick();
		inDialog(R.id.stikbutonsbird).performClick();
		clickCell((GridView) inDialog(R.id.stikergridview), 0);
		dragMiddle(stickers, 0, -stickers.getHeight() / 4f);

		editor.findViewById(R.id.btnforsaves).performClick();
		Bitmap saved = savedCollage(editor);
		assertTrue(count(saved, STICKER_RED) > 500);
		assertTrue(count(saved, orange) > 30);
		return saved;
	}

	/**
	 * Replaces the photo of slot (at at, tapped on stickers) with one green on the left and
	 * magenta on the right, flips it and checks that it comes back mirrored in the same slot.
	 */
	static void checkFlip(Activity editor, final Photokinldecollage16 view, View stickers, PointF at,
			final int slot) throws Exception {
		final File halves = photo("halves.png", Color.GREEN, Color.MAGENTA);
		tap(stickers, at.x, at.y);
		inDialog(R.id.photorepalces).performClick();
		answer(editor, 105, "path", halves.getAbsolutePath());
		waitFor(() -> halves.getAbsolutePath().equals(pathIn(view, slot)));

		tap(stickers, at.x, at.y);
		inDialog(R.id.photoflieper).performClick();
		waitFor(() -> String.valueOf(pathIn(view, slot)).contains("/temp/temp_"));
		Bitmap flipped = photoIn(view, slot).getBitmap();
		int w = flipped.getWidth();
		assertTrue(near(flipped.getPixel(w / 4, flipped.getHeight() / 2), Color.MAGENTA));
		assertTrue(near(flipped.getPixel(3 * w / 4, flipped.getHeight() / 2), Color.GREEN));
	}

	/** The photo of slot in view; null while none is there. */
	static PhotoItem photoIn(Photokinldecollage16 view, int slot) {
		// A task may be changing the item list meanwhile: then the item counts as not there yet.
		try {
			for (Object o : view.getImages()) {
				PhotoItem item = (PhotoItem) o;
				if (!item.isSticker() && item.getBorder() != null && item.getBorder().getSlot() == slot) {
					return item;
				}
			}
		} catch (RuntimeException e) {
			return null;
		}
		return null;
	}

	static String pathIn(Photokinldecollage16 view, int slot) {
		PhotoItem item = photoIn(view, slot);
		return item == null ? null : item.getPath();
	}

	/**
	 * Where template point p of a frame w template units wide and h high lies in the saved PNG:
	 * the PNG is cropped to what was drawn, and the frame (the text above its bottom edge, the
	 * sticker within its width) ends it at the bottom and on both sides.
	 */
	static PointF inSaved(Bitmap saved, Activity editor, Photokinldecollage16 view, float w,
			float h, float[] p) {
		float scale = (editor.getResources().getDisplayMetrics().widthPixels
				- 2 * view.frameBounds.left) / w;
		return new PointF(saved.getWidth() - w * scale + p[0] * scale,
				saved.getHeight() - h * scale + p[1] * scale);
	}
}
