/*
 * Wraps a translucent Dialog that shows an animated spinner and an optional message. The
 * constructor builds the dialog at once. show starts the frame animation and the dialog together,
 * and setMessage reveals the text view. dismiss stops the animation, then closes the dialog.
 */
package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog
{

	private Dialog dialog;
	private Activity activity;
	private AnimationDrawable frameAnimation;

	private ImageView spinner;
	private TextView messageView;

	public LoadingDialog(Activity activity)
	{
		this.activity=activity;
		setupDialog();//setup the loader
	}

	@SuppressLint("InflateParams") private void setupDialog()
	{
		dialog=new Dialog(activity, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);		
		// requestWindowFeature must come before setContentView, or Android throws when the feature
		// is requested.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//no title bar
		dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.kindlelayout38,null));
		// The back key cannot close the dialog, so it stays up until dismiss is called.
		dialog.setCancelable(false);
		
		spinner =(ImageView) dialog.findViewById(R.id.imgcutinndex);
		messageView =(TextView) dialog.findViewById(R.id.txtcutids);

		// The imgcutinndex image in kindlelayout38 must hold an AnimationDrawable, otherwise this
		// cast throws and the constructor fails.
		frameAnimation =(AnimationDrawable) spinner.getDrawable();
		// The callback and visibility let the animation redraw the spinner frames once started.
		frameAnimation.setCallback(spinner);
		frameAnimation.setVisible(true, true);
	}

	public void show()
	{
		// Calling show while the dialog is already showing does nothing, so the animation is not
		// restarted.
		if(frameAnimation!=null && !dialog.isShowing())
		{
			frameAnimation.start();
			dialog.show();
		}
	}

	public void setMessage(String message)
	{
		// The text view is hidden until a message is set, so a dialog without setMessage shows
		// only the spinner.
		if(messageView!=null)
		{
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}
	}

	public void dismiss()
	{
		if(frameAnimation!=null)
		{
			frameAnimation.stop();
		}
		// Dialog.dismiss on a dialog that is not showing has no effect, so a repeated call is
		// harmless.
		dialog.dismiss();
	}
}
