package com.aldevel.Glass.Photo.Frame.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.aldevel.Glass.Photo.Frame.effect.Effect;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
	Renders the effects of EffectPresets on one source bitmap. Each effect is a fixed recipe of the
	filters in this package: color matrices and tints (PixelFilter), curves (TableFilter,
	ContrastFilter), levels (LevelsFilter) and kernels (FilterUtils.convolve). Every effect starts
	again from the source, so effects never stack.
 */
public class FilterGenerator {

	/**
	 * Thumbnails render one after another on their own thread, so an effect picked meanwhile does
	 * not wait behind the whole strip.
	 */
	private static final Executor THUMBNAIL_EXECUTOR = Executors.newSingleThreadExecutor();

	/** Luminance weights used for saturation. */
	private static final float LUM_R = 0.3086f, LUM_G = 0.6094f, LUM_B = 0.0820f;

	/** Rows R, G, B, A of r, g, b, a weights and an offset in 0..255. */
	private static final float[] SEPIA = {
		0.393f, 0.769f, 0.189f, 0, 0,
		0.349f, 0.686f, 0.168f, 0, 0,
		0.272f, 0.534f, 0.131f, 0, 0,
		0, 0, 0, 1, 0 };

	private static final float[] INVERT = {
		-1, 0, 0, 0, 255,
		0, -1, 0, 0, 255,
		0, 0, -1, 0, 255,
		0, 0, 0, 1, 0 };

	private static final float[] RED_SCALE = {
		0.6f, 0.6f, 0.2f, 0, 0,
		0.3f, 0.4f, 0.1f, 0, 0,
		0.2f, 0.2f, 0.1f, 0, 0,
		0, 0, 0, 1, 0 };

	private static final float[][] SHARPEN = {
		{ 0, -1, 0 },
		{ -1, 5, -1 },
		{ 0, -1, 0 } };

	private static final float[][] BLUR = {
		{ 1 / 9f, 1 / 9f, 1 / 9f },
		{ 1 / 9f, 1 / 9f, 1 / 9f },
		{ 1 / 9f, 1 / 9f, 1 / 9f } };

	/**
	 * DXeffect1 to DXeffect39: effect n tints toward DX_TINTS[(n - 1) % 13] and then takes tone
	 * (n - 1) / 13: 0 lightens with a gamma curve, 1 raises contrast, 2 stretches the levels of a
	 * half-desaturated image.
	 */
	private static final int[] DX_TINTS = {
		0xFFE0A060, 0xFF6080E0, 0xFF60C080, 0xFFD06090, 0xFF9060D0, 0xFFE0D060, 0xFF50C0C0,
		0xFFE07050, 0xFF8090A0, 0xFFC0A080, 0xFF70E070, 0xFFB05050, 0xFF5070A0 };

	private int mode;

	private int width;

	private int height;

	private Bitmap sourceBitmap;

	/**
	 * Mode 0 renders the source shrunk, if needed, to fit inside width x height with its aspect
	 * ratio kept; any other mode renders exactly width x height.
	 */
	public FilterGenerator(Context context, int mode, int width, int height, Bitmap sourceBitmap) {
		this.mode = mode;
		this.width = width;
		this.height = height;
		this.sourceBitmap = sourceBitmap;
	}

