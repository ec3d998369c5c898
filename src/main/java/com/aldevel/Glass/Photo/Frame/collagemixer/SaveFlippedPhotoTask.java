package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Writes the flipped bitmap to a temp PNG under dcim/<album>/temp, stores its path in lastText,
 * then starts FlipPhotoTask8 with that path.
 */
class SaveFlippedPhotoTask extends AsyncTask<String, String, Bitmap> {
	protected void onPreExecute() {
		// The dialog is kept on the activity as layoutSource because FlipPhotoTask8 dismisses it,
		// not this task.
		this.activity.layoutSource = new LoadingDialog(this.activity);
		this.activity.layoutSource.setMessage("Fliping Photo...");
		this.activity.layoutSource.show();
	}
	
	protected Bitmap doInBackground(String[] params) {
		String tempDirPath = Environment.getExternalStorageDirectory()
				+ "/dcim/" + PhotoApplication2.albumFolderName + "/temp";
		String fileName = "temp_"
				+ Calendar.getInstance().getTimeInMillis();
		File tempDir = new File(tempDirPath);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}
		File tempFile = new File(tempDir, fileName + "." + ".png");
		try {
			// lastText is set before the write, so it is non-null in onPostExecute whether or not
			// the write succeeded.
			this.activity.lastText = tempFile.getAbsolutePath();
			FileOutputStream stream = new FileOutputStream(
					tempFile);
			try {
				this.bitmap.compress(Bitmap.CompressFormat.PNG, 100,
						stream);
				stream.flush();
			} finally {
				stream.close();
			}
			// textBackEnabled records whether the PNG write succeeded.
			this.activity.textBackEnabled = true;
		} catch (Exception e) {
			e.printStackTrace();
			this.activity.textBackEnabled = false;
		}
		// collageBitmap is recycled and cleared once the write is done, whatever the outcome.
		if (this.activity.collageBitmap != null) {
			this.activity.collageBitmap.recycle();
			this.activity.collageBitmap = null;
		}
		return null;
	}
	
	protected void onPostExecute(Bitmap result) {
		try {
			if (!this.activity.textBackEnabled) {
				this.activity.layoutSource.dismiss();
			} else if (this.activity.lastText != null) {
				new FlipPhotoTask8(this.activity, this.activity.lastText)
						.execute(new String[] { this.activity.lastText });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	final Photokinldecollage32 activity;
	private final Bitmap bitmap;
	
	SaveFlippedPhotoTask(Photokinldecollage32 activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}
}
