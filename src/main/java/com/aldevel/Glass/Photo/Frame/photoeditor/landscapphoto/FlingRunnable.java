/*
 * Runs a fling of a TouchImageView's image. The constructor switches the view to FLING, reads the
 * matrix translation and starts a bounded ScrollerCompat fling. Each run applies the scroller's
 * movement since the last frame to the matrix and reposts itself until the scroller finishes.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Matrix;

class FlingRunnable implements Runnable {

	ScrollerCompat scroller;
	int lastX;
	int lastY;
	final TouchImageView imageView;

	FlingRunnable(final TouchImageView imageView, int velocityX, int velocityY) {
		super();
		this.imageView = imageView;
		imageView.setState(TouchState.FLING);
		scroller = new ScrollerCompat(imageView, imageView.context);
		imageView.matrix.getValues(imageView.matrixValues);

		int startX = (int) imageView.matrixValues[Matrix.MTRANS_X];
		int startY = (int) imageView.matrixValues[Matrix.MTRANS_Y];
		int minX, maxX, minY, maxY;

		// For a wider image, X may range from viewWidth - imageWidth up to 0: a 1000px image in a
		// 600px view gives -400..0. Otherwise both bounds equal startX, so X cannot move.
		if (imageView.getImageWidth() > imageView.viewWidth) {
			minX = imageView.viewWidth - (int) imageView.getImageWidth();
			maxX = 0;

		} else {
			minX = maxX = startX;
		}

		if (imageView.getImageHeight() > imageView.viewHeight) {
			minY = imageView.viewHeight - (int) imageView.getImageHeight();
			maxY = 0;
		} else {
			minY = maxY = startY;
		}

		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY,
				maxY);
		lastX = startX;
		lastY = startY;
	}

	public void cancel() {
		if (scroller != null) {
			imageView.setState(TouchState.NONE);
			scroller.forceFinished(true);
		}
	}

	@Override
	public void run() {
		if (imageView.imageChangedListener != null) {
			imageView.imageChangedListener.onChanged();
		}

		if (scroller.isFinished()) {
			scroller = null;
			return;
		}

		if (scroller.computeScrollOffset()) {
			int newX = scroller.getCurrX();
			int newY = scroller.getCurrY();
			// Only the change since the previous frame is posted, because the matrix already holds
			// the earlier movement.
			int transX = newX - lastX;
			int transY = newY - lastY;
			lastX = newX;
			lastY = newY;
			imageView.matrix.postTranslate(transX, transY);
			imageView.fixTrans();
			imageView.setImageMatrix(imageView.matrix);
			imageView.compatPostOnAnimation(this);
		}
	}
}
