/*
 * Listener for the collage picker activity's banner ad. Only the single-argument a callback acts:
 * it passes the activity's current banner to showBannerAd. The other callbacks are empty.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.facebook.ads.a_2;

class BannerAdListener implements com.facebook.ads.at {

    final Photokinldecollage29 activity;

    BannerAdListener(Photokinldecollage29 activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 arg0) {
        if (activity.bannerAd != null) {
            // The identity check ignores callbacks for any banner object other than the one the
            // activity holds now.
            if (activity.bannerAd == arg0) {
                activity.showBannerAd(activity.bannerAd);
            }
        }
    }

    @Override
    public void b(a_2 arg0) {
    }

    @Override
    public void a(a_2 arg0, com.facebook.ads.i arg1) {
    }

    @Override
    public void c(a_2 arg0) {
    }

    @Override
    public void d(a_2 arg0) {
    }

}
