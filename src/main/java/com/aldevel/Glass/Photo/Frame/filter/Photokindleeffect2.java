/*
 * A View that draws one bitmap scaled to fit inside it, aspect ratio kept and centered. setBitmap
 * stores the bitmap and triggers a redraw, and getResultBitmap returns that same reference.
 */
package com.aldevel.Glass.Photo.Frame.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Photokindleeffect2 extends View {

	/**
	 * After each draw, top and bottom both hold the vertical margin and left and right the
	 * horizontal margin, not the edges of the drawn area.
	 */
	public RectF bounds = new RectF();

	private Bitmap bitmap;

	public Photokindleeffect2(Context context) {
		this(context, null);
	}

	public Photokindleeffect2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Photokindleeffect2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (bitmap != null) {

			// Width over height. Example: a 400x200 bitmap in a 300x300 view gives drawHeight =
			// 150, so it is drawn 300x150 starting at top 75.
			float scale = ((bitmap.getWidth() * 1.0f) / (bitmap.getHeight() * 1.0f));

			float drawHeight = ((getWidth() * 1.0f) / scale);

			float drawWidth = (getWidth() * 1.0f);

			bounds.top = ((getHeight() - drawHeight) / 2);
			bounds.bottom = ((getHeight() - drawHeight) / 2);
			bounds.left = 0;
			bounds.right = 0;

			// If fitting by width would be too tall, it fits by height. A 200x400 bitmap in a
			// 300x300 view gives scale 0.5, drawWidth 150 and left 75.
			if (drawHeight > (getHeight() * 1.0f)) {

				drawHeight = getHeight();

				drawWidth = ((getHeight() * 1.0f) * scale);

				bounds.left = ((getWidth() - drawWidth) / 2);
				bounds.right = ((getWidth() - drawWidth) / 2);
				bounds.top = 0;
				bounds.bottom = 0;

			}

			Rect target = new Rect((int) bounds.left, (int) bounds.top,
					(int) (bounds.left + drawWidth), (int) (bounds.top + drawHeight));

			// Clipping keeps the draw inside the computed target rectangle.
			canvas.clipRect(target);

			canvas.drawBitmap(bitmap, null, target, null);

		}

	}

	public void setBitmap(Bitmap bmp) {

		this.bitmap = bmp;

		invalidate();

	}

	public Bitmap getResultBitmap() {

		return bitmap;
	}

}
