/*
 * Reacts to ad callbacks for the activity: one callback schedules the activity's delayed task,
 * three close its progress dialog when it is showing, and two do nothing.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class FacebookAdListener implements com.facebook.ads.aa {
    final Phtokindlelandscapectiro activity;

    FacebookAdListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void c(Ad ad) {
    }

    @Override
    public void a(Ad ad, AdError error) {
        // Checking isShowing first leaves an already closed dialog alone; the AdError itself is
        // not inspected.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void a(Ad ad) {
        activity.scheduleDelayedTask();

    }

    @Override
    public void b(Ad ad) {
    }

    @Override
    public void d(Ad ad) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void e(Ad ad) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
