package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;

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
		Photokinldecollage23.showNativeAd(this, ad, bannerContainer, R.layout.native_ad_layout_150);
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