	/**
	 * Returns a new bitmap of the source with the effect applied, or null without a source. Safe to
	 * call off the main thread. The tag only names the caller's use ("0" full size, "" thumbnail).
	 */
	public Bitmap applyEffect(Effect effect, String tag) {
		if (sourceBitmap == null || sourceBitmap.isRecycled())
			return null;
		Bitmap fitted = fit(sourceBitmap);
		int w = fitted.getWidth(), h = fitted.getHeight();
		int[] pixels = render(effect, FilterUtils.getPixelArray(fitted), w, h);
		if (fitted != sourceBitmap)
			fitted.recycle();
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, w, 0, 0, w, h);
		return result;
	}

	/**
	 * Renders the effect's thumbnail off the main thread, then shows it in the button and hides
	 * the progress bar.
	 */
	public void loadThumbnail(Effect effect, String tag, Context context, ImageButton button,
			ProgressBar progressBar) {
		new ThumbnailTask(this, effect, tag, button, progressBar).executeOnExecutor(THUMBNAIL_EXECUTOR);
	}

	private Bitmap fit(Bitmap bitmap) {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		if (mode != 0)
			return (w == width && h == height) ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
		if (w <= width && h <= height)
			return bitmap;
		float scale = Math.min(width / (float) w, height / (float) h);
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
				Math.max(1, Math.round(h * scale)), true);
	}

	/**
	 * The recipe of every effect. pixels may be changed in place; the result is returned.
	 */
	int[] render(Effect effect, int[] pixels, int w, int h) {
		switch (effect) {
		case Original:
			return pixels;
		case Sepia:
			return matrix(SEPIA, pixels, w, h);
		case Saturate:
			return matrix(saturation(1.6f), pixels, w, h);
		case Contrast:
			return contrast(1f, 1.5f, pixels, w, h);
		case Sharpen:
			return convolve(SHARPEN, pixels, w, h);
		case Blur:
			return convolve(BLUR, pixels, w, h);
		case Gama:
			return new GammaFilter(1.8f).filterPixels(pixels, w, h);
		case Posterize:
			return new PosterizeFilter(4).filterPixels(pixels, w, h);
		case Invert:
			return matrix(INVERT, pixels, w, h);
		case Alpha:
			return matrix(alpha(0.6f), pixels, w, h);
		case Brighten:
			return contrast(1.25f, 1f, pixels, w, h);
		case BoostRed:
			return matrix(scale(1.4f, 1f, 1f), pixels, w, h);
		case Adjust:
			return matrix(saturation(1.2f), levels(0.1f, 0.9f, pixels, w, h), w, h);
		case Slumber:
			return tint(0xFFA08060, 0.15f, levels(0f, 0.9f, matrix(saturation(0.5f), pixels, w, h), w, h), w, h);
		case Perpeta:
			return contrast(1f, 1.2f, tint(0xFF4080C0, 0.25f, pixels, w, h), w, h);
		case Greenish:
			return matrix(scale(0.85f, 1.25f, 0.9f), pixels, w, h);
		case Expose:
			return levels(0f, 0.75f, pixels, w, h);
		case EarlyBird:
			return vignette(0.5f, contrast(1f, 1.1f, tint(0xFFE0B080, 0.3f, pixels, w, h), w, h), w, h);
		case Lomo:
			return vignette(0.8f, contrast(1f, 1.4f, matrix(saturation(1.4f), pixels, w, h), w, h), w, h);
		case Bluegreen:
			return matrix(scale(0.7f, 1.1f, 1.25f), pixels, w, h);
		case Sepia2:
			return tint(0xFF704214, 0.4f, new GrayFilter().filterPixels(pixels, w, h), w, h);
		case Pop1:
			return contrast(1f, 1.2f, matrix(saturation(1.8f), pixels, w, h), w, h);
		case Pop2:
			return convolve(SHARPEN, matrix(saturation(2f), pixels, w, h), w, h);
		case RedScale:
			return matrix(RED_SCALE, pixels, w, h);
		case Anna1:
			return tint(0xFF80A0E0, 0.2f, levels(0.15f, 1f, pixels, w, h), w, h);
		case Anna2:
			return tint(0xFFF0C080, 0.2f, new GammaFilter(0.8f).filterPixels(pixels, w, h), w, h);
		case EarlyBird2:
			return vignette(0.3f, levels(0.05f, 0.95f, matrix(SEPIA, pixels, w, h), w, h), w, h);
		case Gray:
			return new GrayFilter().filterPixels(pixels, w, h);
		case Toster:
			return vignette(0.6f, contrast(1f, 1.2f, tint(0xFFFF9040, 0.25f, pixels, w, h), w, h), w, h);
		default:
			return dxEffect(effect.ordinal() - Effect.DXeffect1.ordinal(), pixels, w, h);
		}
	}

	private int[] dxEffect(int n, int[] pixels, int w, int h) {
		int[] tinted = tint(DX_TINTS[n % DX_TINTS.length], 0.3f, pixels, w, h);
		switch (n / DX_TINTS.length) {
		case 0:
			return new GammaFilter(1.4f).filterPixels(tinted, w, h);
		case 1:
			return contrast(1f, 1.35f, tinted, w, h);
		default:
			return levels(0.12f, 0.88f, matrix(saturation(0.5f), tinted, w, h), w, h);
		}
	}

	private static int[] matrix(float[] m, int[] pixels, int w, int h) {
		return new ColorMatrixFilter(m).filterPixels(pixels, w, h);
	}

	private static int[] contrast(float contrast, float gain, int[] pixels, int w, int h) {
		ContrastFilter filter = new ContrastFilter();
		filter.setContrast(contrast);
		filter.setGain(gain);
		return filter.filterPixels(pixels, w, h);
	}

	private static int[] levels(float black, float white, int[] pixels, int w, int h) {
		LevelsFilter filter = new LevelsFilter();
		filter.setBlackLevel(black);
		filter.setWhiteLevel(white);
		return filter.applyTo(pixels, w, h);
	}

	private static int[] tint(int color, float amount, int[] pixels, int w, int h) {
		return new TintFilter(color, amount).filterPixels(pixels, w, h);
	}

	private static int[] vignette(float strength, int[] pixels, int w, int h) {
		return new VignetteFilter(strength).filterPixels(pixels, w, h);
	}

	/**
	 * FilterUtils.convolve leaves the one-pixel border empty and lowers the alpha through its
	 * rounding; the photo keeps its own border pixels and its own alpha here.
	 */
	private static int[] convolve(float[][] kernel, int[] pixels, int w, int h) {
		if (w < 3 || h < 3)
			return pixels;
		Bitmap input = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		input.setPixels(pixels, 0, w, 0, 0, w, h);
		Bitmap convolved = FilterUtils.convolve(input, kernel);
		int[] out = FilterUtils.getPixelArray(convolved);
		input.recycle();
		convolved.recycle();
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int i = y * w + x;
				if (x == 0 || y == 0 || x == w - 1 || y == h - 1)
					out[i] = pixels[i];
				else
					out[i] = (pixels[i] & 0xff000000) | (out[i] & 0x00ffffff);
			}
		}
		return out;
	}

	private static float[] saturation(float s) {
		float r = (1 - s) * LUM_R, g = (1 - s) * LUM_G, b = (1 - s) * LUM_B;
		return new float[] {
			r + s, g, b, 0, 0,
			r, g + s, b, 0, 0,
			r, g, b + s, 0, 0,
			0, 0, 0, 1, 0 };
	}

	private static float[] scale(float r, float g, float b) {
		return new float[] {
			r, 0, 0, 0, 0,
			0, g, 0, 0, 0,
			0, 0, b, 0, 0,
			0, 0, 0, 1, 0 };
	}

	private static float[] alpha(float a) {
		return new float[] {
			1, 0, 0, 0, 0,
			0, 1, 0, 0, 0,
			0, 0, 1, 0, 0,
			0, 0, 0, a, 0 };
	}

	/**
	 * Each channel becomes the sum of its row's weights times r, g, b, a plus the offset, rounded
	 * and clamped to 0..255.
	 */
	static class ColorMatrixFilter extends PixelFilter {

		private final float[] m;

		ColorMatrixFilter(float[] m) {
			this.m = m;
		}

		@Override
		public int mapPixel(int x, int y, int rgb) {
			int a = rgb >>> 24, r = rgb >> 16 & 0xff, g = rgb >> 8 & 0xff, b = rgb & 0xff;
			return channel(3, r, g, b, a) << 24 | channel(0, r, g, b, a) << 16
					| channel(1, r, g, b, a) << 8 | channel(2, r, g, b, a);
		}

		private int channel(int row, int r, int g, int b, int a) {
			int k = row * 5;
			return FilterUtils.clampByte(Math.round(m[k] * r + m[k + 1] * g + m[k + 2] * b + m[k + 3] * a + m[k + 4]));
		}
	}

	/** Gray from the unweighted mean of FilterUtils.grayValue; alpha is kept. */
	static class GrayFilter extends PixelFilter {

		@Override
		public int mapPixel(int x, int y, int rgb) {
			int v = FilterUtils.grayValue(rgb);
			return (rgb & 0xff000000) | v << 16 | v << 8 | v;
		}
	}

	/** Blends each pixel toward a color by amount; alpha is kept. */
	static class TintFilter extends PixelFilter {

		private final int color;
		private final float amount;

		TintFilter(int color, float amount) {
			this.color = color;
			this.amount = amount;
		}

		@Override
		public int mapPixel(int x, int y, int rgb) {
			return FilterUtils.lerpArgb(amount, rgb, (rgb & 0xff000000) | (color & 0x00ffffff));
		}
	}

	/**
	 * Darkens toward the corners: the blend toward black grows with the square of the distance
	 * from the center, reaching strength in the corners.
	 */
	static class VignetteFilter extends PixelFilter {

		private final float strength;
		private float centerX, centerY, maxDistance2;

		VignetteFilter(float strength) {
			this.strength = strength;
		}

		@Override
		public void setSize(int width, int height) {
			super.setSize(width, height);
			centerX = (width - 1) / 2f;
			centerY = (height - 1) / 2f;
			maxDistance2 = Math.max(1f, centerX * centerX + centerY * centerY);
		}

		@Override
		public int mapPixel(int x, int y, int rgb) {
			float dx = x - centerX, dy = y - centerY;
			float amount = strength * (dx * dx + dy * dy) / maxDistance2;
			return FilterUtils.lerpArgb(amount, rgb, rgb & 0xff000000);
		}
	}

	/** Gamma above 1 lightens the middle tones, below 1 darkens them. */
	static class GammaFilter extends TableFilter {

		private final float gamma;

		GammaFilter(float gamma) {
			this.gamma = gamma;
		}

		@Override
		protected float curve(float input) {
			return (float) Math.pow(input, 1 / gamma);
		}
	}

	/** Rounds every channel to the nearest of the given number of evenly spaced levels. */
	static class PosterizeFilter extends TableFilter {

		private final int levels;

		PosterizeFilter(int levels) {
			this.levels = levels;
		}

		@Override
		protected float curve(float input) {
			// A small bias keeps the top level at 1 after the table's truncation to 255.
			return Math.round(input * (levels - 1)) / (float) (levels - 1) + 0.001f;
		}
	}

	/** Renders one thumbnail off the main thread and shows it when done. */
	static class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {

		private final FilterGenerator generator;
		private final Effect effect;
		private final String tag;
		private final ImageButton button;
		private final ProgressBar progressBar;

		ThumbnailTask(FilterGenerator generator, Effect effect, String tag, ImageButton button,
				ProgressBar progressBar) {
			this.generator = generator;
			this.effect = effect;
			this.tag = tag;
			this.button = button;
			this.progressBar = progressBar;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			return generator.applyEffect(effect, tag);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			if (result != null)
				button.setImageBitmap(result);
			if (progressBar != null)
				progressBar.setVisibility(View.GONE);
		}
	}
}
