/*
 * Ad listener that asks the owning activity to load a new interstitial each time one is closed.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.google.android.gms.ads.AdListener;

class AdClosedListener3 extends AdListener {

  final Photokinldecollage41 activity;

  AdClosedListener3(Photokinldecollage41 activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClosed() {
    this.activity.loadInterstitialAd();
  }
}
