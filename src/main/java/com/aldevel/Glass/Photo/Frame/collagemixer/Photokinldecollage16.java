package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.aldevel.Glass.Photo.Frame.PhotoBorder;
import com.aldevel.Glass.Photo.Frame.PhotoItem;

import java.util.ArrayList;

/**
 * The collage canvas of every collage editor (R.id.photimahe). It draws the chosen layout's frame
 * bitmap with the photos clipped into its slots, a "no photo" picture in the empty slots, the
 * background texture over the frame, the stickers and text items on top and the freehand strokes
 * last. A tap on an empty slot goes to the tap listener, a tap on an item to the item listener;
 * items are dragged with one finger and scaled with two. In freehand mode a finger draws strokes
 * that can be undone and redone.
 *
 * Coordinates: the editors map a layout's template points p to p * scale + frameBounds.left/top,
 * where scale = (screen - 2 * margin) / frame bitmap size. The view draws the frame bitmap into
 * the same rectangle, so the slot outlines the editors build fit the frame it shows.
 */
public class Photokinldecollage16 extends View {
	/**
	 * Margins of the frame inside the view: left and right hold the horizontal margin, top and
	 * bottom the vertical one.
	 */
	public final RectF frameBounds = new RectF();

	private Bitmap frameBitmap;
	private Bitmap placeholder;
	private Bitmap texture;
	private int layoutId;
	private Point screenSize;
	private float scale = 1;
	private float[][][] slotPoints;
	private final ArrayList<Path> slotPaths = new ArrayList<Path>();

	private final ArrayList<Object> items = new ArrayList<Object>();
	private int photoCount;

	private final ArrayList<PaintedPath> paths = new ArrayList<PaintedPath>();
	private final ArrayList<PaintedPath> undonePaths = new ArrayList<PaintedPath>();
	private boolean freeHandMode;
	private int drawColor = -845543;
	private int brushSize = 10;
	private Bitmap brushBitmap;
	private Path currentPath;

	private ProgressListener tapListener;
	private ItemSelectListener itemListener;

	private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final int touchSlop;
	private PhotoItem touchedItem;
	private float downX;
	private float downY;
	private float lastX;
	private float lastY;
	private float lastSpan;
	private boolean moved;

	public Photokinldecollage16(Context context) {
		this(context, null);
	}

