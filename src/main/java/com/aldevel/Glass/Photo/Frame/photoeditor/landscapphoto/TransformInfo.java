package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

/**
 * One step of a two-finger gesture on a photo layer: the move, the scale factor and the turn in
 * degrees, about the pivot, with the scale limits that PhotoTouchListener.applyTransform keeps.
 */
class TransformInfo {
    final PhotoTouchListener listener;

    public float dx;
    public float dy;
    public float scale;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float minScale;
    public float maxScale;

    TransformInfo(PhotoTouchListener listener) {
        this.listener = listener;
    }
}
