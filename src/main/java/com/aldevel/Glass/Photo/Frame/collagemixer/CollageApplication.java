/*
 * Holds two parallel tables for the collage frames: a static list of 51 frame drawable ids and, on
 * each Application instance, a list of 51 size entries in the same order. findFrameSizes turns a
 * drawable id into its size entry with a switch that maps the n-th id to the n-th entry.
 * BorderThumbnailStrip lays out thumbnails from frameIds in that same order. Adding, removing or
 * reordering a frame means changing frameIds, frameSizes and the switch together.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Application;

import com.aldevel.Glass.Photo.Frame.AppConstants;
import com.aldevel.Glass.Photo.Frame.PhotoPickerController;
import com.aldevel.Glass.Photo.Frame.R;

public class CollageApplication extends Application {

	/**
	 * Order matters: an id's index here is its index into frameSizes in findFrameSizes and the
	 * view id of its thumbnail in BorderThumbnailStrip. final fixes only the reference, so the
	 * entries themselves can still be overwritten.
	 */
	public final static int[] frameIds = { R.drawable.frame_one_bit01,
			R.drawable.frame_one_bit02, R.drawable.frame_one_bit03,
			R.drawable.frame_one_bit04, R.drawable.frame_one_bit05,
			R.drawable.frame_one_bit06, R.drawable.frame_one_bit07,
			R.drawable.frame_one_bit08, R.drawable.frame_one_bit09,
			R.drawable.frame_one_bit10, R.drawable.frame_one_bit11,
			R.drawable.frame_one_bit12, R.drawable.frame_one_bit13,
			R.drawable.frame_one_bit14, R.drawable.frame_one_bit15,
			R.drawable.frame_one_bit16, R.drawable.frame_one_bit17,
			R.drawable.frame_one_bit18, R.drawable.frame_one_bit19,
			R.drawable.frame_one_bit20, R.drawable.frame_one_bit21,
			R.drawable.frame_one_bit22, R.drawable.frame_one_bit23,
			R.drawable.frame_one_bit24, R.drawable.frame_one_bit25,
			R.drawable.frame_one_bit26, R.drawable.frame_one_bit27,
			R.drawable.frame_one_bit28, R.drawable.frame_one_bit29,
			R.drawable.frame_one_bit30, R.drawable.frame_one_bit31,
			R.drawable.frame_one_bit32, R.drawable.frame_one_bit33,
			R.drawable.frame_one_bit34, R.drawable.frame_one_bit35,
			R.drawable.frame_one_bit36, R.drawable.frame_one_bit37,
			R.drawable.frame_one_bit38, R.drawable.frame_one_bit39,
			R.drawable.frame_one_bit40, R.drawable.frame_one_bit41,
			R.drawable.frame_one_bit42, R.drawable.frame_one_bit43,
			R.drawable.frame_one_bit44, R.drawable.frame_one_bit45,
			R.drawable.frame_one_bit46, R.drawable.frame_one_bit47,
			R.drawable.frame_one_bit48, R.drawable.frame_one_bit49,
			R.drawable.frame_one_bit50, R.drawable.frame_one_bit51 };

	/**
	 * Built once, when the class is initialised, by joining the two strings with no separator.
	 * Later changes to either source field do not update it.
	 */
	public static String frameKey = AppConstants.folderName
			+ PhotoPickerController.onDayAlbumName;

	/**
	 * Static, so one value is shared by the whole process; it starts at 0.
	 */
	public static int selectedFrame = 0; 

	/**
	 * Each entry is a one-element array holding a pair of numbers, so a lookup yields a
	 * float[1][2]. Most pairs are 300, 300. Among the exceptions are index 14 (300, 330), 45 (377,
	 * 233), 47 (280, 346), 48 (301, 197) and 50 (309, 269). The field is not static, so reading it
	 * needs an instance of this class.
	 */
	public final float[][][] frameSizes = { { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 330 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 330 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 330 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 300 } },
			{ { 300, 300 } }, { { 300, 330 } },
			{ { 377, 233 } }, { { 300, 300 } },
			{ { 280, 346 } }, { { 301, 197 } },
			{ { 300, 300 } }, { { 309, 269 } } };

	/**
	 * Returns the shared inner array from frameSizes, not a copy, so a caller that writes to it
	 * changes the table for later lookups. An id that is not one of the 51 frame drawables falls
	 * through every case and yields null.
	 */
	public final float[][] findFrameSizes(int id) {
		float[][] size = null;
		switch (id) {
		case R.drawable.frame_one_bit01:
			size = frameSizes[0];
			break;
		case R.drawable.frame_one_bit02:
			size = frameSizes[1];
			break;
		case R.drawable.frame_one_bit03:
			size = frameSizes[2];
			break;
		case R.drawable.frame_one_bit04:
			size = frameSizes[3];
			break;
		case R.drawable.frame_one_bit05:
			size = frameSizes[4];
			break;
		case R.drawable.frame_one_bit06:
			size = frameSizes[5];
			break;
		case R.drawable.frame_one_bit07:
			size = frameSizes[6];
			break;
		case R.drawable.frame_one_bit08:
			size = frameSizes[7];
			break;
		case R.drawable.frame_one_bit09:
			size = frameSizes[8];
			break;
		case R.drawable.frame_one_bit10:
			size = frameSizes[9];
			break;
		case R.drawable.frame_one_bit11:
			size = frameSizes[10];
			break;
		case R.drawable.frame_one_bit12:
			size = frameSizes[11];
			break;
		case R.drawable.frame_one_bit13:
			size = frameSizes[12];
			break;
		case R.drawable.frame_one_bit14:
			size = frameSizes[13];
			break;
		case R.drawable.frame_one_bit15:
			// Example: findFrameSizes(R.drawable.frame_one_bit15) lands here and returns
			// frameSizes[14], which is {{300, 330}}.
			size = frameSizes[14];
			break;
		case R.drawable.frame_one_bit16:
			size = frameSizes[15];
			break;

		case R.drawable.frame_one_bit17:
			size = frameSizes[16];
			break;
		case R.drawable.frame_one_bit18:
			size = frameSizes[17];
			break;
		case R.drawable.frame_one_bit19:
			size = frameSizes[18];
			break;
		case R.drawable.frame_one_bit20:
			size = frameSizes[19];
			break;

		case R.drawable.frame_one_bit21:
			size = frameSizes[20];
			break;
		case R.drawable.frame_one_bit22:
			size = frameSizes[21];
			break;
		case R.drawable.frame_one_bit23:
			size = frameSizes[22];
			break;
		case R.drawable.frame_one_bit24:
			size = frameSizes[23];
			break;

		case R.drawable.frame_one_bit25:
			size = frameSizes[24];
			break;
		case R.drawable.frame_one_bit26:
			size = frameSizes[25];
			break;
		case R.drawable.frame_one_bit27:
			size = frameSizes[26];
			break;
		case R.drawable.frame_one_bit28:
			size = frameSizes[27];
			break;

		case R.drawable.frame_one_bit29:
			size = frameSizes[28];
			break;
		case R.drawable.frame_one_bit30:
			size = frameSizes[29];
			break;
		case R.drawable.frame_one_bit31:
			size = frameSizes[30];
			break;
		case R.drawable.frame_one_bit32:
			size = frameSizes[31];
			break;

		case R.drawable.frame_one_bit33:
			size = frameSizes[32];
			break;
		case R.drawable.frame_one_bit34:
			size = frameSizes[33];
			break;
		case R.drawable.frame_one_bit35:
			size = frameSizes[34];
			break;
		case R.drawable.frame_one_bit36:
			size = frameSizes[35];
			break;

		case R.drawable.frame_one_bit37:
			size = frameSizes[36];
			break;
		case R.drawable.frame_one_bit38:
			size = frameSizes[37];
			break;
		case R.drawable.frame_one_bit39:
			size = frameSizes[38];
			break;
		case R.drawable.frame_one_bit40:
			size = frameSizes[39];
			break;

		case R.drawable.frame_one_bit41:
			size = frameSizes[40];
			break;
		case R.drawable.frame_one_bit42:
			size = frameSizes[41];
			break;
		case R.drawable.frame_one_bit43:
			size = frameSizes[42];
			break;
		case R.drawable.frame_one_bit44:
			size = frameSizes[43];
			break;

		case R.drawable.frame_one_bit45:
			size = frameSizes[44];
			break;
		case R.drawable.frame_one_bit46:
			size = frameSizes[45];
			break;
		case R.drawable.frame_one_bit47:
			size = frameSizes[46];
			break;
		case R.drawable.frame_one_bit48:
			size = frameSizes[47];
			break;

		case R.drawable.frame_one_bit49:
			size = frameSizes[48];
			break;
		case R.drawable.frame_one_bit50:
			size = frameSizes[49];
			break;
		// The last case maps frame_one_bit51 to frameSizes[50], the final entry, {{309, 269}}.
		case R.drawable.frame_one_bit51:
			size = frameSizes[50];
			break;
		}

		// null here means the id matched no case, so callers must check for it before indexing.
		return size;
	}

}
