/*
 * Callbacks for the start, each move and the end of a drag, each given the view and a
 * MultiTouchDetector.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

public interface DragCallback {

	public boolean onDragStart(View view, MultiTouchDetector point);

	public boolean onDragMove(View view, MultiTouchDetector point);

	public void onDragEnd(View view, MultiTouchDetector point);

}
