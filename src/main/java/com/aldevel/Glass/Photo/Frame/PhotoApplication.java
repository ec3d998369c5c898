/*
 * Application subclass that holds shared static state: a selected index, an empty id array and two
 * background drawable ids.
 */
package com.aldevel.Glass.Photo.Frame;

import android.app.Application;

public class PhotoApplication extends Application
{
	/**
	 * Mutable and static, so every reader sees the last value written.
	 */
	public static int selectedIndex = 0;
	public static final int[] EMPTY_IDS = new int[0];
	public static int[] backgroundResIds = {      	
	    	     R.drawable.trans,
	    				R.drawable.transperntimgs01,
				};
}
