package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zoomable ImageView of the pickers' crop dialog. The image first fits the view, centred; one
 * finger drags it, two fingers pinch between minScale and maxScale, a double tap toggles the zoom
 * and a fling glides it. ImageTouchListener, ScaleListener, GestureListener, ZoomAnimator and
 * FlingRunnable do the gestures on the matrix kept here.
 */
public class TouchImageView extends ImageView {

	Context context;
	Matrix matrix;
	float[] matrixValues;
	TouchState state;

	/**
	 * Zoom over the fitted size: 1 is the image fitted to the view.
	 */
	float normalizedScale;
	float minScale;
	float maxScale;

	int viewWidth;
	int viewHeight;

	/**
	 * Size of the image fitted to the view, at normalizedScale 1.
	 */
	private float fittedWidth;
	private float fittedHeight;

	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	OnTouchListener userTouchListener;
	OnImageChangedListener imageChangedListener;
	FlingRunnable fling;

	public TouchImageView(Context context) {
		super(context);
		setUp(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setUp(context);
	}

	private void setUp(Context context) {
		this.context = context;
		matrix = new Matrix();
		matrixValues = new float[9];
		normalizedScale = 1f;
		minScale = 1f;
		maxScale = 3f;
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
		gestureDetector = new GestureDetector(context, new GestureListener(this));
		setScaleType(ScaleType.MATRIX);
		setImageMatrix(matrix);
		setState(TouchState.NONE);
		super.setOnTouchListener(new ImageTouchListener(this));
	}

	/**
	 * The view's own touch handling stays in place; the given listener hears every event after it.
	 */
	@Override
	public void setOnTouchListener(OnTouchListener listener) {
		userTouchListener = listener;
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		fitImageToView();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		fitImageToView();
	}

	void setState(TouchState state) {
		this.state = state;
	}

	float getImageWidth() {
		return fittedWidth * normalizedScale;
	}

	float getImageHeight() {
		return fittedHeight * normalizedScale;
	}

	/**
	 * Scales the whole image into the view, keeping its ratio, centred, and resets the zoom.
	 */
	private void fitImageToView() {
		Drawable drawable = getDrawable();
		if (matrix == null || drawable == null || drawable.getIntrinsicWidth() <= 0
				|| drawable.getIntrinsicHeight() <= 0 || viewWidth == 0 || viewHeight == 0) {
			return;
		}
		float drawableWidth = drawable.getIntrinsicWidth();
		float drawableHeight = drawable.getIntrinsicHeight();
		float scale = Math.min(viewWidth / drawableWidth, viewHeight / drawableHeight);
		fittedWidth = drawableWidth * scale;
		fittedHeight = drawableHeight * scale;
		normalizedScale = 1f;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - fittedWidth) / 2, (viewHeight - fittedHeight) / 2);
		setImageMatrix(matrix);
	}

	/**
	 * Multiplies the zoom by deltaScale about the focus point. With stretch the zoom may go a
	 * quarter beyond its limits (ScaleListener animates it back when the pinch ends).
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
		float lowerScale = stretch ? minScale * 0.75f : minScale;
		float upperScale = stretch ? maxScale * 1.25f : maxScale;
		float originalScale = normalizedScale;
		normalizedScale *= deltaScale;
		if (normalizedScale > upperScale) {
			normalizedScale = upperScale;
			deltaScale = upperScale / originalScale;
		} else if (normalizedScale < lowerScale) {
			normalizedScale = lowerScale;
			deltaScale = lowerScale / originalScale;
		}
		matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
		fixScaleTrans();
	}

	/**
	 * A drag moves the image only along an axis where it is bigger than the view.
	 */
	float getFixDragTrans(float delta, float viewSize, float contentSize) {
		if (contentSize <= viewSize) {
			return 0;
		}
		return delta;
	}

	/**
	 * Pulls the image back so that it covers the view on every axis where it can, and stays inside
	 * it where it is smaller.
	 */
	void fixTrans() {
		matrix.getValues(matrixValues);
		float transX = matrixValues[Matrix.MTRANS_X];
		float transY = matrixValues[Matrix.MTRANS_Y];
		float fixX = getFixTrans(transX, viewWidth, getImageWidth());
		float fixY = getFixTrans(transY, viewHeight, getImageHeight());
		if (fixX != 0 || fixY != 0) {
			matrix.postTranslate(fixX, fixY);
		}
	}

	/**
	 * As fixTrans, and centres the image on an axis where it is smaller than the view.
	 */
	void fixScaleTrans() {
		fixTrans();
		matrix.getValues(matrixValues);
		if (getImageWidth() < viewWidth) {
			matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
		}
		if (getImageHeight() < viewHeight) {
			matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
		}
		matrix.setValues(matrixValues);
	}

	private float getFixTrans(float trans, float viewSize, float contentSize) {
		float minTrans;
		float maxTrans;
		if (contentSize <= viewSize) {
			minTrans = 0;
			maxTrans = viewSize - contentSize;
		} else {
			minTrans = viewSize - contentSize;
			maxTrans = 0;
		}
		if (trans < minTrans) {
			return minTrans - trans;
		}
		if (trans > maxTrans) {
			return maxTrans - trans;
		}
		return 0;
	}

	void compatPostOnAnimation(Runnable runnable) {
		postOnAnimation(runnable);
	}

	/**
	 * A point of the view in the bitmap's own pixels; clipToBitmap keeps it inside the bitmap.
	 */
	PointF transformCoordTouchToBitmap(float x, float y, boolean clipToBitmap) {
		matrix.getValues(matrixValues);
		Drawable drawable = getDrawable();
		float bitmapWidth = drawable == null ? 0 : drawable.getIntrinsicWidth();
		float bitmapHeight = drawable == null ? 0 : drawable.getIntrinsicHeight();
		float finalX = getImageWidth() == 0 ? 0
				: (x - matrixValues[Matrix.MTRANS_X]) * bitmapWidth / getImageWidth();
		float finalY = getImageHeight() == 0 ? 0
				: (y - matrixValues[Matrix.MTRANS_Y]) * bitmapHeight / getImageHeight();
		if (clipToBitmap) {
			finalX = Math.min(Math.max(finalX, 0), bitmapWidth);
			finalY = Math.min(Math.max(finalY, 0), bitmapHeight);
		}
		return new PointF(finalX, finalY);
	}

	/**
	 * A point of the bitmap, in its own pixels, where it shows in the view.
	 */
	PointF transformCoordBitmapToTouch(float bx, float by) {
		matrix.getValues(matrixValues);
		Drawable drawable = getDrawable();
		float bitmapWidth = drawable == null || drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth();
		float bitmapHeight = drawable == null || drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight();
		float finalX = matrixValues[Matrix.MTRANS_X] + getImageWidth() * (bx / bitmapWidth);
		float finalY = matrixValues[Matrix.MTRANS_Y] + getImageHeight() * (by / bitmapHeight);
		return new PointF(finalX, finalY);
	}
}
