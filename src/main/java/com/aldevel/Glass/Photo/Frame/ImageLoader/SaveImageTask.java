/*
 * Writes a bitmap to external storage as a PNG on a background thread while a loading dialog is
 * shown. onPreExecute shows the dialog, and doInBackground calls saveBitmap, which crops
 * transparent edges with trimTransparent and writes the file. onPostExecute closes the dialog and
 * passes the path to the activity as a PathCallback.
 */
package com.aldevel.Glass.Photo.Frame.ImageLoader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.callback.PathCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {

	/**
	 * Static, so every instance uses the activity from the most recent constructor call.
	 */
	private static Activity activity;

	private LoadingDialog progressPopup;

	private Bitmap bitmap;

	private String savedPath;

	private boolean saved;

	private PathCallback callback;

	public SaveImageTask(Activity activity, Bitmap bitmap) {

		this.activity = activity;

		this.bitmap = bitmap;

		// The activity must implement PathCallback, or this cast throws.
		callback = (PathCallback) activity;

	}

	protected void onPreExecute() {

		progressPopup = new LoadingDialog(activity);

		progressPopup.setMessage("Set Photo Effect...");

		progressPopup.show();

		super.onPreExecute();
	}

	protected Void doInBackground(Void... params) {

		saved = saveBitmap();

		return null;
	}

	@SuppressLint("ShowToast")
	protected void onPostExecute(Void result) {

		if (progressPopup != null)
			progressPopup.dismiss();

		// The callback receives savedPath on both outcomes; on failure a toast is also shown.
		if (saved)
			callback.onPathReady(savedPath);
		else {

			callback.onPathReady(savedPath);

			Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT)
					.show();

		}

		super.onPostExecute(result);
	}

	public boolean saveBitmap() {

		bitmap = trimTransparent(bitmap);

		File sdCard = Environment.getExternalStorageDirectory();
		File dir = new File(sdCard.getAbsolutePath() + "/dcim/"
				+ PhotoApplication2.albumFolderName + "/" + "temp");

		String currentDateandTime = "temp_"
				+ Calendar.getInstance().getTimeInMillis();

		if (!dir.exists()) {
			dir.mkdirs();
		}

		File file = new File(dir, currentDateandTime + "." + "." + "png");

		try {

			// Set before writing, so a path exists even when the write then fails.
			savedPath = file.getAbsolutePath();
			FileOutputStream fOut = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
				fOut.flush();
			} finally {
				fOut.close();
			}
			saved = true;
		} catch (Exception e) {
			e.printStackTrace();
			saved = false;
		}

		// Recycles whatever trimTransparent returned, which is the constructor's bitmap when no
		// crop happened.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}

		return saved;
	}

	public static Bitmap trimTransparent(Bitmap pBitmap) {
		int maxXr, maxYr, minXr, minYr;

		maxXr = 0;
		maxYr = 0;
		minXr = pBitmap.getWidth();
		minYr = pBitmap.getHeight();
		// Keeps the bounding box of every pixel whose value is not 0. Example: content spanning x
		// 10 to 89 and y 20 to 79 in a 100x100 bitmap gives an 80x60 crop at (10, 20).
		for (int x = 0; x < pBitmap.getWidth(); x++) {
			for (int y = 0; y < pBitmap.getHeight(); y++) {
				if (pBitmap.getPixel(x, y) != 0) {
					minXr = (minXr > x) ? x : minXr;
					minYr = (minYr > y) ? y : minYr;
					maxXr = (maxXr < x) ? x : maxXr;
					maxYr = (maxYr < y) ? y : maxYr;
				}
			}
		}

		// Crops only when the box spans more than one column and more than one row; a fully
		// transparent bitmap is returned as is.
		if (maxXr - minXr > 0 && maxYr - minYr > 0)
			pBitmap = Bitmap.createBitmap(pBitmap, minXr, minYr, maxXr - minXr + 1,
					maxYr - minYr + 1);

		return pBitmap;
	}

}
