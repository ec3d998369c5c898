/*
 * Implements at for Photokinldecollage23. Only the one-argument a does anything, passing the
 * activity's facebookAd to handleFacebookAd; the other four methods are empty.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.facebook.ads.a_2;
import com.facebook.ads.at;
import com.facebook.ads.i;

class FacebookAdListener2 implements at
{
    final Photokinldecollage23 activity;

    FacebookAdListener2(Photokinldecollage23 activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(a_2 ad)
    {
        // Only react to events of the ad the activity is holding
        if (activity.facebookAd == null || activity.facebookAd != ad)
        {
            return;
        }
        // After the check above, the field and the ad argument are the same object.
        activity.handleFacebookAd(activity.facebookAd);
    }

    /**
     * Empty body, so a call carrying an i argument leaves the activity unchanged.
     */
    @Override
    public void a(a_2 ad, i error)
    {

    }

    @Override
    public void b(a_2 ad)
    {

    }

    @Override
    public void c(a_2 ad)
    {

    }

    @Override
    public void d(a_2 ad)
    {

    }
}
