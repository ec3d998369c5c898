/*
 * Holds shared static values: a reusable zero-length id array and a folder name string that any
 * code can reassign.
 */
package com.aldevel.Glass.Photo.Frame;

public class AppConstants
{

	public static final int[] EMPTY_IDS = new int[0];
	public static String folderName = "mons";
	

	
}
