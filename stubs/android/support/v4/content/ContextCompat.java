/*
 * Stand-in for the one member of the Android support library that the app calls (support-compat is
 * served only as an AAR that pulls in further AARs).
 */
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {

	protected ContextCompat() {
	}

	public static Drawable getDrawable(Context context, int id) {
		return context.getDrawable(id);
	}
}
