/*
 * Loads a downsampled, upright bitmap from a file path. loadScaledBitmap first reads only the
 * image bounds and the EXIF orientation. calculateInSampleSize turns those into a sample size. A
 * second decode uses that size, and applyExifRotation turns the result. A missing file yields
 * null.
 */
package com.aldevel.Glass.Photo.Frame.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {

	public static Bitmap loadScaledBitmap(String pathString, Point size)
	{
		Bitmap scaledBitmap;
		InputStream inp;
		FileInputStream in;

		try {
			in = new FileInputStream(pathString);
		} catch (FileNotFoundException e) {
			return null;
		}

		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass fills outWidth and outHeight without allocating pixels; the stream is
			// then closed, and a new one is opened for the real decode.
			options.inJustDecodeBounds=true;

			BitmapFactory.decodeStream(in, null, options);
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			int orientation = 0;

			// If reading EXIF fails, orientation stays 0, which calculateInSampleSize treats like
			// an unrotated image.
			try {
				ExifInterface exif = new ExifInterface(pathString);
				orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
			} catch (IOException e) {

			}

			options.inSampleSize = calculateInSampleSize(options, size.x, size.y, orientation);
			options.inJustDecodeBounds=false;

			inp = new FileInputStream(pathString);
			scaledBitmap = BitmapFactory.decodeStream(inp,null,options);

			// Rotation runs after downsampling, so only the smaller bitmap is copied.
			scaledBitmap = applyExifRotation(scaledBitmap, pathString);

			try {
				inp.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			scaledBitmap = null;
		}
		return scaledBitmap;
	}

	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {

		int inSampleSize = 1;
		// Swapped on purpose: for orientations 6 and 8, a quarter turn, the first branch compares
		// the upright dimensions to the request, and the second branch compares the stored ones.
		int width = options.outHeight;
		int height = options.outWidth;

		// Example: 4000x3000 stored, orientation 6, request 1080x1920; height 4000 > 1920, ratios
		// round(2.08)=2 and round(2.78)=3, the smaller 2 is kept.
		if (((height > reqHeight || width > reqWidth)) && ((orientation == 8) || (orientation == 6))) {

			// Calculate ratios of height and width to requested height and width
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);

			// Choose the smallest ratio as inSampleSize value
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

		} else if (width > reqHeight || height > reqWidth) {

			// Calculate ratios of height and width to requested height and width
			final int heightRatio = Math.round((float) width / (float) reqHeight);
			final int widthRatio = Math.round((float) height / (float) reqWidth);

			// Choose the smallest ratio as inSampleSize value
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}

		// Snaps down to 16, 8, 4 or 2, e.g. 3 becomes 2 and 20 becomes 16; values of 2 or less
		// pass unchanged.
		if( inSampleSize > 16){
			inSampleSize = 16;
		} else if( inSampleSize > 8){
			inSampleSize = 8;
		} else if( inSampleSize > 4){
			inSampleSize = 4;
		} else if( inSampleSize > 2){
			inSampleSize = 2;
		}

		return inSampleSize;
	}

	/**
	 * Apply rotation using EXIF data.
	 */
	public static Bitmap applyExifRotation(Bitmap bitmap, String pathString) {
		try {
			ExifInterface exif = new ExifInterface(pathString);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

			Matrix matrix = new Matrix();

			// Only plain 90, 180 and 270 degree orientations rotate; mirrored ones and read errors
			// return the bitmap unchanged.
			float rotation =
					orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90f :
							orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270f :
									orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180f :
											0f;

			if (rotation != 0f) {
				matrix.postRotate(rotation);
				Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				// The source is recycled once the rotated copy exists, so callers must keep only
				// the returned bitmap.
				bitmap.recycle();
				return scaledBitmap;
			}
		} catch (Exception e) {
			// don't worry about rotation if there's an error
		}

		return bitmap;
	}
}
