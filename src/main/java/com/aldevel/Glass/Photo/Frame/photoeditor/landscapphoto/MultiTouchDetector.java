package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger gesture detector for the photo layers. It follows the first two pointers down: their
 * midpoint (focus), the vector from the first to the second (span vector) and its length. The
 * callback hears onDragMove when the second finger lands (its answer starts the gesture),
 * onDragStart on every move while the gesture runs, and onDragEnd when a finger lifts.
 * The scale factor compares the current span with the one stored last; onDragStart answering
 * false keeps the stored one, so each step is measured from the gesture's start.
 */
public class MultiTouchDetector {

	private final DragCallback callback;
	private boolean inProgress;

	private int firstPointerId = -1;
	private int secondPointerId = -1;

	private float focusX;
	private float focusY;
	private float currentSpan;
	private float previousSpan;
	private Photokinldeeditor6 currentSpanVector = new Photokinldeeditor6();

	public MultiTouchDetector(DragCallback callback) {
		this.callback = callback;
	}

	public boolean onTouchEvent(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			finish(view);
			firstPointerId = event.getPointerId(0);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			if (!inProgress && event.getPointerCount() >= 2) {
				firstPointerId = event.getPointerId(0);
				secondPointerId = event.getPointerId(event.getActionIndex() == 0 ? 1 : event.getActionIndex());
				if (measure(event)) {
					previousSpan = currentSpan;
					inProgress = callback.onDragMove(view, this);
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (inProgress && measure(event)) {
				if (callback.onDragStart(view, this)) {
					previousSpan = currentSpan;
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			finish(view);
			break;
		}
		return true;
	}

	private void finish(View view) {
		if (inProgress) {
			callback.onDragEnd(view, this);
		}
		inProgress = false;
		secondPointerId = -1;
	}

	/**
	 * Reads the two pointers' positions; false when either has gone from the event.
	 */
	private boolean measure(MotionEvent event) {
		int first = event.findPointerIndex(firstPointerId);
		int second = event.findPointerIndex(secondPointerId);
		if (first == -1 || second == -1) {
			return false;
		}
		float x0 = event.getX(first);
		float y0 = event.getY(first);
		float x1 = event.getX(second);
		float y1 = event.getY(second);
		focusX = (x0 + x1) / 2;
		focusY = (y0 + y1) / 2;
		currentSpanVector = new Photokinldeeditor6();
		currentSpanVector.set(x1 - x0, y1 - y0);
		currentSpan = currentSpanVector.length();
		return true;
	}

	public boolean isInProgress() {
		return inProgress;
	}

	public float getScaleFactor() {
		return previousSpan > 0 ? currentSpan / previousSpan : 1f;
	}

	public Photokinldeeditor6 getCurrentSpanVector() {
		return currentSpanVector;
	}

	public float getFocusX() {
		return focusX;
	}

	public float getFocusY() {
		return focusY;
	}
}
