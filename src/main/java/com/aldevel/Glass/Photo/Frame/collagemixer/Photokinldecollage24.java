package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Collage editing screen for the CollageApp layouts (being written).
 */
public class Photokinldecollage24 extends Activity {
	/** The last collage handed to the save task; the share screen reads it. */
	public static Bitmap outputBitmap;
}
