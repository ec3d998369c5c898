/*
 * Loads the banner only when the network is up, otherwise collapses it to zero height, then wires
 * the two buttons; the lifecycle methods pass pause, resume and destroy on to the banner.
 */
package com.aldevel.Glass.Photo.Frame;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Exit page, opened by the home screen's Back when online: a banner, "Exit" quits
 * (FinishOnClickListener), "Home" goes back to Kindlenewclass32 (OpenNextActivityListener).
 */
public class backads extends Activity {

	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayoutexit);
		adView = (AdView) findViewById(R.id.mainLayout1);
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
			AdRequest request = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			adView.loadAd(request);
		} else {
			adView.getLayoutParams().height = 0;
		}
		findViewById(R.id.exitpagequit).setOnClickListener(new FinishOnClickListener(this));
		findViewById(R.id.exitpagehome).setOnClickListener(new OpenNextActivityListener(this));
	}

	@Override
	protected void onPause() {
		// Pauses the banner before super.onPause, the mirror of onResume, which resumes it after
		// super.onResume.
		adView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	protected void onDestroy() {
		// Runs on every destroy, also offline when no ad request was ever made.
		adView.destroy();
		super.onDestroy();
	}
}
