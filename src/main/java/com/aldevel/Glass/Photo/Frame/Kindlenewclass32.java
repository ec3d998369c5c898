package com.aldevel.Glass.Photo.Frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.graphics.Color;

import com.aldevel.Glass.Photo.Frame.collagemixer.Photokinldecollage15;
import com.aldevel.Glass.Photo.Frame.collagemixer.Photokinldecollage39;
import com.aldevel.Glass.Photo.Frame.collagemixer.Photokinldecollage21;
import com.aldevel.Glass.Photo.Frame.collagemixer.Photokinldecollage44;
import com.aldevel.Glass.Photo.Frame.collagemixer.Photokinldecollage9;
import com.aldevel.Glass.Photo.Frame.collagemixer.Photokinldecollage51;
import com.aldevel.Glass.Photo.Frame.collagemixer.Photokinldecollage29;
import com.aldevel.Glass.Photo.Frame.collagemixer.Photokinldecollage35;
import com.aldevel.Glass.Photo.Frame.photocuter.Photokindlecuter3;
import com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto.Photokinldeeditor2;
import com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto.Photokinldeeditor4;
import com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import com.aldevel.Glass.Photo.Frame.savemethod.Photokindlesaver3;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

/**
 * Home screen. It keeps the screen size in statics for the other screens and has one button per
 * part of the app (kindlelayouthome). Back shows the interstitial when one is loaded, then offers
 * to leave: online through the exit page backads, offline through the exit dialog.
 */
