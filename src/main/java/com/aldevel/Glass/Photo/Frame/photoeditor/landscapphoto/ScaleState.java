/*
 * Plain holder for a TouchImageView's scale, X and Y translation and ScaleType, plus the owning
 * view; the constructor stores its arguments without checks.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.widget.ImageView;

class ScaleState {

	final TouchImageView view;
	public float scale;
	public float translateX;
	public float translateY;
	public ImageView.ScaleType scaleType;

	public ScaleState(final TouchImageView view, float scale, float x, float y,
			ImageView.ScaleType type) {
		super();
		this.view = view;
		this.scale = scale;
		this.translateX = x;
		this.translateY = y;
		this.scaleType = type;
	}
}
