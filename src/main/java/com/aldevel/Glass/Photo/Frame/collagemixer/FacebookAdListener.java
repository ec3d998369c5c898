/*
 * Receives ad events through the com.facebook.ads listener interface on behalf of
 * Photokinldecollage23. Three callbacks, including the one that also gets an error object, close
 * the owner's loadingDialog while it is still showing, one calls owner.onAdReady(), and two do
 * nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.facebook.ads.a_2;
import com.facebook.ads.aa;
import com.facebook.ads.i;

class FacebookAdListener implements aa {
    final Photokinldecollage23 owner;

    FacebookAdListener(Photokinldecollage23 owner) {
        this.owner = owner;
    }

    public void c(a_2 ad) {
    }

    public void a(a_2 ad, i error) {
        if (this.owner.loadingDialog.isShowing()) {
            this.owner.loadingDialog.dismiss();
        }
    }

    public void a(a_2 ad) {
        this.owner.onAdReady();
    }

    public void b(a_2 ad) {
    }

    public void d(a_2 ad) {
        if (this.owner.loadingDialog.isShowing()) {
            this.owner.loadingDialog.dismiss();
        }
    }

    public void e(a_2 ad) {
        if (this.owner.loadingDialog.isShowing()) {
            this.owner.loadingDialog.dismiss();
        }
    }
}
