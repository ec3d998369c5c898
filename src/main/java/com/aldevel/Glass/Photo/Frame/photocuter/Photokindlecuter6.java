package com.aldevel.Glass.Photo.Frame.photocuter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.ImageLoader.SaveImageTask;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.savemethod.Photokindlesaver3;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The screen after the cut: shows the cut-out of Photokindlecuter5 and saves it as a PNG, with its
 * transparency, in the saved cut-outs folder (dcim/<cutpersts>/). After saving it opens the saved
 * cut-outs, or, when Photokindlecuter10 waits for the cut, hands the file to it and closes.
 */
public class Photokindlecuter6 extends Activity {

	private Bitmap cutBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayoutcutsave);
		cutBitmap = Photokindlecuter5.finalBitmap;
		((ImageView) findViewById(R.id.cutsavepreview)).setImageBitmap(cutBitmap);
	}

	/**
	 * "Save". The file is named after the app and the time, like the other saved pictures; it holds
	 * the cut part alone, trimmed of the transparent rest of the canvas.
	 */
	public void onSaveClick(View v) {
		if (cutBitmap == null) {
			Toast.makeText(this, "Nothing to save", Toast.LENGTH_SHORT).show();
			return;
		}
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/"
				+ getResources().getString(R.string.cutpersts) + "/");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File file = new File(dir, getString(R.string.app_name) + "_" + System.currentTimeMillis() + ".png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				SaveImageTask.trimTransparent(cutBitmap).compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			file.delete();
			Toast.makeText(this, "Saving Failed", Toast.LENGTH_SHORT).show();
			return;
		}
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		Toast.makeText(this, "Cut-out saved", Toast.LENGTH_SHORT).show();

		if (Photokindlecuter10.waitingForCut) {
			Photokindlecuter10.cutPath = file.getAbsolutePath();
		} else {
			Intent intent = new Intent(this, Photokindlesaver3.class);
			intent.putExtra("imgPath", file.getAbsolutePath());
			startActivity(intent);
			overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
		}
		finish();
	}
}
