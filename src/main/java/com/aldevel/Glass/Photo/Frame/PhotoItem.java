package com.aldevel.Glass.Photo.Frame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * One item of a collage: a photo clipped into a slot of the frame, or a sticker or text drawn over
 * the frame. The collage view owns the list of items; each item keeps its bitmap, the matrix that
 * places the bitmap in view coordinates and the border (slot outline) it is clipped to.
 */
public class PhotoItem {
	protected Bitmap bitmap;
	protected final Resources resources;
	private final Matrix matrix = new Matrix();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private RectF rect;
	private String path;
	private boolean sticker;
	private boolean editable = true;
	private boolean selected;
	private PhotoBorder border;

	public PhotoItem(Bitmap bitmap, Resources resources) {
		this.bitmap = bitmap;
		this.resources = resources;
	}

	public Bitmap getBitmap() {
		return this.bitmap;
	}

	/**
	 * The rectangle the editor placed the item at (its slot's anchor or its text box).
	 */
	public void setRect(RectF rect) {
		this.rect = rect;
	}

	public RectF getRect() {
		return this.rect;
	}

	/**
	 * File path of the photo, handed to the photo editor and the flip tasks.
	 */
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	/**
	 * Outline of the slot the photo is clipped to, in view coordinates; null when unclipped.
	 */
	public Path getClipPath() {
		return this.border == null ? null : this.border.getOutline();
	}

	/**
	 * Stickers and text lie over the frame and are not clipped to a slot.
	 */
	public void setSticker(boolean sticker) {
		this.sticker = sticker;
	}

	public boolean isSticker() {
		return this.sticker;
	}

	/**
	 * False for picture stickers, true for text items, which can be typed again.
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public boolean isEditable() {
		return this.editable;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelected() {
		return this.selected;
	}

	public PhotoBorder getBorder() {
		return this.border;
	}

	/**
	 * Takes over a slot's border: from now on the item is clipped to its outline.
	 */
	public void setBorder(PhotoBorder border) {
		this.border = border;
	}

	public Matrix getMatrix() {
		return this.matrix;
	}

	/**
	 * The bitmap's bounds mapped into view coordinates.
	 */
	public RectF getMappedBounds() {
		RectF bounds = new RectF(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
		this.matrix.mapRect(bounds);
		return bounds;
	}

	/**
	 * Scales the bitmap so that it covers target, centred on (cx, cy), or fits inside it when
	 * cover is false.
	 */
	public void placeAt(RectF target, float cx, float cy, boolean cover) {
		float w = this.bitmap.getWidth();
		float h = this.bitmap.getHeight();
		float halfW = Math.max(cx - target.left, target.right - cx);
		float halfH = Math.max(cy - target.top, target.bottom - cy);
		if (!cover) {
			halfW = Math.min(cx - target.left, target.right - cx);
			halfH = Math.min(cy - target.top, target.bottom - cy);
		}
		float sx = 2 * halfW / w;
		float sy = 2 * halfH / h;
		float scale = cover ? Math.max(sx, sy) : Math.min(sx, sy);
		this.matrix.setScale(scale, scale);
		this.matrix.postTranslate(cx - w * scale / 2, cy - h * scale / 2);
	}

	public void moveBy(float dx, float dy) {
		this.matrix.postTranslate(dx, dy);
	}

	public void scaleBy(float factor, float px, float py) {
		this.matrix.postScale(factor, factor, px, py);
	}

	/**
	 * A clipped photo is hit inside its slot outline, any other item inside its bitmap.
	 */
	public boolean contains(float x, float y) {
		Path clip = getClipPath();
		if (!this.sticker && clip != null) {
			RectF b = new RectF();
			clip.computeBounds(b, true);
			Region region = new Region();
			region.setPath(clip, new Region((int) Math.floor(b.left), (int) Math.floor(b.top),
					(int) Math.ceil(b.right), (int) Math.ceil(b.bottom)));
			return region.contains((int) x, (int) y);
		}
		Matrix inverse = new Matrix();
		if (!this.matrix.invert(inverse)) {
			return false;
		}
		float[] point = { x, y };
		inverse.mapPoints(point);
		return point[0] >= 0 && point[1] >= 0 && point[0] < this.bitmap.getWidth()
				&& point[1] < this.bitmap.getHeight();
	}

	public void draw(Canvas canvas) {
		Path clip = getClipPath();
		canvas.save();
		if (!this.sticker && clip != null) {
			canvas.clipPath(clip);
		}
		canvas.drawBitmap(this.bitmap, this.matrix, this.paint);
		canvas.restore();
	}
}
