/*
 * Runnable for Kindlenewclass27 that dismisses progressDialog if it is showing. It then calls e()
 * on interstitialAd, but only when interstitialAd is non-null, d() returns true and b() returns
 * false.
 */
package com.aldevel.Glass.Photo.Frame;

class DismissDialogRunnable implements Runnable
{

	final Kindlenewclass27 activity;


	DismissDialogRunnable(Kindlenewclass27 _activity)
	{
		activity=_activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
		if(activity.interstitialAd != null && activity.interstitialAd.d() 
				&& !activity.interstitialAd.b())
			activity.interstitialAd.e();
	}
}
