package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Portrait twin of PhotoTouchListener: drags, pinches and rotates a photo layer of the portrait
 * editor, and makes it that editor's current photo, syncing its seek bar and tutorial state.
 */
public class PortraitTouchListener extends PhotoTouchListener {

    private MultiTouchDetector gestureDetector = new MultiTouchDetector(new PhotoGestureListener(this));

    private float downX;
    private float downY;

    private int pointerId = INVALID_POINTER_ID;

    private static final int INVALID_POINTER_ID = -1;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(view, event);

        if (translationEnabled) {
            view.bringToFront();
            // A layer of PhotoLayerPanel: child 0 keeps the photo, child 1 shows it.
            RelativeLayout layout = (RelativeLayout) view;
            Phtokindlelandscapectiro.previewView = (ImageView) layout.getChildAt(1);
            ImageView image1 = (ImageView) layout.getChildAt(0);

            Phtokindlelandscapectiro.originalBitmap = ((BitmapDrawable) image1.getDrawable()).getBitmap();
            Phtokindlelandscapectiro.moreSeekBar.setProgress(Integer.parseInt((String) Phtokindlelandscapectiro.previewView
                    .getContentDescription()));
            Phtokindlelandscapectiro.frameButton.setVisibility(View.VISIBLE);
            Phtokindlelandscapectiro.mainLayout.setVisibility(View.VISIBLE);
            Phtokindlelandscapectiro.isTutorialShown = false;
            Phtokindlelandscapectiro.backLayout.setVisibility(View.GONE);
            Phtokindlelandscapectiro.isInitialized = true;

            // Tutorial step 2 moves on to the seek bar hint and stores step 3.
            if (Phtokindlelandscapectiro.defaultPrefs.getInt("tut", 0) == 2) {
                Phtokindlelandscapectiro.seekBarText.setVisibility(View.VISIBLE);
                Phtokindlelandscapectiro.adjustHint.setVisibility(View.GONE);
                Phtokindlelandscapectiro.tutText.setVisibility(View.GONE);
                SharedPreferences.Editor editor1 = Phtokindlelandscapectiro.defaultPrefs.edit();
                editor1.putInt("tut", 3);
                editor1.commit();
            }

            final int action = event.getAction();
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
                        // One finger moves the layer unless a two-finger gesture is running.
                        if (!gestureDetector.isInProgress()) {
                            translateView(view, currentX - downX, currentY - downY);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == this.pointerId) {
                        // The finger that moved the layer went up: the other one takes over.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        downX = event.getX(newPointerIndex);
                        downY = event.getY(newPointerIndex);
                        this.pointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                    this.pointerId = INVALID_POINTER_ID;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    this.pointerId = INVALID_POINTER_ID;
                    break;
            }
        }
        return true;
    }
}
