/*
 * Ad listener that forwards the ad-closed event to Photokindlecuter3.onInterstitialClosed; every
 * other callback keeps the AdListener default.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import com.google.android.gms.ads.AdListener;

class AdMobCloseListener
  extends AdListener
{
  final Photokindlecuter3 activity;
  
  AdMobCloseListener(Photokindlecuter3 activity)
  {
    this.activity = activity;
  }
  
  public void onAdClosed()
  {
    this.activity.onInterstitialClosed();
  }
}
