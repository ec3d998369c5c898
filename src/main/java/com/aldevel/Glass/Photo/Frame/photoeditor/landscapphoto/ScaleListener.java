/*
 * Pinch-zoom listener for a TouchImageView. The view stays in ZOOM during the pinch, and each step
 * scales the image about the pinch focus. At the end, a scale left outside minScale..maxScale is
 * animated back to the nearest limit about the view centre.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.ScaleGestureDetector;

class ScaleListener extends
		android.view.ScaleGestureDetector.SimpleOnScaleGestureListener {

	final TouchImageView imageView;

	ScaleListener(TouchImageView tweak) {
		super();
		this.imageView = tweak;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		imageView.setState(TouchState.ZOOM);
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// The factor is relative to the previous onScale call, not to the start of the pinch.
		imageView.scaleImage(detector.getScaleFactor(),
				detector.getFocusX(), detector.getFocusY(), true);
		if (imageView.imageChangedListener != null) {
			imageView.imageChangedListener.onChanged();
		}
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		imageView.setState(TouchState.NONE);
		boolean animateToZoomBoundary = false;
		float targetZoom = imageView.normalizedScale;
		// For example, with maxScale 3 a pinch ending at 3.4 animates to 3; a scale inside the
		// limits posts no animation.
		if (imageView.normalizedScale > imageView.maxScale) {
			targetZoom = imageView.maxScale;
			animateToZoomBoundary = true;

		} else if (imageView.normalizedScale < imageView.minScale) {
			targetZoom = imageView.minScale;
			animateToZoomBoundary = true;
		}

		if (animateToZoomBoundary) {
			ZoomAnimator runnable = new ZoomAnimator(imageView, targetZoom,
					imageView.viewWidth / 2, imageView.viewHeight / 2, true);
			imageView.compatPostOnAnimation(runnable);
		}
	}

}
