/*
 * Touch handler for a TouchImageView. Every event first feeds the scale and gesture detectors.
 * Then, unless a zoom or zoom animation is running, a one-finger drag pans the image matrix by the
 * finger's movement, corrected by getFixDragTrans and fixTrans.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener implements View.OnTouchListener {

	private PointF lastTouch;
	final TouchImageView imageView;

	ImageTouchListener(final TouchImageView tweak) {
		super();
		this.imageView = tweak;
		lastTouch = new PointF();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		imageView.scaleDetector.onTouchEvent(event);
		imageView.gestureDetector.onTouchEvent(event);

		PointF current = new PointF(event.getX(), event.getY());

		// ZOOM and ANIMATE_ZOOM are left out so that panning does not compete with a pinch or a
		// ZoomAnimator. A DOWN during a fling cancels the fling and starts a drag.
		if (imageView.state == TouchState.NONE || imageView.state == TouchState.DRAG
				|| imageView.state == TouchState.FLING) {

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				lastTouch.set(current);
				if (imageView.fling != null)
					imageView.fling.cancel();
				imageView.setState(TouchState.DRAG);

				break;

			case MotionEvent.ACTION_MOVE:
				if (imageView.state == TouchState.DRAG) {

					float deltaX = current.x - lastTouch.x;
					float deltaY = current.y - lastTouch.y;

					float desiredX = imageView.getFixDragTrans(deltaX, (float) imageView.viewWidth,
							imageView.getImageWidth());

					float desiredY = imageView.getFixDragTrans(deltaY, (float) imageView.viewHeight,
							imageView.getImageHeight());

					imageView.matrix.postTranslate(desiredX, desiredY);

					imageView.fixTrans();
					// lastTouch moves forward on each move, so the next delta is measured from
					// here and not from the DOWN point.
					lastTouch.set(current.x, current.y);
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				imageView.setState(TouchState.NONE);
				break;
			}
		}

		// The matrix is applied after every event, including pinch steps from the scale detector
		// above.
		imageView.setImageMatrix(imageView.matrix);

		if (imageView.userTouchListener != null) {
			imageView.userTouchListener.onTouch(v, event);
		}

		if (imageView.imageChangedListener != null) {
			imageView.imageChangedListener.onChanged();
		}

		// Returning true keeps this view receiving the rest of the gesture.
		return true;
	}
}
