package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The photo layers of a frame editor, under the frame. Each layer is a RelativeLayout whose child 0
 * keeps the photo as given (hidden) and child 1 shows it, edge-softened, with the edge seek bar's
 * progress in its content description. The layer's touch listener moves, pinches and turns it and
 * makes it the editor's current photo.
 */
public class PhotoLayerPanel extends RelativeLayout {

	public PhotoLayerPanel(Context context) {
		super(context);
	}

	public PhotoLayerPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Adds the photo as a new top layer at its own pixel size, centred on the given point of the
	 * panel.
	 */
	public void addSticker(Context context, Drawable drawable, int centerX, int centerY) {
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();

		RelativeLayout layer = new RelativeLayout(context);
		ImageView original = new ImageView(context);
		original.setImageDrawable(drawable);
		original.setScaleType(ImageView.ScaleType.FIT_XY);
		original.setVisibility(View.INVISIBLE);
		ImageView shown = new ImageView(context);
		shown.setImageDrawable(drawable);
		shown.setScaleType(ImageView.ScaleType.FIT_XY);
		shown.setContentDescription("0");
		layer.addView(original, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		layer.addView(shown, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// The editor this panel is in decides whose statics the touched layer updates.
		if (getContext() instanceof Phtokindlelandscapectiro) {
			layer.setOnTouchListener(new PortraitTouchListener());
		} else {
			layer.setOnTouchListener(new PhotoTouchListener());
		}

		LayoutParams params = new LayoutParams(width, height);
		params.leftMargin = centerX - width / 2;
		params.topMargin = centerY - height / 2;
		addView(layer, params);
	}

	/**
	 * Drops the layers a remove has emptied and redraws.
	 */
	public void refresh() {
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			if (child instanceof RelativeLayout && ((RelativeLayout) child).getChildCount() == 0) {
				removeViewAt(i);
			}
		}
		invalidate();
	}
}
