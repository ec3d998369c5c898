/*
 * Lets the user pick a photo from a BucketGallery panel, then either hands the chosen path back to
 * the caller or, in crop mode, processes it. onCreate reads the crop flag and viewer mode from the
 * launching intent, sets up the ad banner and builds the panel with this activity as its listener,
 * so a selection arrives in onPhotoSelected. In crop mode, viewer mode 3 starts SaveImageTask
 * directly, and other modes open a full-screen crop dialog that starts LoadImageTask. The static
 * cropFromIntent and finishRequest fields are shared with any code that reads them: onResume
 * closes the screen when finishRequest is -1.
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

public class Photokindleportrate1 extends Activity implements PhotoSelectListener {

	private AdView adView;
	/**
	 * Public and static, so every instance and any other class see one value; it is set from the
	 * intent in onCreate and cleared on the first selection, so only that first pick takes the
	 * crop path.
	 */
	public static boolean cropFromIntent = false;
	/**
	 * onCreate resets it to 0 and onResume finishes the activity whenever it holds -1.
	 */
	public static int finishRequest = 0;
	/**
	 * Each call to loadScaledBitmap recycles the previous bitmap before it loads a new one.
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
	 * Read from the "phooviwers" extra with a default of 1; 3 skips the crop dialog, and 2 sizes
	 * the crop layout to the screen.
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


		// With a network the banner loads a child-directed request; without one its height is set
		// to 0 so it takes no space, and any exception here is swallowed so the panel below is
		// still built.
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

		// Passing this as the listener is what routes a selection to onPhotoSelected.
		optionsPanel = new BucketGallery(this, optionsLayout, this);
		finishRequest = 0;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean returnValue;
		switch (keyCode)
		{
		// Back closes the screen at once and reports the key as handled, without calling the
		// default back handling.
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
		// The panel is cleared on every resume, before the finish check, so a screen that is about
		// to close is also emptied.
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
		// The flag is cleared before branching, so a second selection in the same instance returns
		// the path instead of cropping again.
		if(cropFromIntent)
		{
			cropFromIntent = false;
			if(viewerMode == 3)
			{
				try
				{
					new SaveImageTask(Photokindleportrate1.this).execute("abcd");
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
			// Outside crop mode the path goes back under the "path" extra with RESULT_OK, and the
			// screen closes.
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
	 * Builds a non-cancelable full-screen dialog with a transparent background and starts
	 * LoadImageTask before looking up the dialog's views; both buttons start disabled, and nothing
	 * in this method enables them.
	 */
	public void showCropDialog()
	{
		cropDialog = new Dialog(Photokindleportrate1.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		cropDialog.setCancelable(false);
		cropDialog.setContentView(R.layout.kindlelayout66);
		try
		{
			new LoadImageTask(Photokindleportrate1.this).execute("abcd");	
		}
		catch(Exception e){			}

		cropLayout = (RelativeLayout)cropDialog.findViewById(R.id.relatviecropdiolgs);
		cropImageView = (TouchImageView)cropDialog.findViewById(R.id.cropimgviewsnas);

		if(viewerMode == 1)
		{
		}
		else if(viewerMode == 2)
		{
			// Dividing by 1 keeps the crop layout at the full stored screen size.
			cropLayout.getLayoutParams().width = PhotoApplication2.screenWidth / 1;
			cropLayout.getLayoutParams().height = PhotoApplication2.screenHeight / 1;
		}

		noneButton =(Button) cropDialog.findViewById(R.id.cropdilobutnone);
		thresholdButton=(Button) cropDialog.findViewById(R.id.cropbtnthresd);
		noneButton.setEnabled(false);
		thresholdButton.setEnabled(false);
		noneButton.setOnClickListener(new NoneButtonListener(Photokindleportrate1.this));
		thresholdButton.setOnClickListener(new RotateImageClickListener(Photokindleportrate1.this));
		cropDialog.show();
	}


	/**
	 * A view whose measured height is 0 or less is first measured with no size limits and laid out
	 * at the origin; otherwise its current size and position are reused. For example, a view never
	 * attached to a window measures to its content size, and that size is used for the ARGB_8888
	 * bitmap it is drawn into.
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
		// getScreenSize returns a new Point on each call, so dividing it by 3 below never changes
		// a later call's value.
		screenSize = null;
		screenSize = getScreenSize();
		if (bitmapReplacement) {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, o);

			// Only the image header is read here; for a 4000x3000 photo on a 1080x1920 screen, the
			// target becomes 360x640.
			if (o.outHeight >= 1500 || o.outWidth >= 1500) {
				screenSize.x = screenSize.x / 3;
				screenSize.y = screenSize.y / 3;
			}
			// Recycling the old bitmap first frees its pixels before the new decode needs memory.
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