	public Photokinldecollage16(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Photokinldecollage16(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * Sets the layout's frame bitmap: opaque where the frame is, transparent in the slots.
	 */
	public void setFrameBitmap(Bitmap frame) {
		this.frameBitmap = frame;
		computeFrameBounds();
	}

	/**
	 * Starts the canvas on layout drawable layoutId. noPhoto is shown in each empty slot;
	 * screenSize is the display size the editor maps its template points with.
	 */
	public void initFrame(int layoutId, Bitmap noPhoto, Point screenSize) {
		this.layoutId = layoutId;
		this.placeholder = noPhoto;
		this.screenSize = screenSize;
		this.slotPoints = getSlotPolygons(layoutId);
		computeFrameBounds();
		invalidate();
	}

	/**
	 * Switches to another layout. The editor then clears the items and places its photos again.
	 */
	public void changeFrame(Bitmap frame, int layoutId) {
		this.frameBitmap = frame;
		this.layoutId = layoutId;
		this.slotPoints = getSlotPolygons(layoutId);
		computeFrameBounds();
		invalidate();
	}

	/**
	 * The frame bitmap, in template coordinates: the editors size textures and map slot points
	 * by it.
	 */
	public Bitmap getBitmap() {
		return this.frameBitmap;
	}

	/**
	 * The slot outlines of any layout drawable, in template coordinates, from the table that
	 * holds it; null for an unknown id.
	 */
	public static float[][][] getSlotPolygons(int layoutId) {
		float[][][] polygons = ClipPathData.getClipPoints(layoutId);
		if (polygons == null) {
			polygons = CollageOutlines.getOutlines(layoutId);
		}
		if (polygons == null) {
			polygons = ShapePaths.getPaths(layoutId);
		}
		if (polygons == null) {
			polygons = CollagePaths.getPathPoints(layoutId);
		}
		if (polygons == null) {
			polygons = FrameTemplates.getFrame(layoutId);
		}
		if (polygons == null) {
			polygons = CollageApplication3.getFramePolygon(layoutId);
		}
		if (polygons == null) {
			polygons = GridCollages.getCells(layoutId);
		}
		if (polygons == null) {
			polygons = CollageAppPaths.getTemplatePaths(layoutId);
		}
		return polygons;
	}

	public int getNumberOfRectInFrame() {
		return this.slotPoints == null ? 0 : this.slotPoints.length;
	}

	/**
	 * Fits the frame bitmap into the display size given to initFrame, centred, and keeps it
	 * inside the view when the view is shorter or narrower than the display.
	 */
	private void computeFrameBounds() {
		this.slotPaths.clear();
		if (this.frameBitmap == null) {
			return;
		}
		Point screen = this.screenSize;
		if (screen == null) {
			screen = new Point(getWidth(), getHeight());
		}
		float availableWidth = screen.x;
		float availableHeight = screen.y;
		if (getWidth() > 0 && getWidth() < screen.x) {
			availableWidth = Math.max(1, 2 * getWidth() - screen.x);
		}
		if (getHeight() > 0 && getHeight() < screen.y) {
			availableHeight = Math.max(1, 2 * getHeight() - screen.y);
		}
		if (availableWidth <= 0 || availableHeight <= 0) {
			return;
		}
		this.scale = Math.min(availableWidth / this.frameBitmap.getWidth(),
				availableHeight / this.frameBitmap.getHeight());
		float marginX = (screen.x - this.frameBitmap.getWidth() * this.scale) / 2;
		float marginY = (screen.y - this.frameBitmap.getHeight() * this.scale) / 2;
		this.frameBounds.set(marginX, marginY, marginX, marginY);
		if (this.slotPoints != null) {
			for (float[][] polygon : this.slotPoints) {
				Path path = new Path();
				for (int i = 0; i < polygon.length; i++) {
					float x = polygon[i][0] * this.scale + marginX;
					float y = polygon[i][1] * this.scale + marginY;
					if (i == 0) {
						path.moveTo(x, y);
					} else {
						path.lineTo(x, y);
					}
				}
				path.close();
				this.slotPaths.add(path);
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		computeFrameBounds();
	}

	private RectF frameRect() {
		return new RectF(this.frameBounds.left, this.frameBounds.top,
				this.frameBounds.left + this.frameBitmap.getWidth() * this.scale,
				this.frameBounds.top + this.frameBitmap.getHeight() * this.scale);
	}

	public void addItem(Object item) {
		this.items.add(item);
	}

	/**
	 * Places the item added last. With a slot outline, the photo is clipped to it and scaled to
	 * cover it, centred on rect's centre (the slot's anchor) when that lies in the slot. Without
	 * one (text), the item keeps its own size, centred on rect.
	 */
	public void placeItem(Context context, RectF rect, Path clipPath) {
		PhotoItem item = lastItem();
		if (item == null) {
			return;
		}
		item.setRect(rect);
		if (clipPath == null) {
			RectF own = new RectF(0, 0, item.getBitmap().getWidth(), item.getBitmap().getHeight());
			own.offset(rect.centerX() - own.width() / 2, rect.centerY() - own.height() / 2);
			item.placeAt(own, rect.centerX(), rect.centerY(), false);
		} else {
			RectF bounds = new RectF();
			clipPath.computeBounds(bounds, true);
			float cx = rect.centerX();
			float cy = rect.centerY();
			if (!bounds.contains(cx, cy)) {
				cx = bounds.centerX();
				cy = bounds.centerY();
			}
			item.setBorder(new PhotoBorder(clipPath, slotAt(cx, cy)));
			item.placeAt(bounds, cx, cy, true);
		}
		invalidate();
	}

	/**
	 * Places the sticker added last in the middle of the frame (or at its top left corner when
	 * centred is false), at its own size on the frame's scale, but no larger than half the frame.
	 * frameSize is the frame bitmap's width and height.
	 */
	public void fitImage(Context context, boolean centred, int[] frameSize) {
		PhotoItem item = lastItem();
		if (item == null || this.frameBitmap == null) {
			return;
		}
		RectF frame = frameRect();
		float onScreen = frame.width() / frameSize[0];
		float width = item.getBitmap().getWidth() * onScreen;
		float height = item.getBitmap().getHeight() * onScreen;
		float shrink = Math.min(1, Math.min(frame.width() / 2 / width, frame.height() / 2 / height));
		RectF target = new RectF(0, 0, width * shrink, height * shrink);
		if (centred) {
			target.offset(frame.centerX() - target.width() / 2, frame.centerY() - target.height() / 2);
		} else {
			target.offset(frame.left, frame.top);
		}
		item.setRect(target);
		item.placeAt(target, target.centerX(), target.centerY(), false);
		invalidate();
	}

	/**
	 * Records the zero-based slot of the photo placed last.
	 */
	public void setSelectedCell(int slot) {
		PhotoItem item = lastItem();
		if (item != null && item.getBorder() != null) {
			item.getBorder().setSlot(slot);
		}
	}

	/**
	 * The editor's count of photos placed so far.
	 */
	public void setPhotoCount(int count) {
		this.photoCount = count;
	}

	/**
	 * The border of the slot that item lies in: its own, or the slot under its centre.
	 */
	public PhotoBorder getBorder(Object item) {
		if (!(item instanceof PhotoItem)) {
			return null;
		}
		PhotoItem photo = (PhotoItem) item;
		if (photo.getBorder() != null) {
			return photo.getBorder();
		}
		RectF bounds = photo.getMappedBounds();
		int slot = slotAt(bounds.centerX(), bounds.centerY());
		return slot < 0 ? null : new PhotoBorder(this.slotPaths.get(slot), slot);
	}

	/**
	 * The list of items, photos and stickers, in drawing order. Editors may change it.
	 */
	public ArrayList<Object> getImages() {
		return this.items;
	}

	public void clearItems() {
		this.items.clear();
		invalidate();
	}

	public void removeItem(Object item) {
		this.items.remove(item);
		invalidate();
	}

	/**
	 * A texture the size of the frame bitmap, drawn over the frame.
	 */
	public void setTexture(Bitmap texture) {
		this.texture = texture;
		invalidate();
	}

	public void setDrawColor(int color) {
		this.drawColor = color;
		this.brushBitmap = null;
	}

	public void setBrushSize(int size) {
		this.brushSize = size;
	}

	/**
	 * Paints the next strokes with the drawable resId as a tiled pattern.
	 */
	public void setBrushResource(int resId) {
		this.brushBitmap = BitmapFactory.decodeResource(getResources(), resId);
	}

	public void setFreHandDrawMode(boolean freeHand) {
		this.freeHandMode = freeHand;
	}

	public void undo() {
		if (!this.paths.isEmpty()) {
			this.undonePaths.add(this.paths.remove(this.paths.size() - 1));
			invalidate();
		}
	}

	public void redo() {
		if (!this.undonePaths.isEmpty()) {
			this.paths.add(this.undonePaths.remove(this.undonePaths.size() - 1));
			invalidate();
		}
	}

	/**
	 * Told of taps on empty slots: onProgress(number of slots, one-based slot number).
	 */
	public void setOnTapListener(ProgressListener listener) {
		this.tapListener = listener;
	}

	/**
	 * Told of taps on items: onItemSelected(item, touch point, one-based slot number, or 0 for a
	 * sticker or text).
	 */
	public void setOnButtonClickListener(ItemSelectListener listener) {
		this.itemListener = listener;
	}

	private PhotoItem lastItem() {
		for (int i = this.items.size() - 1; i >= 0; i--) {
			if (this.items.get(i) instanceof PhotoItem) {
				return (PhotoItem) this.items.get(i);
			}
		}
		return null;
	}

	/**
	 * The zero-based slot whose outline holds (x, y), or -1.
	 */
	private int slotAt(float x, float y) {
		for (int i = 0; i < this.slotPaths.size(); i++) {
			if (contains(this.slotPaths.get(i), x, y)) {
				return i;
			}
		}
		return -1;
	}

	private static boolean contains(Path path, float x, float y) {
		RectF b = new RectF();
		path.computeBounds(b, true);
		Region region = new Region();
		region.setPath(path, new Region((int) Math.floor(b.left), (int) Math.floor(b.top),
				(int) Math.ceil(b.right), (int) Math.ceil(b.bottom)));
		return region.contains((int) x, (int) y);
	}

	private int slotOf(PhotoItem item) {
		if (item.isSticker()) {
			return -1;
		}
		if (item.getBorder() != null && item.getBorder().getSlot() >= 0) {
			return item.getBorder().getSlot();
		}
		RectF bounds = new RectF();
		if (item.getClipPath() != null) {
			item.getClipPath().computeBounds(bounds, true);
		} else {
			bounds = item.getMappedBounds();
		}
		return slotAt(bounds.centerX(), bounds.centerY());
	}

	private boolean isFilled(int slot) {
		for (Object item : this.items) {
			if (item instanceof PhotoItem && slotOf((PhotoItem) item) == slot) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The topmost item under (x, y): stickers and text before photos.
	 */
	private PhotoItem itemAt(float x, float y) {
		for (int pass = 0; pass < 2; pass++) {
			for (int i = this.items.size() - 1; i >= 0; i--) {
				Object o = this.items.get(i);
				if (o instanceof PhotoItem && ((PhotoItem) o).isSticker() == (pass == 0)
						&& ((PhotoItem) o).contains(x, y)) {
					return (PhotoItem) o;
				}
			}
		}
		return null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (this.frameBitmap != null && this.slotPaths.isEmpty() && this.slotPoints != null) {
			computeFrameBounds();
		}
		if (this.placeholder != null) {
			for (int i = 0; i < this.slotPaths.size(); i++) {
				if (!isFilled(i)) {
					Path slot = this.slotPaths.get(i);
					RectF bounds = new RectF();
					slot.computeBounds(bounds, true);
					float s = Math.max(bounds.width() / this.placeholder.getWidth(),
							bounds.height() / this.placeholder.getHeight());
					Matrix m = new Matrix();
					m.setScale(s, s);
					m.postTranslate(bounds.centerX() - this.placeholder.getWidth() * s / 2,
							bounds.centerY() - this.placeholder.getHeight() * s / 2);
					canvas.save();
					canvas.clipPath(slot);
					canvas.drawBitmap(this.placeholder, m, this.bitmapPaint);
					canvas.restore();
				}
			}
		}
		for (Object item : this.items) {
			if (item instanceof PhotoItem && !((PhotoItem) item).isSticker()) {
				((PhotoItem) item).draw(canvas);
			}
		}
		if (this.frameBitmap != null) {
			RectF frame = frameRect();
			canvas.drawBitmap(this.frameBitmap, null, frame, this.bitmapPaint);
			if (this.texture != null) {
				canvas.drawBitmap(this.texture, null, frame, this.bitmapPaint);
			}
		}
		for (Object item : this.items) {
			if (item instanceof PhotoItem && ((PhotoItem) item).isSticker()) {
				((PhotoItem) item).draw(canvas);
			}
		}
		for (PaintedPath path : this.paths) {
			canvas.drawPath(path.getPath(), path.getPaint());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (this.freeHandMode) {
			return drawStroke(event);
		}
		float x = event.getX(0);
		float y = event.getY(0);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			this.downX = x;
			this.downY = y;
			this.lastX = x;
			this.lastY = y;
			this.moved = false;
			this.touchedItem = itemAt(x, y);
			return true;
		case MotionEvent.ACTION_POINTER_DOWN:
			if (event.getPointerCount() == 2) {
				this.lastSpan = span(event);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			if (this.touchedItem == null) {
				return true;
			}
			if (event.getPointerCount() >= 2) {
				float span = span(event);
				if (this.lastSpan > 0 && span > 0) {
					this.touchedItem.scaleBy(span / this.lastSpan,
							(event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
				}
				this.lastSpan = span;
				this.moved = true;
			} else {
				if (!this.moved && Math.hypot(x - this.downX, y - this.downY) < this.touchSlop) {
					return true;
				}
				this.moved = true;
				this.touchedItem.moveBy(x - this.lastX, y - this.lastY);
			}
			this.lastX = x;
			this.lastY = y;
			invalidate();
			return true;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays may be the second one: drag on from where it is.
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			this.lastX = event.getX(stays);
			this.lastY = event.getY(stays);
			return true;
		case MotionEvent.ACTION_UP:
			if (!this.moved) {
				tap(x, y);
			}
			this.touchedItem = null;
			return true;
		case MotionEvent.ACTION_CANCEL:
			this.touchedItem = null;
			return true;
		}
		return true;
	}

	private static float span(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	private void tap(float x, float y) {
		if (this.touchedItem != null) {
			if (this.itemListener != null) {
				this.itemListener.onItemSelected(this.touchedItem, new CollageItem(x, y),
						slotOf(this.touchedItem) + 1);
			}
			return;
		}
		int slot = slotAt(x, y);
		if (slot >= 0 && !isFilled(slot) && this.tapListener != null) {
			this.tapListener.onProgress(getNumberOfRectInFrame(), slot + 1);
		}
	}

	private boolean drawStroke(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			this.currentPath = new Path();
			this.currentPath.moveTo(x, y);
			this.paths.add(new PaintedPath(this.currentPath, this.drawColor, this.paths.size(),
					strokePaint()));
			this.undonePaths.clear();
			break;
		case MotionEvent.ACTION_MOVE:
			if (this.currentPath != null) {
				this.currentPath.quadTo(this.lastX, this.lastY, (x + this.lastX) / 2,
						(y + this.lastY) / 2);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (this.currentPath != null) {
				this.currentPath.lineTo(x, y);
				this.currentPath = null;
			}
			break;
		}
		this.lastX = x;
		this.lastY = y;
		invalidate();
		return true;
	}

	private Paint strokePaint() {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(this.brushSize);
		paint.setColor(this.drawColor);
		if (this.brushBitmap != null) {
			paint.setShader(new BitmapShader(this.brushBitmap, Shader.TileMode.REPEAT,
					Shader.TileMode.REPEAT));
		}
		return paint;
	}
}
