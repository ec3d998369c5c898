/*
 * Reloads the owner's interstitial ad each time the shown one is closed, so another ad is ready
 * for the next display.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final Photokinldecollage12 owner;
    AdCloseListener(Photokinldecollage12 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitialAd();
    }
}
