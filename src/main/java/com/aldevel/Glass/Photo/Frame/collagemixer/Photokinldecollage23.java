package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevel.Glass.Photo.Frame.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Collage ad page: a Facebook native ad, a Facebook interstitial behind a non-cancelable progress
 * dialog, and an AdMob interstitial shown on leaving. The page closes once that ad is closed (or at
 * once when none is loaded).
 */
public class Photokinldecollage23 extends Activity {

	ProgressDialog loadingDialog;
	com.facebook.ads.x interstitialAd;
	com.facebook.ads.an facebookAd;
	private InterstitialAd closingAd;
	private LinearLayout adContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlecollageads23);

		adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		facebookAd = new com.facebook.ads.an(this, getString(R.string.FB_nativeAd));
		facebookAd.a(new FacebookAdListener2(this));
		facebookAd.i();

		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Showing AD...");
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		interstitialAd = new com.facebook.ads.x(this, getString(R.string.FB_interstitialAd));
		interstitialAd.a(new FacebookAdListener(this));
		interstitialAd.a();

		closingAd = new InterstitialAd(this);
		closingAd.setAdUnitId(getString(R.string.ads_interstial));
		closingAd.setAdListener(new AdClosedListener(this));
		closingAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
	}

	/**
	 * The Facebook interstitial has loaded: DismissDialogRunnable closes the dialog and shows it
	 * 2 s later.
	 */
	final void onAdReady() {
		new Handler().postDelayed(new DismissDialogRunnable(this), 2000);
	}

	/**
	 * Fills the page with a loaded native ad.
	 */
	final void handleFacebookAd(com.facebook.ads.an ad) {
		showNativeAd(this, ad, adContainer, R.layout.native_ad_layout_300);
	}

	/**
	 * Puts a loaded native ad, in the ad layout adLayout, into container in place of what it held;
	 * only the title and the call-to-action button take clicks. The collage picker 29 fills its
	 * banner strip the same way.
	 */
	static void showNativeAd(Activity activity, com.facebook.ads.an ad, LinearLayout container,
			int adLayout) {
		ad.v();
		LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(
				adLayout, container, false);
		container.removeAllViews();
		container.addView(adView);

		AdIconView icon = (AdIconView) adView.findViewById(R.id.native_ad_icon);
		MediaView media = (MediaView) adView.findViewById(R.id.native_ad_media);
		TextView title = (TextView) adView.findViewById(R.id.native_ad_title);
		TextView body = (TextView) adView.findViewById(R.id.native_ad_body);
		Button callToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
		title.setText(ad.m());
		body.setText(ad.n());
		callToAction.setText(ad.o());
		callToAction.setVisibility(ad.k() ? View.VISIBLE : View.INVISIBLE);

		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(title);
		clickableViews.add(callToAction);
		ad.a(adView, media, icon, clickableViews);
	}

	/**
	 * The AdMob interstitial has been closed: the page closes.
	 */
	final void afterAdClosed() {
		finish();
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}

	@Override
	public void onBackPressed() {
		if (closingAd.isLoaded()) {
			closingAd.show();
		} else {
			afterAdClosed();
		}
	}

	@Override
	protected void onPause() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (interstitialAd != null) {
			interstitialAd.c();
		}
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}
}
