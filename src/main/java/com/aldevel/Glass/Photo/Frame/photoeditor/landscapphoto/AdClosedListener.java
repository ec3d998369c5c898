/*
 * Reloads an interstitial through the activity whenever the current ad is closed, so each close
 * starts a fresh load.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Phtokindlelandscapectiro activity;

    AdClosedListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
