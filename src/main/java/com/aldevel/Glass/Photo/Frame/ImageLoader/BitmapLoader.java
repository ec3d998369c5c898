/*
 * Loads an image file as a downsampled, upright Bitmap. loadScaledBitmap resolves a file path when
 * none is given and reads only the image bounds and EXIF orientation. It then asks
 * calculateSampleSize for a power-of-two factor, decodes at that factor and passes the result to
 * applyExifRotation.
 */
package com.aldevel.Glass.Photo.Frame.ImageLoader;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;

public class BitmapLoader {

	public static Bitmap loadScaledBitmap(Context ctx, int reqWidth,
			int reqHeight, boolean isCamera, Uri selectedImageUri, String path) {

		// A non-null path is used as given. Otherwise a camera Uri is resolved through the
		// MediaStore DATA column, and any other Uri uses its own path. An empty cursor leaves path
		// null.
		if (path == null) {
			if (isCamera) {
				Cursor myCursor = ctx.getContentResolver().query(
						selectedImageUri,
						new String[] { android.provider.MediaStore.Images.Media.DATA },
						null, null, null);
				if (myCursor.moveToFirst())
					path = myCursor
							.getString(myCursor
									.getColumnIndexOrThrow(android.provider.MediaStore.Images.Media.DATA));
				myCursor.close();
			} else
				path = selectedImageUri.getPath();
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeFile(path, options);

		// Stays 0 if reading EXIF throws; a file without the tag gives 1.
		int cameraOrietnation = 0;
		try {
			ExifInterface exif = new ExifInterface(path);
			cameraOrietnation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, 1);
		} catch (Exception e) {
		}

		options.inSampleSize = calculateSampleSize(options, reqWidth,
				reqHeight, cameraOrietnation);

		options.inJustDecodeBounds = false;

		Bitmap bm = BitmapFactory.decodeFile(path, options);

		bm = applyExifRotation(bm, path);

		return bm;
	}

	public static int calculateSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight, int orientation) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		int v;
		
		int h;

		// images rotated by 90 or 270 degrees are measured against the swapped target size
		if ((height <= reqWidth && width <= reqHeight)
				|| (orientation != 8 && orientation != 6)) {
			if (height > reqHeight || width > reqWidth) {
				// Example: a 4000x3000 image for 1080x1920 gives h = round(3000/1920) = 2 and v =
				// round(4000/1080) = 4, and the smaller, 2, is kept.
				h = Math.round((float) height / (float) reqHeight);
				v = Math.round((float) width / (float) reqWidth);

				inSampleSize = Math.min(h, v);
			}
		} else {
			// Orientation 6 or 8 swaps the targets: 4000x3000 against 1080x1920 gives
			// round(3000/1080) = 3 and round(4000/1920) = 2, so 2.
			h = Math.round((float) height / (float) reqWidth);
			v = Math.round((float) width / (float) reqHeight);

			inSampleSize = Math.min(h, v);
		}

		// Rounds down to a power of two capped at 16: 3 gives 2, 5 to 8 give 4, 9 to 16 give 8,
		// while 0, 1 and 2 pass through.
		if (inSampleSize > 16)
			inSampleSize = 16;
		else if (inSampleSize > 8)
			inSampleSize = 8;
		else if (inSampleSize > 4)
			inSampleSize = 4;
		else if (inSampleSize > 2)
			inSampleSize = 2;

		return inSampleSize;
	}

	public static Bitmap applyExifRotation(Bitmap in, String imagePath) {
		Bitmap bitmap = in;

		try {

			ExifInterface exif = new ExifInterface(imagePath);
			int orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, 1);

			Matrix m = new Matrix();
			// Orientations 6, 3 and 8 become turns of 90, 180 and 270 degrees; any other value
			// leaves the bitmap unrotated.
			float rotation = orientation == 6 ? 90 : orientation == 3 ? 180
					: orientation == 8 ? 270 : 0;

			if (rotation != 0) {
				m.postRotate(rotation);
				Bitmap oldBitmap = bitmap;
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
						bitmap.getHeight(), m, true);
				// The input is recycled once the rotated copy exists, so callers must use only the
				// returned bitmap; any exception returns the input unchanged.
				oldBitmap.recycle();

			}
		} catch (Exception e) {
		}

		return bitmap;
	}

}
