package com.aldevel.Glass.Photo.Frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Home screen. It keeps the screen size in statics for the other screens and has one button per
 * part of the app (kindlelayouthome).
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayouthome);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		panelWidth = metrics.widthPixels;
	}

	/**
	 * Opens the saved creations (Kindlenewclass9).
	 */
	public void openCreations(View v) {
		startActivity(new Intent(this, Kindlenewclass9.class));
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}
}
