/*
 * Animates a TouchImageView zoom over 500 ms. The constructor records the start and end scale, the
 * focus in bitmap coordinates, that point's screen position and the view centre. Each run scales
 * toward the interpolated scale, slides the focus toward the centre, fixes the translation and
 * reposts itself; once progress reaches 1 it sets NONE.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimator implements Runnable {

	private long startTime;
	private float startScale;
	private float endScale;
	private float focusX;
	private float focusY;
	private boolean stretch;
	private PointF startPoint;
	private PointF endPoint;
	private AccelerateDecelerateInterpolator interpolator;
	final TouchImageView imageView;

	ZoomAnimator(TouchImageView tweak, final float endScale, float focusX,
			float focusY, boolean stretch) {
		super();
		imageView = tweak;
		interpolator = new AccelerateDecelerateInterpolator();

		tweak.setState(TouchState.ANIMATE_ZOOM);
		startTime = System.currentTimeMillis();
		this.startScale = tweak.normalizedScale;
		this.endScale = endScale;
		this.stretch = stretch;
		// The focus is kept in bitmap coordinates so it names the same image point while the
		// matrix changes each frame.
		PointF tf = tweak.transformCoordTouchToBitmap(focusX, focusY, false);
		this.focusX = tf.x;
		this.focusY = tf.y;
		startPoint = tweak.transformCoordBitmapToTouch(this.focusX, this.focusY);
		endPoint = new PointF(tweak.viewWidth / 2, tweak.viewHeight / 2);
	}

	@Override
	public void run() {
		float t = this.getInterpolatedProgress();

		double deltaScale = interpolateScale(t);

		imageView.scaleImage(deltaScale, focusX, focusY, stretch);
		applyTranslation(t);
		imageView.fixScaleTrans();
		imageView.setImageMatrix(imageView.matrix);

		if (imageView.imageChangedListener != null) {
			imageView.imageChangedListener.onChanged();
		}

		if (t < 1f) {
			imageView.compatPostOnAnimation(this);
		} else {
			imageView.setState(TouchState.NONE);
		}

	}

	private void applyTranslation(float t) {
		// Interpolate the desired translation based on the current state.
		float targetX = startPoint.x + t * (endPoint.x - startPoint.x);
		float targetY = startPoint.y + t * (endPoint.y - startPoint.y);

		// Transform the desired translation from image coordinates
		// to view coordinates.
		PointF curr = imageView.transformCoordBitmapToTouch(this.focusX, this.focusY);

		// Delta to translate matrix so that the desired point
		// is in the middle of the view.
		float deltaX = targetX - curr.x;
		float deltaY = targetY - curr.y;

		imageView.matrix.postTranslate(deltaX, deltaY);
	}

	private float getInterpolatedProgress() {
		long currTime = System.currentTimeMillis();
		// Progress is capped at 1, so a late frame at 650 ms still lands exactly on endScale and
		// takes the final branch.
		float elapsed = (currTime - startTime) / 500f;
		elapsed = Math.min(1f, elapsed);
		return interpolator.getInterpolation(elapsed);
	}

	private double interpolateScale(float t) {
		float scale = startScale + t * (endScale - startScale);
		// Dividing by the current normalizedScale turns the absolute target into a factor. Going
		// from 1.0 to 3.0 at t = 0.5 gives a target of 2.0, and at a current 1.5 the factor is
		// about 1.33.
		double deltaScale = (double) scale / imageView.normalizedScale;
		return deltaScale;
	}

}
