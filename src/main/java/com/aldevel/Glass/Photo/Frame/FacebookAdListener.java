package com.aldevel.Glass.Photo.Frame;

/**
 * Callback object handed to the ads library. Only the single-argument a() does anything; the other
 * callbacks are empty.
 */
class FacebookAdListener implements com.facebook.ads.at {

    final Kindlenewclass12 activity;

    /**
     * <p>
     * Constructor for FacebookAdListener.
     * </p>
     *
     * @param activity a {@link Kindlenewclass12} object.
     */
    FacebookAdListener(Kindlenewclass12 activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {
        // Only handle the ad currently held by the activity
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        // Matched against activity.nativeAd first, so an ad the activity no longer holds never
        // reaches populateNativeAd.
        activity.populateNativeAd(activity.nativeAd);
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i adError) {
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void d(com.facebook.ads.a_2 ad) {
    }
}
