package com.aldevel.Glass.Photo.Frame.photocuter;

import com.facebook.ads.a_2;

/**
 * Interstitial callbacks of the cut-out screen: a loaded ad is shown after a delay; an error or a
 * closed ad closes the "Showing AD..." dialog.
 */
class InterstitialListener
  implements com.facebook.ads.aa
{
  final Photokindlecuter5 activity;

  InterstitialListener(Photokindlecuter5 activity)
  {
    this.activity = activity;
  }

  public void a(a_2 ad, com.facebook.ads.i error)
  {
    if (this.activity.adProgress.isShowing()) {
      this.activity.adProgress.dismiss();
    }
  }

  public void a(a_2 ad)
  {
    this.activity.postDelayedTask();
  }

  public void b(a_2 ad) {}

  public void c(a_2 ad) {}

  public void d(a_2 ad)
  {
    if (this.activity.adProgress.isShowing()) {
      this.activity.adProgress.dismiss();
    }
  }

  public void e(a_2 ad)
  {
    if (this.activity.adProgress.isShowing()) {
      this.activity.adProgress.dismiss();
    }
  }
}
