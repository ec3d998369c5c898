package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevel.Glass.Photo.Frame.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of Photokinldecollage26: one thumbnail per CollageApp2 frame; a tap opens the editor on
 * that frame through CollageItemClickListener3. It also shows a Facebook interstitial behind a
 * non-cancelable progress dialog, and a native banner once one is loaded.
 */
public class Photokinldecollage29 extends Activity {

	int[] collageFrames;
	ProgressDialog loadingDialog;
	com.facebook.ads.x interstitialAd;
	com.facebook.ads.an bannerAd;
	private LinearLayout bannerContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlecollagepicker29);

		collageFrames = CollageApp2.FRAME_DRAWABLES;
		GridView layoutGrid = (GridView) findViewById(R.id.collagelayoutgrid);
		layoutGrid.setAdapter(new LayoutThumbnailAdapter(this, DrawableIds.THUMBNAILS));
		layoutGrid.setOnItemClickListener(new CollageItemClickListener3(this));

		bannerContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		bannerAd = new com.facebook.ads.an(this, getString(R.string.FB_nativeAd));
		bannerAd.a(new BannerAdListener(this));
		bannerAd.i();

		// Back cannot dismiss this dialog: the ad callbacks, AdTimeoutRunnable, onPause and
		// onDestroy close it.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Showing AD...");
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		interstitialAd = new com.facebook.ads.x(this, getString(R.string.FB_interstitialAd));
		interstitialAd.a(new InterstitialCallback(this));
		interstitialAd.a();
	}

	/**
	 * The interstitial has loaded: AdTimeoutRunnable closes the dialog and shows it 2 s later.
	 */
	final void onInterstitialReady() {
		new Handler().postDelayed(new AdTimeoutRunnable(this), 2000);
	}

	/**
	 * Fills the banner strip with a loaded native ad.
	 */
	final void showBannerAd(com.facebook.ads.an ad) {
		ad.v();
		LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.native_ad_layout_150, bannerContainer, false);
		bannerContainer.removeAllViews();
		bannerContainer.addView(adView);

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

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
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
