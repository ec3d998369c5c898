/*
 * Fullscreen activity that lets the user pick a photo and returns its path to the caller. onCreate
 * loads an AdMob banner when PhotoApplication2 reports a network, otherwise it collapses the
 * banner to zero height. It then builds a PhotoPickerController over the galleryliners layout,
 * with this activity as the PathSelectionListener. onPhotoSelected returns RESULT_OK with a path
 * extra, and back returns RESULT_CANCELED. The banner is paused, resumed and destroyed along with
 * the activity.
 */
package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Seondgallery extends Activity implements PathSelectionListener {

    private PhotoPickerController galleryHelper;
    /**
     * Static, so other code can read it. onCreate resets it to 0 each time the screen is created.
     */
    public static int selectedIndex = 0;
    private AdView adView;
    private LinearLayout galleryLayout;
    

    @Override
    public void onBackPressed() {
        // The result is set before finish so the caller receives RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        finish();
        super.onBackPressed();        
    }

    @Override
    public void onPhotoSelected(String path) {
        Intent intent = new Intent();
        // Callers read the chosen file path from the "path" extra.
        intent.putExtra("path", path);
        setResult( RESULT_OK, intent);
        finish();
    }

    @SuppressLint("NewApi")
	@Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Requesting the feature must come before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView( R.layout.kindlelayout62 );
      	  
        // A banner request is made only when the network check passes.
        if (PhotoApplication2.isNetworkAvailable(this.getApplicationContext()))
        {
        adView = (AdView) this.findViewById(R.id.mainLayout1);
		  AdRequest request = new AdRequest.Builder()
		
		    .addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true)
		
		    .build();
		  adView.loadAd(request);
        }
        else
        {
        	adView = (AdView) this.findViewById(R.id.mainLayout1);
        	// Height 0 keeps the banner in the layout but makes it take no space, and no request
        	// is made.
        	adView.getLayoutParams().height =0;
        }
     
        galleryLayout = ((LinearLayout) findViewById(R.id.galleryliners));
        // The controller receives this activity both as context and as the listener that
        // onPhotoSelected answers.
        galleryHelper = new PhotoPickerController( this, galleryLayout, this );
        selectedIndex =0;
    }


    @Override
    protected void onDestroy() {
        // adView is null only when the layout has no mainLayout1 view.
        if(adView!=null)
        adView.destroy();
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        if(adView!=null)
        adView.pause();


        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();


        if(adView!=null)
        adView.resume();
    }

}
