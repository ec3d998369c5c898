/*
 * Implements DragCallback with fixed answers: onDragStart returns false, onDragMove returns true,
 * and onDragEnd does nothing.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

public class DefaultDragCallback implements DragCallback {
    @Override
    public boolean onDragStart(View view, MultiTouchDetector point) {
        return false;
    }

    @Override
    public boolean onDragMove(View view, MultiTouchDetector point) {
        return true;
    }

    @Override
    public void onDragEnd(View view, MultiTouchDetector point) {
    }
}
