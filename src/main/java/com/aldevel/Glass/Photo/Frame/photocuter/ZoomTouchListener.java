package com.aldevel.Glass.Photo.Frame.photocuter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Zoom mode of the cut-out screen, set on the canvas layout: two fingers pinch the canvas between
 * 1x and 8x, one finger moves it. A pinch lasts until every finger is up, so the canvas does not
 * jump when the second finger leaves first.
 */
class ZoomTouchListener
  implements View.OnTouchListener
{
  private float lastX;
  private float lastY;
  private float startSpan;
  private float startScale;
  private boolean pinching;

  ZoomTouchListener() {}

  public boolean onTouch(View view, MotionEvent event)
  {
    switch (event.getActionMasked())
    {
    case MotionEvent.ACTION_DOWN:
      this.lastX = event.getRawX();
      this.lastY = event.getRawY();
      this.pinching = false;
      break;
    case MotionEvent.ACTION_POINTER_DOWN:
      this.startSpan = span(event);
      this.startScale = view.getScaleX();
      this.pinching = this.startSpan > 0;
      break;
    case MotionEvent.ACTION_MOVE:
      if (this.pinching && event.getPointerCount() > 1)
      {
        float scale = Math.max(1f, Math.min(8f, this.startScale * span(event) / this.startSpan));
        view.setScaleX(scale);
        view.setScaleY(scale);
      }
      else if (!this.pinching)
      {
        // Raw coordinates, because the view itself moves under the finger.
        view.setTranslationX(view.getTranslationX() + event.getRawX() - this.lastX);
        view.setTranslationY(view.getTranslationY() + event.getRawY() - this.lastY);
        this.lastX = event.getRawX();
        this.lastY = event.getRawY();
      }
      break;
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      this.pinching = false;
      break;
    }
    return true;
  }

  private static float span(MotionEvent event)
  {
    float dx = event.getX(0) - event.getX(1);
    float dy = event.getY(0) - event.getY(1);
    return (float)Math.sqrt(dx * dx + dy * dy);
  }
}
