/*
 * Click handler that closes the dialog and opens Kindlenewclass28 for a result with request code
 * 101, passing the photo's path as the inputpath extra. The photo is held as Object and cast to
 * PhotoItem on click, so any other type fails with ClassCastException.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass28;
import com.aldevel.Glass.Photo.Frame.PhotoItem;

class EditPhotoClickListener implements View.OnClickListener {
	final Photokinldecollage32 activity;
	
	private final Dialog dialog;
	private final Object photo;
	
	EditPhotoClickListener(Photokinldecollage32 activity, Dialog dialog, Object photo) {
		this.activity = activity;
		this.dialog = dialog;
		this.photo = photo;
	}
	
	public void onClick(View view) {
		this.dialog.dismiss();
		Intent intent = new Intent(this.activity, Kindlenewclass28.class);
		intent.putExtra("inputpath", ((PhotoItem) this.photo).getPath());
		this.activity.startActivityForResult(intent, 101);
	}
}
