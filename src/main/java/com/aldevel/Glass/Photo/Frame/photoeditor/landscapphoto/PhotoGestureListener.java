/*
 * Turns MultiTouchDetector gestures into a TransformInfo for PhotoTouchListener.applyTransform,
 * respecting the parent's rotation, translation and scaling switches and its scale limits.
 * onDragMove records the focus point and span vector, and onDragStart measures its change against
 * those recorded values.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

class PhotoGestureListener extends DefaultDragCallback {
    /**
     * Holds the previous span vector, which angleBetween compares with the current one to get the
     * rotation.
     */
    private Photokinldeeditor6 rotationMatrix = new Photokinldeeditor6();
    private float startX;
    private float startY;

    final PhotoTouchListener parent;

    PhotoGestureListener(PhotoTouchListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onDragStart(View view, MultiTouchDetector detector) {
        TransformInfo info = new TransformInfo(this.parent);
        info.scale = this.parent.scalingEnabled ? detector.getScaleFactor() : 1.0f;
        info.rotation = this.parent.rotationEnabled ? Photokinldeeditor6.angleBetween(rotationMatrix, detector.getCurrentSpanVector()) : 0.0f;
        info.dx = this.parent.translationEnabled ? detector.getFocusX() - startX : 0.0f;
        info.dy = this.parent.translationEnabled ? detector.getFocusY() - startY : 0.0f;
        // The pivot is the previously recorded focus point, so scaling and rotation are applied
        // around it.
        info.pivotX = startX;
        info.pivotY = startY;
        info.minScale = this.parent.minScale;
        info.maxScale = this.parent.maxScale;
        PhotoTouchListener.applyTransform(view, info);
        return false;
    }

    @Override
    public boolean onDragMove(View view, MultiTouchDetector detector) {
        startX = detector.getFocusX();
        startY = detector.getFocusY();
        rotationMatrix.set(detector.getCurrentSpanVector());
        return true;
    }
}
