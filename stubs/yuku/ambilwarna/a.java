/*
 * Stand-in for the AmbilWarna colour picker under its obfuscated name: a small working dialog with
 * hue, saturation, value and (when asked) alpha seek bars over an old/new colour swatch. OK hands
 * the chosen colour to the listener; Cancel, Back and a tap outside call its cancel.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class a {
	private final i listener;
	private final AlertDialog dialog;
	private final View newColorView;
	private final SeekBar hueBar;
	private final SeekBar saturationBar;
	private final SeekBar valueBar;
	private final SeekBar alphaBar;

	public a(Context context, int color, boolean supportsAlpha, i listener) {
		this.listener = listener;

		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		int height = (int) (40 * context.getResources().getDisplayMetrics().density);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout swatches = new LinearLayout(context);
		View oldColorView = new View(context);
		oldColorView.setBackgroundColor(color);
		swatches.addView(oldColorView, new LinearLayout.LayoutParams(0, height, 1));
		newColorView = new View(context);
		swatches.addView(newColorView, new LinearLayout.LayoutParams(0, height, 1));
		layout.addView(swatches);

		hueBar = addBar(context, layout, "Hue", 359, Math.round(hsv[0]));
		saturationBar = addBar(context, layout, "Saturation", 100, Math.round(hsv[1] * 100));
		valueBar = addBar(context, layout, "Value", 100, Math.round(hsv[2] * 100));
		alphaBar = addBar(context, layout, "Alpha", 255, supportsAlpha ? Color.alpha(color) : 255);
		if (!supportsAlpha) {
			alphaBar.setVisibility(View.GONE);
		}
		updateNewColor();

		dialog = new AlertDialog.Builder(context)
				.setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						a.this.listener.a(a.this, getColor());
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						a.this.listener.a(a.this);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						a.this.listener.a(a.this);
					}
				})
				.create();
	}

	private SeekBar addBar(Context context, LinearLayout layout, String label, int max, int progress) {
		TextView text = new TextView(context);
		text.setText(label);
		layout.addView(text);
		SeekBar bar = new SeekBar(context);
		bar.setMax(max);
		bar.setProgress(progress);
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
				updateNewColor();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		layout.addView(bar);
		return bar;
	}

	private void updateNewColor() {
		// The bars are built one after another, so the first calls come before the last bar exists.
		if (newColorView != null && alphaBar != null) {
			newColorView.setBackgroundColor(getColor());
		}
	}

	private int getColor() {
		return Color.HSVToColor(alphaBar.getProgress(), new float[]{hueBar.getProgress(),
				saturationBar.getProgress() / 100f, valueBar.getProgress() / 100f});
	}

	/** Shows the dialog. */
	public void d() {
		dialog.show();
	}
}
