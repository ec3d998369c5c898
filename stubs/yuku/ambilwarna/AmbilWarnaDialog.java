/*
 * Stand-in for the AmbilWarna colour picker's public face (the served library is an AAR without
 * the obfuscated a and i the app also uses): the dialog itself is a.java; this class adds the
 * named listener and show().
 */
package yuku.ambilwarna;

import android.content.Context;

public class AmbilWarnaDialog extends a {

	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
		this(context, color, false, listener);
	}

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
		super(context, color, supportsAlpha, new i() {
			@Override
			public void a(a dialog) {
				listener.onCancel((AmbilWarnaDialog) dialog);
			}

			@Override
			public void a(a dialog, int color) {
				listener.onOk((AmbilWarnaDialog) dialog, color);
			}
		});
	}

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, i listener) {
		super(context, color, supportsAlpha, listener);
	}

	public void show() {
		d();
	}
}
