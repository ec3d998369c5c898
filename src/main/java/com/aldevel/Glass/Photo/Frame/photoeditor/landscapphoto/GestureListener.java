/*
 * Handles gestures for a TouchImageView. Single and double taps go first to its doubleTapListener
 * when one is set, and a long press becomes performLongClick. A fling replaces any running
 * FlingRunnable, and a double tap while no gesture is in progress animates a zoom.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {

	final TouchImageView imageView;

	GestureListener(final TouchImageView tweak) {
		super();
		this.imageView = tweak;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (imageView.doubleTapListener != null) {
			return imageView.doubleTapListener.onSingleTapConfirmed(e);
		}
		return imageView.performClick();
	}

	@Override
	public void onLongPress(MotionEvent e) {
		imageView.performLongClick();
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Cancelling first makes the old runnable stop on its next run, when its scroller reports
		// finished.
		if (imageView.fling != null)
			imageView.fling.cancel();
		imageView.fling = new FlingRunnable(imageView, (int) velocityX, (int) velocityY);
		imageView.compatPostOnAnimation(imageView.fling);
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = false;
		if (imageView.doubleTapListener != null) {
			consumed = imageView.doubleTapListener.onDoubleTap(e);
		}
		if (imageView.state == TouchState.NONE) {
			// Toggles the zoom: at exactly minScale it zooms to maxScale, and at any other scale
			// it zooms back to minScale, both around the tap point.
			float targetZoom = (imageView.normalizedScale == imageView.minScale) ? imageView.maxScale
					: imageView.minScale;
			ZoomAnimator animator = new ZoomAnimator(imageView, targetZoom,
					e.getX(), e.getY(), false);
			imageView.compatPostOnAnimation(animator);
			consumed = true;
		}
		return consumed;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		if (imageView.doubleTapListener != null) {
			return imageView.doubleTapListener.onDoubleTapEvent(e);
		}
		return false;
	}
}
