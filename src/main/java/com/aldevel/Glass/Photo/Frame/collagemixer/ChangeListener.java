/*
 * Callback contract that reports a change as two int values.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public abstract interface ChangeListener {
	public abstract void onChanged(int first, int second);
}
