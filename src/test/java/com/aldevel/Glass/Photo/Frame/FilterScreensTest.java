/*
 * Runs each filter screen end to end under Robolectric. A gradient PNG is written to external
 * storage and its path is passed in the launch intent. The test waits for every thumbnail in the
 * strip, taps two effects and then save, and decodes the file named in the returned intent. The
 * helpers share one pattern: idle the main looper, then poll a condition, because thumbnails,
 * previews and saving finish after the tap returns. The pixel checks compare the saved picture
 * with the source photo, which proves that only the last effect tapped is applied and that effects
 * do not stack.
 */
package com.aldevel.Glass.Photo.Frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.aldevel.Glass.Photo.Frame.effect.Effect;
import com.aldevel.Glass.Photo.Frame.effect.EffectPresets;
import com.aldevel.Glass.Photo.Frame.filter.Photokindleeffect2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * The two filter screens as a collage editor uses them: a photo in as "inputpath", two effects
 * tapped, saved, the picture back as "savepath".
 */
@RunWith(RobolectricTestRunner.class)
public class FilterScreensTest {

	/** A 60x40 opaque gradient, so every pixel differs from its neighbours. */
	static File inputPhoto() throws Exception {
		// The largest channel values are 59*4=236 and 39*6=234, so every channel stays within
		// 0..255 and none clamps.
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < 40; y++)
			for (int x = 0; x < 60; x++)
				bitmap.setPixel(x, y, Color.rgb(x * 4, y * 6, 90));
		File file = new File(Environment.getExternalStorageDirectory(), "in.png");
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless and ignores the quality argument, so decoded pixels match exactly and
		// the tests can compare them with assertEquals.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/**
	 * Idles before each check so that posted callbacks have run first. It gives up after 400
	 * rounds of 25 ms, about ten seconds plus idle time, and then throws AssertionError.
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

	/** Taps the thumbnail of an effect and waits for the preview to show it. */
	static void tapEffect(Activity screen, Effect effect) throws Exception {
		final Photokindleeffect2 preview = screen.findViewById(R.id.filterlister);
		// The old bitmap is captured before the click because the wait compares by reference, so
		// the preview has to produce a new Bitmap object for the wait to end.
		final Bitmap before = preview.getResultBitmap();
		// This only works if each thumbnail's view id equals its effect's ordinal.
		screen.findViewById(effect.ordinal()).performClick();
		waitFor(() -> preview.getResultBitmap() != before);
	}

	/** Waits for every thumbnail, then keeps a picture of the screen under the build folder. */
	static void waitForStrip(Activity screen, String name) throws Exception {
		// The thumbnails sit in the first child of the scroll view, one per preset, as the next
		// assertion requires.
		final ViewGroup strip = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.scrlfiltr)).getChildAt(0);
		assertEquals(EffectPresets.effects.length, strip.getChildCount());
		waitFor(() -> {
			for (int i = 0; i < strip.getChildCount(); i++)
				if (strip.getChildAt(i).findViewById(R.id.probarsa).getVisibility() != View.GONE)
					return false;
			return true;
		});
		View decor = screen.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(shot));
		// The folder is two directory levels above robolectric.properties on the test classpath.
		// This needs that resource to be a plain file, because File(URI) rejects non-file URIs
		// such as jar entries.
		File dir = new File(new File(FilterScreensTest.class.getClassLoader()
				.getResource("robolectric.properties").toURI()).getParentFile().getParentFile(), "screens");
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
		shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	/** Taps save and returns the saved picture, checking the result handed back. */
	static Bitmap save(Activity screen) throws Exception {
		screen.findViewById(R.id.filtersave).performClick();
		waitFor(screen::isFinishing);
		// The result code and the extras are read from the Robolectric shadow after the screen has
		// finished.
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		Intent result = shadowOf(screen).getResultIntent();
		String path = result.getStringExtra("savepath");
		assertNotNull(path);
		Bitmap saved = BitmapFactory.decodeFile(path);
		// A 60x40 result shows the saved picture is the full-size photo, not the preview.
		assertEquals(60, saved.getWidth());
		assertEquals(40, saved.getHeight());
		return saved;
	}

	@Test
	public void landscapeScreenSavesTheLastEffectTapped() throws Exception {
		File in = inputPhoto();
		Intent intent = new Intent().putExtra("inputpath", in.getAbsolutePath());
		Filterlandscap screen = Robolectric.buildActivity(Filterlandscap.class, intent).setup().get();
		waitForStrip(screen, "Filterlandscap");
		tapEffect(screen, Effect.Sepia);
		tapEffect(screen, Effect.Invert);
		Bitmap saved = save(screen);
		Bitmap source = BitmapFactory.decodeFile(in.getAbsolutePath());
		// Inverted from the photo itself, not from the sepia picture before it.
		for (int[] p : new int[][] { { 0, 0 }, { 30, 20 }, { 59, 39 } }) {
			// At (30,20) the source is rgb(120,120,90), so the expected pixel is rgb(135,135,165).
			int s = source.getPixel(p[0], p[1]), o = saved.getPixel(p[0], p[1]);
			assertEquals(Color.rgb(255 - Color.red(s), 255 - Color.green(s), 255 - Color.blue(s)), o);
		}
	}

	@Test
	public void portraitScreenSavesTheLastEffectTapped() throws Exception {
		File in = inputPhoto();
		Intent intent = new Intent().putExtra("inputpath", in.getAbsolutePath());
		Kindlenewclass28 screen = Robolectric.buildActivity(Kindlenewclass28.class, intent).setup().get();
		waitForStrip(screen, "Kindlenewclass28");
		tapEffect(screen, Effect.Invert);
		tapEffect(screen, Effect.Gray);
		Bitmap saved = save(screen);
		Bitmap source = BitmapFactory.decodeFile(in.getAbsolutePath());
		for (int[] p : new int[][] { { 0, 0 }, { 30, 20 }, { 59, 39 } }) {
			int s = source.getPixel(p[0], p[1]);
			// The average uses integer division. At (59,39) the source is (236,234,90), the sum is
			// 560 and the gray is 186, truncated from 186.67.
			int gray = (Color.red(s) + Color.green(s) + Color.blue(s)) / 3;
			assertEquals(Color.rgb(gray, gray, gray), saved.getPixel(p[0], p[1]));
		}
	}
}
