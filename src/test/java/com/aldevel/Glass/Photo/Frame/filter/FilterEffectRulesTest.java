/*
 * Exercises the pixel rules behind the effects on tiny images whose output can be worked out by
 * hand: contrast gain, black and white levels, a 3×3 convolution and posterizing. One further test
 * runs every preset through FilterGenerator and requires each to produce its own distinct pixels.
 */
package com.aldevel.Glass.Photo.Frame.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.aldevel.Glass.Photo.Frame.effect.Effect;
import com.aldevel.Glass.Photo.Frame.effect.EffectPresets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The curve, levels and kernel rules the effects are built from. */
@RunWith(RobolectricTestRunner.class)
public class FilterEffectRulesTest {

	@Test
	public void gainStretchesAroundMiddleGrayAndKeepsAlpha() {
		ContrastFilter filter = new ContrastFilter();
		filter.setGain(2);
		// 64 -> 0, 192 -> 255, 128 stays; alpha 0x80 untouched.
		assertEquals(0x8000FF80, filter.filterPixels(new int[] { 0x8040C080 }, 1, 1)[0]);
	}

	@Test
	public void levelsMapBlackAndWhitePointsToTheEnds() {
		LevelsFilter filter = new LevelsFilter();
		filter.setBlackLevel(0.2f);
		filter.setWhiteLevel(0.8f);
		// 0x33 is 51, a fifth of 255, and 0xCC is 204, four fifths, so red drops to 0 and green
		// rises to 255, while blue lands at (128 − 51) / (204 − 51) · 255 ≈ 128, unchanged.
		int[] out = filter.applyTo(new int[] { 0xFF33CC80 }, 1, 1);
		assertEquals(0xFF00FF80, out[0]);
		// An empty image builds no tables and comes back as it is.
		assertEquals(0, filter.applyTo(new int[] { 0 }, 1, 1)[0]);
	}

	@Test
	public void kernelReachesTheRowsAboveAndBelow() {
		Bitmap dot = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
		dot.eraseColor(Color.BLACK);
		dot.setPixel(2, 2, Color.WHITE);
		float n = 1 / 9f;
		// Each output pixel averages its 3×3 neighbourhood with weights of one ninth. A neighbour
		// of the lone white pixel gets 255 / 9 ≈ 28.3, so 28. (2,1) is directly above it and (1,3)
		// diagonally below, while (3,0) is two rows up and stays black.
		Bitmap blurred = FilterUtils.convolve(dot, new float[][] { { n, n, n }, { n, n, n }, { n, n, n } });
		assertEquals(28, Color.red(blurred.getPixel(2, 1)));
		assertEquals(28, Color.red(blurred.getPixel(1, 3)));
		assertEquals(0, Color.red(blurred.getPixel(3, 0)));
	}

	@Test
	public void everyPresetRendersItsOwnPicture() {
		Bitmap source = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < 16; y++)
			for (int x = 0; x < 24; x++)
				source.setPixel(x, y, Color.rgb(x * x % 251, 255 - y * y, x * y * 3 % 256));
		FilterGenerator generator = new FilterGenerator(RuntimeEnvironment.getApplication(), 0, 100, 100, source);
		Map<Integer, Effect> seen = new HashMap<>();
		for (Effect effect : EffectPresets.effects) {
			int[] pixels = FilterUtils.getPixelArray(generator.applyEffect(effect, ""));
			// put returns the effect already stored under the same hash, so a preset matching an
			// earlier one fails, and so does a preset listed twice.
			Effect twin = seen.put(Arrays.hashCode(pixels), effect);
			assertEquals(effect + " looks like " + twin, null, twin);
			if (effect == Effect.Original)
				assertTrue(Arrays.equals(FilterUtils.getPixelArray(source), pixels));
		}
		// Since every entry is distinct, this requires the preset list to hold every Effect value.
		assertEquals(Effect.values().length, seen.size());
	}

	@Test
	public void posterizeLeavesFourLevels() {
		Bitmap source = Bitmap.createBitmap(256, 1, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 256; x++)
			source.setPixel(x, 0, Color.rgb(x, x, x));
		int[] out = FilterUtils.getPixelArray(new FilterGenerator(RuntimeEnvironment.getApplication(), 0, 256, 1, source)
				.applyEffect(Effect.Posterize, "0"));
		assertEquals(0, Color.red(out[42]));
		// The four levels are 0, 85, 170 and 255. 42 lies below the halfway mark 42.5 and falls to
		// 0, while 43 rises to 85.
		assertEquals(85, Color.red(out[43]));
		assertEquals(170, Color.red(out[170]));
		assertEquals(255, Color.red(out[255]));
	}
}
