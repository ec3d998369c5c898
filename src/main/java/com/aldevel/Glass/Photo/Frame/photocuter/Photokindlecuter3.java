package com.aldevel.Glass.Photo.Frame.photocuter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The cutter's photo-choosing screen: albums and photos of the device (AlbumBrowser), a preview of
 * the chosen photo with flip buttons, and "Next", which hands the photo to Photokindlecuter5 to be
 * cut.
 */
public class Photokindlecuter3 extends Activity implements PathSelectionListener {

	/** The photo to cut, as Photokindlecuter5 reads it. */
	public static Bitmap sourceBitmap;

	/** The file the photo to cut came from. */
	public static String selectedImagePath;

	Bitmap bitmap;
	ImageView imageView;
	ProgressDialog loadingDialog;
	com.facebook.ads.x interstitialAd;
	private InterstitialAd adMobInterstitial;
	private AlbumBrowser albumBrowser;
	private int maxSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayoutcutpick);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The photo is loaded with its longer side at most the screen's longer side.
		maxSize = Math.max(metrics.widthPixels, metrics.heightPixels);

		imageView = (ImageView) findViewById(R.id.cutpickpreview);
		albumBrowser = new AlbumBrowser(this, (LinearLayout) findViewById(R.id.cutpickalbums), this);

		// An ad failure closes the dialog at once; otherwise the dialog closes when the ad answers.
		try {
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage("Showing AD...");
			loadingDialog.setCancelable(false);
			loadingDialog.show();

			interstitialAd = new com.facebook.ads.x(this, getString(R.string.FB_interstitialAd));
			interstitialAd.a(new FacebookAdListener(this));
			interstitialAd.a();

			adMobInterstitial = new InterstitialAd(this);
			adMobInterstitial.setAdUnitId(getString(R.string.ads_interstial));
			adMobInterstitial.setAdListener(new AdMobCloseListener(this));
			adMobInterstitial.loadAd(new AdRequest.Builder().build());
		} catch (Exception e) {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}

		}
	}

	/**
	 * A photo tapped in the grid: it is loaded upright and shown in the preview; only now do the flip
	 * buttons act, on it.
	 */
	@Override
	public void onPathSelected(String path) {
		selectedImagePath = path;
		bitmap = BitmapLoader.loadScaled(path, maxSize);
		imageView.setImageBitmap(bitmap);
		findViewById(R.id.cutpickmirror).setOnClickListener(new FlipVerticalListener(this));
		findViewById(R.id.cutpickupside).setOnClickListener(new FlipHorizontalListener(this));
	}

	/**
	 * "Next": the previewed photo, flipped as shown, goes to the cut-out screen.
	 */
	public void onNextClick(View v) {
		if (bitmap == null) {
			Toast.makeText(this, "Choose a photo first", Toast.LENGTH_SHORT).show();
			return;
		}
		if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
			adMobInterstitial.show();
		}
		sourceBitmap = bitmap;
		// The restore preview of the cut-out screen shows the whole photo.
		Photokindlecuter5.overlayBitmap = bitmap;
		Photokindlecuter5.cropWidth = bitmap.getWidth();
		Photokindlecuter5.cropHeight = bitmap.getHeight();
		openCutter(new Intent(this, Photokindlecuter5.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}

	/** This screen stays below the cut-out screen, so Back there returns here. */
	void openCutter(Intent intent) {
		startActivity(intent);
	}

	/** The Facebook interstitial is loaded: it is shown two seconds later. */
	void onInterstitialLoaded() {
		new Handler().postDelayed(new DismissAdRunnable(this), 2000);
	}

	/** The AdMob interstitial was closed: the next one is loaded. */
	void onInterstitialClosed() {
		adMobInterstitial.loadAd(new AdRequest.Builder().build());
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
