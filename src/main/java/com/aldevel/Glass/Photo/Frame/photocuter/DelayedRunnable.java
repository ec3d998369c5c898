package com.aldevel.Glass.Photo.Frame.photocuter;

/**
 * Runs two seconds after the interstitial loaded: closes the "Showing AD..." dialog and shows the
 * ad if it is ready and not shown yet.
 */
class DelayedRunnable
  implements Runnable
{
  final Photokindlecuter5 activity;

  DelayedRunnable(Photokindlecuter5 activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    if (this.activity.adProgress.isShowing()) {
      this.activity.adProgress.dismiss();
    }
    if ((this.activity.interstitialAd != null) && (this.activity.interstitialAd.d()) && (!this.activity.interstitialAd.b())) {
      this.activity.interstitialAd.e();
    }
  }
}
