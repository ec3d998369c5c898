/*
 * Activity that fills a native ad slot, collapsed when offline, and then shows a non-cancelable
 * "Showing AD..." dialog while an object of type x is created from the FB_interstitialAd string
 * and given an InterstitialAdListener. notcrationspic moves on to Kindlenewclass32 and closes this
 * screen. scheduleDelayedLaunch posts a DismissDialogRunnable two seconds later. onPause and
 * onDestroy both call c() on that object and dismiss the dialog, with every error swallowed.
 */
package com.aldevel.Glass.Photo.Frame;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.b;

import java.util.ArrayList;
import java.util.List;

public class Kindlenewclass27  extends Activity {
	private LinearLayout adView;
	private LinearLayout adContainer;
	 com.facebook.ads.x interstitialAd;
	  com.facebook.ads.an nativeAd;
	 /**
	  * Created non-cancelable, so the back key cannot close it; this class dismisses it in onPause
	  * and onDestroy.
	  */
	 ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout46);
		// The ad-slot setup and the dialog setup sit in separate try blocks, so a failure in the
		// first does not stop the second.
		try {
			RelativeLayout scrollAd=(RelativeLayout)findViewById(R.id.scrollads);
			if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
				   
				
			}else {
				// Runs in onCreate before the first layout pass, so setting the height in place on
				// the existing params collapses the ad strip to zero.
				ViewGroup.LayoutParams params=scrollAd.getLayoutParams(); 
				params.height=0;
			}
			loadNativeAd();
			}catch(Exception e){
				
			}
		
		        try {
		        	progressDialog = new ProgressDialog(this);
		        	progressDialog.setMessage("Showing AD...");
		        	progressDialog.setCancelable(false);
		        	progressDialog.show();
					interstitialAd = new com.facebook.ads.x(this, getString(R.string.FB_interstitialAd));
					 interstitialAd.a();

					interstitialAd.a(new InterstitialAdListener(this));

				
		        }catch(Exception e){
		        	
		        }
		
	}  
	/**
	 * Starts Kindlenewclass32, plays the exit animations, then finishes, so this screen is not
	 * left in the back stack.
	 */
	public void notcrationspic(View v){
		 Intent pass = (new Intent().setClass(Kindlenewclass27.this, Kindlenewclass32.class));
		startActivity(pass);
		  overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
		finish();
    }
	 @Override
	 public void onBackPressed() {
	 	 super.onBackPressed();
	 	 overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	 }
	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.an(this, getString(R.string.FB_nativeAd));

		nativeAd.a(new NativeAdListener(this));

		nativeAd.i();
	}

	/**
	 * Fills the native ad layout with the data of a loaded ad.
	 *
	 * @param nativeAd an ad object that has been loaded
	 */
	final void populateNativeAd(com.facebook.ads.an nativeAd) {
		nativeAd.v();

		// Create native UI using the ad metadata.
		adContainer = (LinearLayout) findViewById(R.id.native_ad_container);

		// Same filling steps as the ad in Kindlenewclass12, but using the 150 variant of the ad
		// layout.
		adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_150, adContainer, false);
		adContainer.addView(adView);

		// Add the AdChoices icon
		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		b adChoicesView = new b(this, nativeAd, true);
		// Index 0 places this view ahead of any existing children of ad_choices_container.
		adChoicesContainer.addView(adChoicesView, 0);

		AdIconView nativeAdIcon =
				adView.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle =
				adView.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia =
				adView.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext =
				adView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody =
				adView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel =
				adView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction =
				adView.findViewById(R.id.native_ad_call_to_action);


		// Set the Text.
		nativeAdTitle.setText(nativeAd.m());
		nativeAdBody.setText(nativeAd.n());
		nativeAdSocialContext.setText(nativeAd.p());
		// INVISIBLE rather than GONE keeps the button's space when it is hidden.
		nativeAdCallToAction.setVisibility(nativeAd.k() ?
				View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.o());
		sponsoredLabel.setText(nativeAd.q());

		// Create a list of clickable views
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);

		// Register the Title and CTA button to listen for clicks.
		nativeAd.a(adView, nativeAdMedia, nativeAdIcon, clickableViews);
	}
	final void scheduleDelayedLaunch() {
	    // A Handler built with no arguments binds to the calling thread's Looper, so this must be
	    // called from a thread that has one, such as the main thread. The runnable then runs there
	    // 2000 ms later.
	    final Handler handler = new Handler();
	    handler.postDelayed(new DismissDialogRunnable(Kindlenewclass27.this), 2000);
	}
	@Override
	protected void onDestroy() {
		// Exceptions are swallowed so that super.onDestroy is still reached, as Android requires.
		try {
			if (interstitialAd != null) {
				interstitialAd.c();
					}
			if (progressDialog.isShowing() || progressDialog!=null) {
				progressDialog.dismiss();
			}
		} catch (Exception e) {
		}
		super.onDestroy();
	}
	@Override
	protected void onPause() {
		try {
			if (interstitialAd!=null) {
				interstitialAd.c();
			}
			if(progressDialog.isShowing()||progressDialog!=null){
				progressDialog.dismiss();
			}
			
		} catch (Exception e) {
			
		}
		// Called after the cleanup and outside the try, so the superclass call happens even when
		// the cleanup throws.
		super.onPause();
	}
}
