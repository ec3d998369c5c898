/*
 * Reloads an ad on the Photokinldecollage49 activity each time a shown ad is closed, by calling
 * the activity's loadAd from onAdClosed.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {
        final Photokinldecollage49 activity;
        AdCloseListener2(Photokinldecollage49 ganecollagedmixer) {
          this.activity = ganecollagedmixer;
        }

        @Override
        public void onAdClosed() {
            this.activity.loadAd();
        }
    }
