/*
 * Starts the flip chain for one photo. It closes the dialog, decodes the photo into the activity's
 * collageBitmap at screen size, and flips it. It then hands the result to SaveFlippedPhotoTask,
 * which writes a temp PNG and then runs FlipPhotoTask8 to load that file back into the selected
 * region.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;
import com.aldevel.Glass.Photo.Frame.PhotoItem;

class FlipPhotoClickListener implements View.OnClickListener {
	final Photokinldecollage32 activity;
	
	private final Dialog dialog;
	private final Object photo;
	
	FlipPhotoClickListener(Photokinldecollage32 activity, Dialog dialog, Object photo) {
		this.activity = activity;
		this.dialog = dialog;
		this.photo = photo;
	}
	
	public void onClick(View view) {
		this.dialog.dismiss();
		Point point = new Point();
		// The activity's screen size is passed as the target width and height for decoding.
		point = this.activity.getScreenPixels();
		this.activity.collageBitmap = BitmapLoader.loadScaledBitmap(this.activity,
				point.x, point.y, true, null,
				((PhotoItem) this.photo).getPath().toString());
		try {
			// If collageBitmap is null, nothing is flipped or saved, and no flip dialog is shown.
			if (this.activity.collageBitmap != null) {
				new SaveFlippedPhotoTask(this.activity,
						Photokinldecollage32.flipBitmap(this.activity.collageBitmap, FlipDirection.Aaadis))
						.execute(new String[] { this.activity.flipPath });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
