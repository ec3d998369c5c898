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
 * Writes the flipped bitmap to a temp PNG under dcim/<album>/temp, stores its path in flipPath,
 * then starts FlipPhotoTask8 with that path.
 */
class SaveFlippedPhotoTask extends AsyncTask<String, String, Bitmap> {
	protected void onPreExecute() {
		// The dialog is kept on the activity as flipDialog because FlipPhotoTask8 dismisses it,
		// not this task.
		this.activity.flipDialog = new LoadingDialog(this.activity);
		this.activity.flipDialog.setMessage("Fliping Photo...");
		this.activity.flipDialog.show();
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
			// flipPath is set before the write, so it is non-null in onPostExecute whether or not
			// the write succeeded.
			this.activity.flipPath = tempFile.getAbsolutePath();
			FileOutputStream stream = new FileOutputStream(
					tempFile);
			try {
				this.bitmap.compress(Bitmap.CompressFormat.PNG, 100,
						stream);
				stream.flush();
			} finally {
				stream.close();
			}
			// flipSaved records whether the PNG write succeeded.
			this.activity.flipSaved = true;
		} catch (Exception e) {
			e.printStackTrace();
			this.activity.flipSaved = false;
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
			if (!this.activity.flipSaved) {
				this.activity.flipDialog.dismiss();
			} else if (this.activity.flipPath != null) {
				new FlipPhotoTask8(this.activity, this.activity.flipPath)
						.execute(new String[] { this.activity.flipPath });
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
