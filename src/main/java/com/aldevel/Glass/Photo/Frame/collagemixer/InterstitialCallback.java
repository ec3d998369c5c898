/*
 * Callback for the collage picker activity's interstitial ad. The single-argument a callback calls
 * onInterstitialReady. The two-argument a, and d and e, each close the loading dialog if it is
 * showing. b and c do nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.facebook.ads.a_2;

class InterstitialCallback implements com.facebook.ads.aa {

    final Photokinldecollage29 activity;

    InterstitialCallback(Photokinldecollage29 activity) {
        this.activity = activity;
    }

    @Override
    public void c(a_2 arg0) {
    }

    @Override
    public void a(a_2 arg0, com.facebook.ads.i arg1) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void a(a_2 arg0) {
        activity.onInterstitialReady();
    }

    @Override
    public void b(a_2 arg0) {
    }

    @Override
    public void d(a_2 arg0) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void e(a_2 arg0) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
