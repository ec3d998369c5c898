/*
 * When the ad this listener is attached to closes, it calls loadInterstitial on the
 * Photokinldecollage24 activity, so every close leads straight into that call.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener
{
    final Photokinldecollage24 activity;

    AdClosedListener2(Photokinldecollage24 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitial();
    }
}
