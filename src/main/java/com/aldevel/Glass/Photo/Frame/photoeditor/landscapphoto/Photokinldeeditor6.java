package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.PointF;

public class Photokinldeeditor6 extends PointF {

	/**
	 * Since atan2 assumes 0 pointing east, and angles go up as you go counter
	 * clockwise, this calculates the angle clockwise from point a to b.
	 *
	 * @param a The point to start from.
	 * @param b The point that's rotated clockwise from a.
	 * @return a float value of the degrees clockwise point b is from a.
	 */
	public static float angleBetween(Photokinldeeditor6 a, Photokinldeeditor6 b) {
		// Both arguments are normalized in place, so the caller's points become unit length.
		a.normalize();
		b.normalize();
		// The difference is not wrapped, so the result lies between -360 and 360.
		float returnValue = (float) (180 / Math.PI * (Math.atan2(
				b.y, b.x) - Math.atan2(a.y, a.x)));
		return returnValue;
	}

	public void normalize() {
		// A zero-length point makes x and y NaN.
		float length = (float)Math.sqrt(x*x+y*y);
		x /= length;
		y /= length;
	}
}
