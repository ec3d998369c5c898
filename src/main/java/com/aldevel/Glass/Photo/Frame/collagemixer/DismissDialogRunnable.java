/*
 * As a Runnable, it closes the activity's loading dialog if it is still showing, then calls e() on
 * interstitialAd only when that field is set, d() returns true and b() returns false.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

class DismissDialogRunnable implements Runnable
{
    final Photokinldecollage23 activity;

    DismissDialogRunnable(Photokinldecollage23 activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // The isShowing check makes a second run harmless for the dialog.
        if (activity.loadingDialog.isShowing())
        {
            activity.loadingDialog.dismiss();
        }
        // A null interstitialAd skips the rest, so the dialog is still dismissed when no ad
        // exists.
        if (activity.interstitialAd != null)
        {
            if (activity.interstitialAd.d() && !activity.interstitialAd.b())
            {
                activity.interstitialAd.e();
            }
        }
    }
}
