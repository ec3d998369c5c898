package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Drags, pinches and rotates a photo cell. Each touch also makes that cell the editor's current
 * photo and syncs the seek bar and tutorial state.
 */
public class PhotoTouchListener implements View.OnTouchListener {

    public boolean rotationEnabled = true;
    public boolean translationEnabled = true;
    public boolean scalingEnabled = true;

    /**
     * Clamp range for the accumulated scale factor, applied in applyTransform.
     */
    public float minScale = 0.5f;
    public float maxScale = 10.0f;

    private MultiTouchDetector gestureDetector = new MultiTouchDetector(new PhotoGestureListener(this));

    // transformation related variables
    private float downX;
    private float downY;

    private int pointerId = INVALID_POINTER_ID;

    private static final int INVALID_POINTER_ID = -1;

    /**
     * Applies at most one 360 step, e.g. 190 becomes -170 and -200 becomes 160.
     */
    private static float normalizeAngle(float angle) {
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }

    @SuppressLint("NewApi")
    static void applyTransform(View view, TransformInfo info) {

        // The pivot moves first, with compensation, so the view doesn't jump before scaling and
        // rotation use it.
        setPivot(view, info.pivotX, info.pivotY);
        translateView(view, info.dx, info.dy);

        float scale = view.getScaleX() * info.scale;
        // The new scale multiplies the current one and is then clamped, e.g. 6.0 times 2.0 gives
        // 12.0, held to maxScale 10.0.
        scale = Math.max(info.minScale, Math.min(info.maxScale, scale));
        view.setScaleX(scale);
        view.setScaleY(scale);

        view.setRotation(normalizeAngle(view.getRotation() + info.rotation));

    }

    /**
     * Translate the view by a given deltaX and deltaY regardless of position, pivot or rotation of the view.
     * Simply apply a proper translation on the view.
     *
     * @param view   View to translate
     * @param deltaX desired absolute horizontal translation in pixels
     * @param deltaY desired absolute vertical translation in pixels
     */
    @SuppressLint("NewApi")
    static void translateView(View view, float deltaX, float deltaY) {
        float[] delta = new float[] {deltaX, deltaY};
        // mapVectors applies the view's scale and rotation but not its translation, so a local
        // touch delta becomes an offset in parent space.
        view.getMatrix().mapVectors(delta);
        view.setTranslationX(view.getTranslationX() + delta[0]);
        view.setTranslationY(view.getTranslationY() + delta[1]);
    }

    /**
     * Pivot point is the origin point of a view. Setting the pivot to a new point
     * will move all views around. This method corrects a view position after the pivot change by
     * applying a proper translation.
     *
     * @param view   View to translate
     * @param pivotX new X pivot point
     * @param pivotY new Y pivot point
     */
    @SuppressLint("NewApi")
    private static void setPivot(View view, float pivotX, float pivotY) {
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            // The view origin's on-screen position is recorded before and after the pivot change;
            // subtracting the difference from the translation keeps the view in place.
            float[] mappedPivot = new float[] {0.0f, 0.0f};
            view.getMatrix().mapPoints(mappedPivot);

            view.setPivotX(pivotX);
            view.setPivotY(pivotY);

            float[] mapped2 = new float[] {0.0f, 0.0f};
            view.getMatrix().mapPoints(mapped2);

            float dx = mapped2[0] - mappedPivot[0];
            float dy = mapped2[1] - mappedPivot[1];

            view.setTranslationX(view.getTranslationX() - dx);
            view.setTranslationY(view.getTranslationY() - dy);
        }
    }

    /**
     * Makes the touched layer the editor's current photo and syncs the seek bar and tutorial
     * state; PortraitTouchListener does the same for the portrait editor.
     */
    void selectLayer(View view) {
        // Expects a RelativeLayout whose child 0 holds a BitmapDrawable and child 1 is the
        // shown image; anything else throws ClassCastException.
        RelativeLayout layout = (RelativeLayout) view;
        Photokinldeeditor2.photoImage = (ImageView) layout.getChildAt(1);
        ImageView image1 = (ImageView) layout.getChildAt(0);

        int sdk = Build.VERSION.SDK_INT;
        Photokinldeeditor2.cutBitmap = ((BitmapDrawable) image1.getDrawable()).getBitmap();
        // The image's content description holds its seek bar progress and must parse as an
        // int, or NumberFormatException is thrown.
        Photokinldeeditor2.moreSeekBar.setProgress(Integer.parseInt((String) Photokinldeeditor2.photoImage
                .getContentDescription()));
        Photokinldeeditor2.frameButton.setVisibility(View.VISIBLE);
        Photokinldeeditor2.mainLayout.setVisibility(View.VISIBLE);
        Photokinldeeditor2.mainLayoutHidden = false;
        Photokinldeeditor2.backLayout.setVisibility(View.GONE);
        Photokinldeeditor2.backLayoutHidden = true;

        // Tutorial
        if (Photokinldeeditor2.preferences.getInt("tut", 0) == 2) {
            // Tutorial step 2 moves on to the seek bar hint and stores step 3.
            Photokinldeeditor2.seekBarText.setVisibility(View.VISIBLE);
            Photokinldeeditor2.adjustText.setVisibility(View.GONE);
            Photokinldeeditor2.counterText.setVisibility(View.GONE);
            SharedPreferences.Editor editor1 = Photokinldeeditor2.preferences.edit();
            editor1.putInt("tut", 3);
            editor1.commit();
        }
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event first, so isInProgress is current when MOVE is handled
        // below.
        gestureDetector.onTouchEvent(view, event);


        if (translationEnabled) {
            view.bringToFront();
            selectLayer(view);

            final int action = event.getAction();
            // Masking strips the pointer index bits, so multi-touch actions still match these
            // cases.
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    downX = event.getX();
                    downY = event.getY();
                    pointerId = event.getPointerId(0);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final int pointerIndex = event.findPointerIndex(pointerId);
                    if (pointerIndex != -1) {
                        float currentX = event.getX(pointerIndex);
                        float currentY = event.getY(pointerIndex);

                        // only move if the multi-touch detector
                        // isn't processing a gesture.
                        if (!gestureDetector.isInProgress()) {
                            // Event coordinates are local to the view. The view moves with the
                            // finger, so the finger's local point stays near downX/downY, and the
                            // delta from down is the right step.
                            translateView(view, currentX - downX, currentY - downY);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    // Picks out which pointer went up from the action bits.
                    final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == this.pointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        // Resetting the down point to the remaining pointer stops the next MOVE
                        // from jumping.
                        downX = event.getX(newPointerIndex);
                        downY = event.getY(newPointerIndex);
                        this.pointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
                }
                // Clearing the pointer makes findPointerIndex return -1, so stray MOVEs do
                // nothing.
                case MotionEvent.ACTION_UP:
                    this.pointerId = INVALID_POINTER_ID;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    this.pointerId = INVALID_POINTER_ID;
                    break;
            }
        }
        // Always consumes the event, so the following MOVE and UP events keep arriving.
        return true;
    }
}
