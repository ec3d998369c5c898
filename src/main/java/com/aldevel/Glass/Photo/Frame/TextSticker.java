package com.aldevel.Glass.Photo.Frame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A text item of the collage: the text drawn once into a bitmap in the given font, size and colour,
 * then handled by the collage view like a sticker (over the frame, not clipped to a slot).
 */
public class TextSticker extends PhotoItem {
	/**
	 * fontAssetPath is a path under assets (e.g. "fonts/luv01.ttf"); null keeps the default
	 * typeface. Each line of text becomes one line of the bitmap.
	 */
	public TextSticker(String text, String fontAssetPath, int sizePx, int color, String hex,
			Resources resources, Context context) {
		super(null, resources);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(sizePx);
		paint.setColor(color);
		if (fontAssetPath != null) {
			paint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontAssetPath));
		}
		String[] lines = text.split("\n");
		Paint.FontMetrics metrics = paint.getFontMetrics();
		float lineHeight = metrics.descent - metrics.ascent;
		float width = 1;
		for (String line : lines) {
			width = Math.max(width, paint.measureText(line));
		}
		this.bitmap = Bitmap.createBitmap((int) Math.ceil(width),
				(int) Math.ceil(lineHeight * Math.max(1, lines.length)), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(this.bitmap);
		for (int i = 0; i < lines.length; i++) {
			canvas.drawText(lines[i], 0, i * lineHeight - metrics.ascent, paint);
		}
		setSticker(true);
	}
}
