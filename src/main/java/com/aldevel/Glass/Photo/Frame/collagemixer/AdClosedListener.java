/*
 * When the ad this listener is attached to closes, it hands control back to the
 * Photokinldecollage23 activity by calling afterAdClosed.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener
{
    final Photokinldecollage23 activity;

    AdClosedListener(Photokinldecollage23 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.afterAdClosed();
    }
}
