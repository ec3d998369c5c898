/*
 * Runnable that, when run, closes the activity's loading dialog if it is still showing, then calls
 * e() on the interstitial ad when the ad is non-null, d() is true and b() is false.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

class AdTimeoutRunnable implements Runnable {

    final Photokinldecollage29 activity;

    AdTimeoutRunnable(Photokinldecollage29 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        if (activity.interstitialAd != null
                && activity.interstitialAd.d() && !activity.interstitialAd.b()) {
            activity.interstitialAd.e();
        }
    }
}
