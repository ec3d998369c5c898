/*
 * Activity that shows a saved picture with share buttons and a native ad slot. onCreate picks one
 * of two layouts by network availability, collapses the ad strip when offline and starts an ad
 * load. It then reads the image path from the "myshare" preferences and displays that file through
 * the shared ImageLoader. The Messenger, WhatsApp and generic share listeners each receive this
 * activity. populateNativeAd builds the ad views from a given ad object and registers which of
 * them take clicks.
 */
package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.b;
import com.aldevel.Glass.Photo.Frame.collagemixer.Photokinldecollage24;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Kindlenewclass12  extends Activity {
	String storedPath;
	File imageFile;
	private String imagePath;
	private ImageView pictureView;
     private ImageLoader imageLoader;
	 private DisplayImageOptions displayOptions;
	 private ImageView facebookView;
	 private ImageView instagramView;
	 private ImageView whatsappView;
	 private ImageView shareView;
	 String playStoreUrl;
	 private Bitmap savedBitmap;
	 private SharedPreferences prefs;
	 com.facebook.ads.an nativeAd;
	 private LinearLayout adView;
	 private LinearLayout adContainer;
	 @SuppressLint("NewApi")
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Both layouts must contain a view with id picutreshow; only the surrounding layout
	        // changes with connectivity.
	        if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
	        	setContentView(R.layout.kindlelayout45);
	        	pictureView = (ImageView) findViewById(R.id.picutreshow);
	 		}else {
	 			setContentView(R.layout.kindlelayout51);
	 			pictureView = (ImageView) findViewById(R.id.picutreshow);
	 		}
	        
	        
                // Any exception in this block, such as a missing scrollads view, is swallowed, so
                // the picture and share buttons still load.
                try {
	         	    RelativeLayout scrollAd=(RelativeLayout)findViewById(R.id.scrollads);
	         	   if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
	         	    	
	         			
	     			}else {
	     				ViewGroup.LayoutParams params=scrollAd.getLayoutParams(); 
	         			// This runs in onCreate before the first layout pass, so changing the
	         			// height in place on the current params is enough to collapse the ad strip
	         			// to zero.
	         			params.height=0;
	     			}
	         	 loadNativeAd();   
	         	}catch(Exception e){
	         		
	         	}  
  
	 		
	        instagramView=(ImageView) findViewById(R.id.instgrems);
	        facebookView=(ImageView) findViewById(R.id.facebook);
	        whatsappView=(ImageView) findViewById(R.id.whatsuos);
	        shareView=(ImageView) findViewById(R.id.allshers);
	        String packageName = getPackageName();
	        playStoreUrl = "https://play.google.com/store/apps/details?id="+packageName;
	        
	        // This reads shareCollageMode before it is reloaded from preferences below, so the
	        // Instagram button follows the value already in memory, not the stored one.
	        if (PhotoApplication2.shareCollageMode==1) {
	        	instagramView.setVisibility(View.GONE);
			}else {
				instagramView.setVisibility(View.VISIBLE);
			}
	        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
	        	imageLoader = ImageLoader.getInstance();
	    		displayOptions = new DisplayImageOptions.Builder()
	    				.showImageOnLoading(R.drawable.appicon)
	    				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
						.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
				// Falls back to 2 when the "sharecollage" key has never been written.
				PhotoApplication2.shareCollageMode= prefs.getInt("sharecollage", 2);
				// The stored "path" wins; otherwise the path joins the external storage root,
				// "/dcim/", the album folder name, the last caption and the png extension.
				imagePath=prefs.getString("path", Environment.getExternalStorageDirectory()+"/dcim/"+PhotoApplication2.albumFolderName+"/"+PhotoApplication2.lastCaption+PhotoApplication2.pngExtension.toString());
				imageFile = new File(imagePath);
				imageLoader.displayImage("file://" + imageFile,pictureView, displayOptions);
				// Keeps a reference to whatever Photokinldecollage24.outputBitmap holds at this
				// moment.
				savedBitmap=Photokinldecollage24. outputBitmap;
               
				facebookView.setOnClickListener(new MessengerShareListener(this));
				whatsappView.setOnClickListener(new WhatsappShareListener(this));
				shareView.setOnClickListener(new GenericShareListener(this));
         }
	 @Override
	 public void onBackPressed() {
	 	 super.onBackPressed();
	 	 // Called after super.onBackPressed so the exit animation applies to the finish it
	 	 // triggers.
	 	 overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	 }
	
	
	/**
	 * Finds the MediaStore row whose DATA column equals the file's absolute path and returns its
	 * content URI; id 42, for example, gives EXTERNAL_CONTENT_URI/42. With no matching row, an
	 * existing file gets a new row holding only DATA and that row's URI is returned, while a
	 * missing file returns null. The cursor is closed on both branches.
	 */
	public static Uri getMediaUri(final Context context, final File file) {
		final String filePath = file.getAbsolutePath();
		final Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ",
				new String[] { filePath }, null);

		if (cursor != null && cursor.moveToFirst()) {
			final int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
			cursor.close();
			return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
		} else {
			if (cursor != null) {
				cursor.close();
			}
			if (file.exists()) {
				final ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.DATA, filePath);
				return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			}
			return null;
		}
	}

	/**
	 * Uses the placement id from R.string.FB_nativeAd with FacebookAdListener. It only runs
	 * inside onCreate's try, so errors from it are swallowed.
	 */
	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.an(this, getString(R.string.FB_nativeAd));
    	
    	nativeAd.a(new FacebookAdListener(this));
    	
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
	
		// Inflated with attachToRoot false so the layout params come from adContainer, then added
		// to it explicitly on the next line.
		adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_300, adContainer, false);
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
		 // INVISIBLE rather than GONE keeps the button's space in the layout when it is hidden.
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
	
}
