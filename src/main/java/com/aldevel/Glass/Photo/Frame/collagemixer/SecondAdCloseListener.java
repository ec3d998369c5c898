/*
 * Reloads the second collage screen's interstitial ad whenever the current one is closed, so
 * another ad is ready.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.google.android.gms.ads.AdListener;

class SecondAdCloseListener extends AdListener {
    final Photokinldecollage26 owner;
    SecondAdCloseListener(Photokinldecollage26 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitialAd();
    }
}
