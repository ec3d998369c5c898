/*
 * Shows a BucketGallery photo picker and, depending on the launching intent, either returns the
 * picked path to the caller or runs it through a crop step. onCreate stores the "phtoocropdiog"
 * flag and the "phooviwers" mode, loads or collapses the ad banner and registers this activity as
 * the panel's listener. When a photo arrives in onPhotoSelected, mode 3 in crop mode starts
 * ApplyTask, and other crop modes open a full-screen dialog that starts CropTask and wires
 * ConfirmClickListener and RotateClickListener. The public static cropFromIntent and finishRequest
 * fields act as shared state: a finishRequest of -1 makes onResume close the screen.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.bitmap.BitmapLoader;
import com.aldevel.Glass.Photo.Frame.LoadingDialog;

public class Photokinldeeditor7 extends Activity implements PhotoSelectListener{

	private AdView adView;
	/**
	 * One value is shared by all instances and by outside code; it is reset from each new intent
	 * and cleared once the first selection has been handled.
	 */
	public static boolean cropFromIntent = false;
	/**
	 * onCreate sets it to 0, and onResume checks it for -1 to decide whether to finish.
	 */
	public static int finishRequest = 0;
	/**
	 * The bitmap held here is recycled and replaced on each loadScaledBitmap call.
	 */
	Bitmap scaledBitmap;
	LoadingDialog cutter;
	String imagePath;
	Button noneButton;
	Button thresholdButton;
	private Point screenSize;
	Dialog cropDialog;
	RelativeLayout cropLayout;
	TouchImageView cropImageView;
	private LinearLayout optionsLayout;
	/**
	 * Taken from the intent with 1 as default; 3 bypasses the dialog and 2 resizes the dialog's
	 * crop layout.
	 */
	private int viewerMode;
	private BucketGallery optionsPanel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.kindlelayout71);

		Intent intent = getIntent();
		cropFromIntent = intent.getBooleanExtra("phtoocropdiog", false);
		viewerMode = intent.getIntExtra("phooviwers",1);


		// The banner gets a child-directed request only when the network is reachable, otherwise
		// its height is set to 0; exceptions in this block are ignored so panel setup continues.
		try
		{
			if(PhotoApplication2.isNetworkAvailable(getApplicationContext()))
			{
				adView =  (AdView)this.findViewById(R.id.mainLayout1);
				final AdRequest request = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
				.tagForChildDirectedTreatment(true)
				.build();
				adView.loadAd(request);
			}
			else
			{
				adView =  (AdView)this.findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}
		}
		catch(Exception e){}

		optionsLayout = (LinearLayout) findViewById(R.id.linphtooviers);

		// This activity doubles as the PhotoSelectListener, so the panel reports selections back
		// through onPhotoSelected.
		optionsPanel = new BucketGallery(this, optionsLayout, this);
		finishRequest = 0;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean returnValue;
		switch (keyCode)
		{
		// Back is consumed and ends the activity directly; every other key gets the default
		// handling.
		case KeyEvent.KEYCODE_BACK:
			this.finish();
			returnValue = true;
			break;
		default:
			returnValue = super.onKeyDown(keyCode, event);
			break;
		}
		return returnValue;
	}

	protected void onResume() {
		// Every resume empties the panel first, and then finishes the screen if finishRequest was
		// set to -1.
		optionsPanel.clear();
		if(finishRequest == -1)
		{
			finish();	
		}
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	@Override
	public void onPhotoSelected(String path) {
		imagePath = path;
		// Clearing the flag first means only one selection per launch goes through cropping; any
		// later pick is returned as a result.
		if(cropFromIntent)
		{
			cropFromIntent = false;
			if(viewerMode == 3)
			{
				try
				{
					new ApplyTask(Photokinldeeditor7.this).execute("abcd");
				}
				catch(Exception e){			}

			}
			else
			{
				showCropDialog();
			}
		}
		else
		{
			// The chosen path is returned in the "path" extra with RESULT_OK, and the activity
			// ends.
			Intent intent = new Intent();
			// Pass path in intent string message
			intent.putExtra("path", path);
			setResult(RESULT_OK, intent);
			finish();
		}
	}
	
	public void onPause() {
		if (adView != null) {
			adView.pause();
	
		}	super.onPause();}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Destroy the AdView
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
		}

	/**
	 * The dialog cannot be dismissed by back or an outside touch, and CropTask is started before
	 * the layout and image view are looked up; both buttons are created disabled, and no code in
	 * this method enables them.
	 */
	public void showCropDialog()
	{
		cropDialog = new Dialog(Photokinldeeditor7.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		cropDialog.setCancelable(false);
		cropDialog.setContentView(R.layout.kindlelayout66);
		try
		{
			new CropTask(Photokinldeeditor7.this).execute("abcd");	
		}
		catch(Exception e){			}

		cropLayout = (RelativeLayout)cropDialog.findViewById(R.id.relatviecropdiolgs);
		cropImageView = (TouchImageView)cropDialog.findViewById(R.id.cropimgviewsnas);

		if(viewerMode == 1)
		{
		}
		else if(viewerMode == 2)
		{
			// Width takes half the stored screen height and height takes half the stored width, so
			// on a 1080x1920 screen the layout becomes 960x540.
			cropLayout.getLayoutParams().width = PhotoApplication2.screenHeight / 2;
			cropLayout.getLayoutParams().height = PhotoApplication2.screenWidth / 2;
		}

		noneButton =(Button) cropDialog.findViewById(R.id.cropdilobutnone);
		thresholdButton=(Button) cropDialog.findViewById(R.id.cropbtnthresd);
		noneButton.setEnabled(false);
		thresholdButton.setEnabled(false);
		noneButton.setOnClickListener(new ConfirmClickListener(Photokinldeeditor7.this));
		thresholdButton.setOnClickListener(new RotateClickListener(Photokinldeeditor7.this));
		cropDialog.show();
	}


	/**
	 * Draws a view into a new ARGB_8888 bitmap. An unmeasured view (measured height 0 or below) is
	 * measured without limits and laid out from 0,0 first, while a measured view keeps its current
	 * size and bounds.
	 */
	public static Bitmap captureView(View v)
	{
		Bitmap returnedBitmap = null;
		if (v.getMeasuredHeight() <= 0) 
		{
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		}
		else
		{
			returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return returnedBitmap ;
	}

	/**
	 * Load bitmap on scale
	 */
	final void loadScaledBitmap(boolean bitmapReplacement, String path) {
		// A new Point is fetched on each call, so the division below only affects this load.
		screenSize = null;
		screenSize = getScreenSize();
		if (bitmapReplacement) {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, o);

			// Only the bounds are decoded here; a 3000x2000 image on a 1080x1920 screen reduces
			// the target to 360x640.
			if (o.outHeight >= 1500 || o.outWidth >= 1500) {
				screenSize.x = screenSize.x / 3;
				screenSize.y = screenSize.y / 3;
			}
			// The previous bitmap is recycled before the new decode so the two are never held
			// together.
			if (scaledBitmap != null) {
				scaledBitmap.recycle();
				scaledBitmap = null;
			}
			try {
				scaledBitmap = BitmapLoader.loadScaledBitmap(path, screenSize);
			} catch (OutOfMemoryError ex) {
				if (scaledBitmap != null) {
					scaledBitmap.recycle();
					scaledBitmap = null;
					System.gc();
				}
			} catch (Exception e) {
			}
		} else {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, o);

			if (o.outHeight >= 1500 || o.outWidth >= 1500) {
				screenSize.x = screenSize.x / 3;
				screenSize.y = screenSize.y / 3;
			}
			if (scaledBitmap != null) {
				scaledBitmap.recycle();
				scaledBitmap = null;
			}
			try {
				scaledBitmap = BitmapLoader.loadScaledBitmap(path, screenSize);
			} catch (OutOfMemoryError ex) {
				if (scaledBitmap != null) {
					scaledBitmap.recycle();
					scaledBitmap = null;
					System.gc();
				}
			} catch (Exception ex) {

			}
		}
	}

	@SuppressLint("NewApi")
	private Point getScreenSize() {

		Point size = new Point();
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		try {
			display.getSize(size);
		} catch (NoSuchMethodError exception) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}

}