public class Kindlenewclass32 extends Activity {
	// Display size in pixels, set in onCreate. The collage editors size their cells from these.
	public static int screenWidth;
	public static int screenHeight;
	// Width of the collage panel: the display width.
	public static float panelWidth;
	// The photo picked last inside the photo editor.
	public static String selectedImagePath;
	// The creation path handed to the cut creations screen ("imgPath").
	public static String imagePath;
	com.facebook.ads.an nativeAd;
	private InterstitialAd interstitialAd;
	// True while Back waits for the interstitial to close before offering the exit.
	private boolean exitAfterAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayouthome);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		PhotoApplication2.screenWidth = metrics.widthPixels;
		PhotoApplication2.screenHeight = metrics.heightPixels;
		panelWidth = metrics.widthPixels;

		// Any failure while setting up the ad area is swallowed, so home still opens without it.
		try {
			RelativeLayout scrollAd = (RelativeLayout) findViewById(R.id.scrollads);
			// Offline, the ad strip gets height 0 so it takes no space.
			if (!PhotoApplication2.isNetworkAvailable(getApplicationContext()))
				scrollAd.getLayoutParams().height = 0;
			loadNativeAd();
		} catch (Exception e) {
		}
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadInterstitialAd();
	}

	@Override
	public void onBackPressed() {
		if (interstitialAd.isLoaded()) {
			exitAfterAd = true;
			interstitialAd.show();
		} else {
			offerExit();
		}
	}

	/**
	 * Called by AdCloseListener. Loads the next interstitial, and offers the exit when Back showed
	 * the one just closed.
	 */
	void onInterstitialClosed() {
		loadInterstitialAd();
		if (exitAfterAd) {
			exitAfterAd = false;
			offerExit();
		}
	}

	private void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Online, home gives way to the exit page backads, which quits or comes back here. Offline
	 * there is no ad to show, so a dialog asks.
	 */
	private void offerExit() {
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
			startActivity(new Intent(this, backads.class));
			overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
			finish();
		} else {
			showExitDialog();
		}
	}

	private void showExitDialog() {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.kindlelayout37);
		// The dialog window gets a transparent background.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		TextView titleView = (TextView) dialog.findViewById(R.id.permisiontitle);
		TextView messageView = (TextView) dialog.findViewById(R.id.permisiltxts);
		Button stayButton = (Button) dialog.findViewById(R.id.permisonsbtns);
		Button exitButton = (Button) dialog.findViewById(R.id.btnperokays);
		titleView.setText(R.string.exit_title);
		messageView.setText(R.string.exit_message);
		stayButton.setText(R.string.exit_no);
		exitButton.setText(R.string.exit_yes);
		exitButton.setOnClickListener(new ExitActivityListener(this, dialog));
		stayButton.setOnClickListener(new CloseDialogListener(this, dialog));
		// The dialog fills the screen: a tap on the dimmed area around the card closes it too.
		dialog.findViewById(R.id.exitdialogroot).setOnClickListener(new DismissDialogListener(this, dialog));
		dialog.show();
	}

	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.an(this, getString(R.string.FB_nativeAd));
		// The load result comes back through BannerAdListener, which holds this activity.
		nativeAd.a(new BannerAdListener(this));
		nativeAd.i();
	}

	// Fills native_ad_container the way the creations screen fills its own.
	final void showNativeAd(com.facebook.ads.an ad) {
		Kindlenewclass9.showNativeAd(this, ad);
	}

	/**
	 * Opens the saved creations (Kindlenewclass9).
	 */
	public void openCreations(View v) {
		startActivity(new Intent(this, Kindlenewclass9.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Opens the layout picker of the four photo collage (Photokinldecollage12).
	 */
	public void openCollage12(View v) {
		startActivity(new Intent(this, Photokinldecollage15.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Opens the layout picker of the photo collage (Photokinldecollage24).
	 */
	public void openCollage24(View v) {
		startActivity(new Intent(this, Photokinldecollage39.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Opens the layout picker of the photo frame (Photokinldecollage19).
	 */
	public void openCollage19(View v) {
		startActivity(new Intent(this, Photokinldecollage21.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Opens the layout picker of the six-photo collage (Photokinldecollage41).
	 */
	public void openCollage41(View v) {
		startActivity(new Intent(this, Photokinldecollage44.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Opens the layout picker of the five-photo collage (Photokinldecollage6).
	 */
	public void openCollage6(View v) {
		startActivity(new Intent(this, Photokinldecollage9.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Opens the layout picker of the shape collage (Photokinldecollage49).
	 */
	public void openCollage49(View v) {
		startActivity(new Intent(this, Photokinldecollage51.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Opens the layout picker of the frame collage (Photokinldecollage26).
	 */
	public void openCollage26(View v) {
		startActivity(new Intent(this, Photokinldecollage29.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Opens the layout picker of the grid collage (Photokinldecollage32).
	 */
	public void openCollage32(View v) {
		startActivity(new Intent(this, Photokinldecollage35.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Opens the photo cutter (Photokindlecuter3).
	 */
	public void openCutter(View v) {
		startActivity(new Intent(this, Photokindlecuter3.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Opens the saved cut-outs (Photokindlesaver3).
	 */
	public void openCutouts(View v) {
		startActivity(new Intent(this, Photokindlesaver3.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Opens the landscape glass-frame editor (Photokinldeeditor2).
	 */
	public void openLandscapeFrames(View v) {
		startActivity(new Intent(this, Photokinldeeditor2.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Opens the portrait glass-frame editor (Phtokindlelandscapectiro).
	 */
	public void openPortraitFrames(View v) {
		startActivity(new Intent(this, Phtokindlelandscapectiro.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * Picks a photo (Seondgallery, "path") for the free crop with flip; onActivityResult hands it
	 * on.
	 */
	public void openCrop(View v) {
		startActivityForResult(new Intent(this, Seondgallery.class), 119);
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/**
	 * 119: the photo picked for the free crop opens in Photokinldeeditor4 as "uri". 120: its crop
	 * (Photokinldeeditor4.cachedBitmap) is saved like every editor's picture and shared.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 119 && resultCode == RESULT_OK) {
			startActivityForResult(new Intent(this, Photokinldeeditor4.class).putExtra("uri", data.getStringExtra("path")), 120);
			overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
		} else if (requestCode == 120 && resultCode == RESULT_OK) {
			PhotoApplication2.lastCaption = getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
			Bitmap crop = Photokinldeeditor4.cachedBitmap;
			if (PhotoApplication2.saveBitmapAsPng(this, crop, crop.getWidth(), crop.getHeight(), PhotoApplication2.lastCaption)) {
				getSharedPreferences("myshare", MODE_PRIVATE).edit().putString("path", Environment.getExternalStorageDirectory()
						+ "/dcim/" + PhotoApplication2.albumFolderName + "/" + PhotoApplication2.lastCaption + ".png").commit();
				startActivity(new Intent(this, Kindlenewclass12.class));
			}
		}
	}
}
