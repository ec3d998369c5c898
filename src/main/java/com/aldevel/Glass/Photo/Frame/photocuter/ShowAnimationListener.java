/*
 * Callback for the bottom tool panel's slide-in, the counterpart of HideAnimationListener; only
 * the end of the animation acts, on the activity's bottomLayout.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.view.View;
import android.view.animation.Animation;

/**
 * The bottom tool panel has slid in: it stays visible.
 */
class ShowAnimationListener
  implements Animation.AnimationListener
{
  final Photokindlecuter5 activity;

  ShowAnimationListener(Photokindlecuter5 activity)
  {
    this.activity = activity;
  }

  public void onAnimationStart(Animation animation) {}

  public void onAnimationRepeat(Animation animation) {}

  /**
   * Visibility is set only once the slide has finished.
   */
  public void onAnimationEnd(Animation animation)
  {
    this.activity.bottomLayout.setVisibility(View.VISIBLE);
  }
}
