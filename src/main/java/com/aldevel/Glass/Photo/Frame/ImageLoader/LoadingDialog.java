/*
 * Wraps a translucent, untitled, non-cancelable Dialog showing a frame animation and an optional
 * message. The views are built once in the constructor; show starts the animation before
 * displaying, and dismiss stops it before closing.
 */
package com.aldevel.Glass.Photo.Frame.ImageLoader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevel.Glass.Photo.Frame.R;

public class LoadingDialog {

	private Context context;
	private Dialog dialog;

	private AnimationDrawable animation;

	private ImageView image;
	private TextView text;

	public LoadingDialog(Context context) {
		this.context = context;
		initViews();

	}

	@SuppressLint("InflateParams")
	private void initViews() {
		dialog = new Dialog(context, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The context must be an Activity, since its layout inflater is used; any other Context
		// fails this cast.
		dialog.setContentView(((Activity) context).getLayoutInflater().inflate(
				R.layout.kindlelayout38, null));

		dialog.setCancelable(false);

		image = (ImageView) dialog.findViewById(R.id.imgcutinndex);
		text = (TextView) dialog.findViewById(R.id.txtcutids);

		// The layout's image must hold an AnimationDrawable, or this cast fails.
		animation = (AnimationDrawable) image.getDrawable();
		animation.setCallback(image);
		animation.setVisible(true, true);

	}

	public void show() {

		// Calling show while the dialog is already showing does nothing.
		if (animation != null && !dialog.isShowing()) {
			animation.start();
			dialog.show();
		}
	}

	public void setMessage(String message) {

		if (text != null) {
			text.setVisibility(View.VISIBLE);
			text.setText(message);
		}

	}

	public void dismiss() {
		
		if (animation != null) {
			animation.stop();
		}

		dialog.dismiss();

	}

}
