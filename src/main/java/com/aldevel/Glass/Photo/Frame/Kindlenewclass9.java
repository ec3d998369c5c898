/*
 * Activity that lists saved photos in a grid, with a Facebook native ad above them. onCreate
 * collapses the ad area to zero height when PhotoApplication2 reports no network, then starts
 * loading the native ad. onResume rescans the album folder every time, so photos saved elsewhere
 * appear on return. It builds the PhotoListAdapter once and later only hands it the new list. When
 * no photos are found, the grid is hidden and the gridtxts text is shown instead. onDestroy clears
 * the adapter's image caches.
 */
package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.b;
import com.aldevel.Glass.Photo.Frame.savemethod.CreationItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@SuppressLint({ "SimpleDateFormat" })
public class Kindlenewclass9 extends Activity
{
	// Holds CreationItem objects. loadPhotos replaces the list rather than clearing it, and the
	// adapter gets the new list through setPhotos.
	ArrayList photos = new ArrayList();
	private GridView gridView;
	private PhotoListAdapter adapter;
	// Static and shared. It gives an abbreviated month, the day, a 12-hour clock time and an AM/PM
	// marker.
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");
	com.facebook.ads.an nativeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout16);

		// Any exception while sizing the ad area or starting the load is swallowed, so the screen
		// still opens without an ad.
		try {
			RelativeLayout rela = (RelativeLayout) findViewById(R.id.scrollads);
			if (!PhotoApplication2.isNetworkAvailable(getApplicationContext()))
				rela.getLayoutParams().height = 0;
			loadNativeAd();
		} catch (Exception e) {
		}
	}

	private void loadPhotos() {
		photos = new ArrayList();
		// The path is the external storage root, then /dcim/, then albumFolderName and a slash.
		// With albumFolderName X it becomes <root>/dcim/X/.
		File appImagesDir = new File(
				Environment.getExternalStorageDirectory() + "/dcim/"
						+ PhotoApplication2.albumFolderName + "/");
		if (appImagesDir.exists()) {
			// ExifRotationReader serves as the listing filter, so only files it accepts become
			// photos.
			File[] files = appImagesDir.listFiles(new ExifRotationReader(this));
			// listFiles returns null when the directory cannot be read, and photos stays empty
			// then.
			if (files == null) {
				return;
			}
			// Display order is whatever ModifiedTimeComparator defines, and the labels follow that
			// order.
			Arrays.sort(files, new ModifiedTimeComparator(this));
			for (int i = 0; i < files.length; i++) {
				String formattedData = dateFormat.format(new Date(Long
						.valueOf(files[i].lastModified())));
				photos.add(new CreationItem(formattedData, files[i]
						.getAbsolutePath()));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		loadPhotos();
		// The views are looked up again on each resume because this method runs every time the
		// screen returns.
		gridView = (GridView) findViewById(R.id.gridvwforsvaes);
		TextView gridtxts = (TextView) findViewById(R.id.gridtxts);
		if (photos.size() > 0) {
			gridtxts.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// The adapter and click listener are created only on the first resume that finds
			// photos. Later resumes only swap the list.
			if (adapter == null) {
				adapter = new PhotoListAdapter(this, R.layout.kindlelayout41,
						photos);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new PhotoClickListener(this));
			} else {
				adapter.setPhotos(photos);
			}
		} else {
			// If photos existed before and are now gone, the adapter keeps its old list, but the
			// grid is hidden so it is not shown.
			gridView.setVisibility(View.GONE);
			gridtxts.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		// adapter stays null if no resume ever found photos.
		if(adapter!=null)
		adapter.clearImageCache();
		super.onDestroy();
	}
	@Override
	public void onBackPressed()
	{
	super.onBackPressed();
	// Runs after super.onBackPressed so the custom exit animations replace the default transition
	// of the finishing activity.
	overridePendingTransition(R.anim.extiacitviy_in,R.anim.extiacitviy_out);
	}
	
	private void loadNativeAd() {
	// The placement id comes from the FB_nativeAd string resource.
	nativeAd = new com.facebook.ads.an(this, getString(R.string.FB_nativeAd));
	// The listener is registered before i() is called on the ad.
	nativeAd.a(new NativeAdLoadListener(Kindlenewclass9.this));
	nativeAd.i();
	}

	// The home screen (Kindlenewclass32) fills its ad through the static form.
	final void showNativeAd(com.facebook.ads.an ad) {
		showNativeAd(this, ad);
	}

	// Fills the native_ad_container of any activity whose layout has these ids. It inflates
	// native_ad_layout_150 into the container and puts a b view at index 0 of
	// ad_choices_container. It then sets the title, body, social context, call-to-action and
	// sponsored texts from m(), n(), p(), o() and q().
	static void showNativeAd(Activity activity, com.facebook.ads.an ad) {
		ad.v();
		LinearLayout adContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
		LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(
				R.layout.native_ad_layout_150, adContainer, false);
		// Each call adds another inflated view, so calling this twice leaves two ad views in the
		// container.
		adContainer.addView(adView);
		LinearLayout ad_choices_container = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
		b adChoicesView = new b(activity, ad, true); 
		ad_choices_container.addView(adChoicesView, 0);
		AdIconView nativeAdIcon = (AdIconView) adView
				.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) adView
				.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) adView
				.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) adView
				.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) adView
				.findViewById(R.id.native_ad_body); 
		TextView sponsoredLabel = (TextView) adView
				.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) adView
				.findViewById(R.id.native_ad_call_to_action);
		nativeAdTitle.setText(ad.m());
		nativeAdBody.setText(ad.n());
		nativeAdSocialContext.setText(ad.p());
		// When k() is false the button becomes INVISIBLE rather than GONE, so it still takes its
		// space in the layout.
		nativeAdCallToAction.setVisibility(ad.k() ? View.VISIBLE
				: View.INVISIBLE);
		nativeAdCallToAction.setText(ad.o());
		sponsoredLabel.setText(ad.q());
		// Only the title and the call-to-action button go into this list. It is passed to a()
		// along with adView, the media view and the icon.
		List<View> clickableViews = new ArrayList<View>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		ad.a(adView, nativeAdMedia, nativeAdIcon, clickableViews);
	}

}
