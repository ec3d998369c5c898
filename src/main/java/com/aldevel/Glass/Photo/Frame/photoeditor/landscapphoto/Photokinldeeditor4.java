/*
 * Decodes the image file named by the "uri" extra, scales it to the screen with fitToScreen and
 * shows it in a CropImageView with a free aspect ratio. The flip-vertical, flip-horizontal and
 * save buttons each receive a listener built with this activity, and those listeners carry out the
 * editing and saving.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.aldevel.Glass.Photo.Frame.R;
import com.edmodo.cropper.CropImageView;

	public class Photokinldeeditor4 extends Activity
	{

	CropImageView cropView;
		Bitmap bitmap;
		private Button horizontalButton,verticalButton,saveButton;
		public static Bitmap cachedBitmap = null;
	 protected void onCreate(Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);

	        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
	         setContentView(R.layout.kindlelayout84);
	        Intent intent = getIntent();
	       

          String path = intent.getStringExtra("uri");
	    	bitmap = BitmapFactory.decodeFile(path);
	    	bitmap = fitToScreen(bitmap);
	        cropView = (CropImageView) findViewById(R.id.picropers);
	        // A free ratio lets the crop frame be dragged to any width and height.
	        cropView.setFixedAspectRatio(false);
	        cropView.setImageBitmap(bitmap);
	        
	        verticalButton = (Button) findViewById(R.id.veticallfimgview);
	    	horizontalButton = (Button) findViewById(R.id.horiflierps);
	    	saveButton = (Button) findViewById(R.id.svabemainimgview);
	    	
	    	verticalButton.setOnClickListener(new FlipVerticalListener(this));
	    	horizontalButton.setOnClickListener(new FlipHorizontalListener(this));
	    	saveButton.setOnClickListener(new CropDoneClickListener(this));
	    }

	    /**
	     * The first matching rule wins: an image wider than the screen is fitted to the screen
	     * width, an image taller than the screen is fitted to the screen height, a small image
	     * with width/height above 0.75 is fitted to the width, and one with height/width above 1.5
	     * is fitted to the height. Any other image is fitted to the width. On a 1080x1920 screen,
	     * a 2000x1000 image becomes 1080x540, an 800x600 image is enlarged to 1080x810, and a
	     * 500x1000 image becomes 960x1920.
	     */
	    Bitmap fitToScreen(Bitmap bitmap)
	    {
	        DisplayMetrics metrics = new DisplayMetrics();
	        getWindowManager().getDefaultDisplay().getMetrics(metrics);

	        float screenWidth = metrics.widthPixels;
	        float screenHeight = metrics.heightPixels;

	        float imageWidth = bitmap.getWidth();
	        float imageHeight = bitmap.getHeight();
	        int newHeight = 0;
	        int newWidth = 0;

	        float aspectRatio = imageWidth/imageHeight;
	        float invertedAspectRatio = imageHeight/imageWidth;

	        if (imageWidth > screenWidth)
	        {
	            newHeight = (int)(screenWidth * invertedAspectRatio);
	            newWidth = (int)screenWidth;
	        }
	        else if (imageHeight > screenHeight)
	        {
	            newWidth = (int)(screenHeight * aspectRatio);
	            newHeight = (int)screenHeight;
	        }
	        else if (aspectRatio > 0.75)
	        {
	            newHeight = (int)(screenWidth * invertedAspectRatio);
	            newWidth = (int)screenWidth;
	        }
	        else if (invertedAspectRatio > 1.50)
	        {
	            newWidth = (int)(screenHeight * aspectRatio);
	            newHeight = (int)screenHeight;
	        }
	        else
	        {
	            newHeight = (int)(screenWidth * invertedAspectRatio);
	            newWidth = (int)screenWidth;
	        }
	        // With filtering off, the scaled bitmap is sampled by nearest neighbour rather than
	        // smoothed.
	        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
	    }
}
