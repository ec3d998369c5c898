package com.aldevel.Glass.Photo.Frame.photocuter;

import android.view.View;
import android.view.animation.Animation;

/**
 * The bottom tool panel has slid out: only now is it taken off the screen.
 */
class HideAnimationListener
  implements Animation.AnimationListener
{
  final Photokindlecuter5 activity;

  HideAnimationListener(Photokindlecuter5 activity)
  {
    this.activity = activity;
  }

  public void onAnimationStart(Animation animation) {}

  public void onAnimationRepeat(Animation animation) {}

  public void onAnimationEnd(Animation animation)
  {
    this.activity.bottomLayout.setVisibility(View.GONE);
  }
}
