/*
 * Hides the activity's loading dialog if it is showing. Then it calls e() on interstitialAd when
 * that object exists, d() returns true and b() returns false.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

class DismissAdRunnable
  implements Runnable
{
  final Photokindlecuter3 activity;
  
  DismissAdRunnable(Photokindlecuter3 activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    if (this.activity.loadingDialog.isShowing()) {
      this.activity.loadingDialog.dismiss();
    }
    if ((this.activity.interstitialAd != null) && (this.activity.interstitialAd.d()) && (!this.activity.interstitialAd.b())) {
      this.activity.interstitialAd.e();
    }
  }
}
