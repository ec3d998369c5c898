/*
 * Application subclass that holds static collage settings and a table of shape drawables, each
 * with five coordinate pairs. shapeResIds lists the 42 shape drawables in order, and shapePoints
 * holds one row of five x,y pairs per shape in the same order. getPointsForShape joins the two by
 * turning a drawable id into its row. storagePath and currentShape are static, so the whole
 * process shares one value of each, while shapePoints can only be read through an instance of this
 * class.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Application;

import com.aldevel.Glass.Photo.Frame.AppConstants;
import com.aldevel.Glass.Photo.Frame.PhotoPickerController;
import com.aldevel.Glass.Photo.Frame.R;

/**
 * The static fields are set when the class loads, not in any Application lifecycle callback; this
 * class overrides none of them.
 */
public class CollageApplication5 extends Application {

	/**
	 * Built once, at class initialisation, by joining AppConstants.folderName and
	 * PhotoPickerController.onDayAlbumName; a later change to either is not reflected here unless
	 * this field is reassigned.
	 */
	public static String storagePath = AppConstants.folderName
			+ PhotoPickerController.onDayAlbumName;
	/**
	 * Mutable static shared across the process; it starts at 0 and nothing in this class changes
	 * it.
	 */
	public static int currentShape = 0;
	
	/**
	 * Position i here pairs with shapePoints[i] and with the matching case in getPointsForShape,
	 * so adding, removing or reordering a drawable means changing all three together.
	 */
	public static final int[] shapeResIds = new int[] {
		R.drawable.shapebigfive01,
		R.drawable.shapebigfive02,
		R.drawable.shapebigfive03,
		R.drawable.shapebigfive04,
		R.drawable.shapebigfive05,
		R.drawable.shapebigfive06,
		R.drawable.shapebigfive07,
		R.drawable.shapebigfive08,
		R.drawable.shapebigfive09,
		R.drawable.shapebigfive10,
		R.drawable.shapebigfive11,
		R.drawable.shapebigfive12,
		R.drawable.shapebigfive13,
		R.drawable.shapebigfive14,
		R.drawable.shapebigfive15,
		R.drawable.shapebigfive16,
		R.drawable.shapebigfive17,
		R.drawable.shapebigfive18,
		R.drawable.shapebigfive19,
		R.drawable.shapebigfive20,
		R.drawable.shapebigfive21,
		R.drawable.shapebigfive22,
		R.drawable.shapebigfive23,
		R.drawable.shapebigfive24,
		R.drawable.shapebigfive25,
		R.drawable.shapebigfive26,
		R.drawable.shapebigfive27,
		R.drawable.shapebigfive28,
		R.drawable.shapebigfive29,
		R.drawable.shapebigfive30,
		R.drawable.shapebigfive31,
		R.drawable.shapebigfive32,
		R.drawable.shapebigfive33,
		R.drawable.shapebigfive34,
		R.drawable.shapebigfive35,
		R.drawable.shapebigfive36,
		R.drawable.shapebigfive37,
		R.drawable.shapebigfive38,
		R.drawable.shapebigfive39,
		R.drawable.shapebigfive40,
		R.drawable.shapebigfive41,
		R.drawable.shapebigfive42,
		};
	
	
/**
 * One entry per shape, each holding five {x, y} float pairs; for example, shapePoints[0][1] is
 * {64, 250}, the second pair for shapebigfive01. The final modifier fixes only the outer
 * reference, and the inner arrays stay writable.
 */
public final float[][][] shapePoints = new float[][][] {

		{ { 331, 77 }, { 64, 250 }, { 285, 309 }, { 516, 328 }, { 242, 510 } }, // 01
		{ { 321, 89 }, { 94, 244 }, { 300, 281 }, { 513, 202 }, { 259, 480 } }, // 02
		{ { 291, 115 }, { 119, 310 }, { 309, 298 }, { 490, 265 }, { 330, 471 } }, // 03
		{ { 371, 100 }, { 114, 222 }, { 312, 295 }, { 491, 336 }, { 256, 491 } }, // 04
		{ { 362, 75 }, { 114, 222 }, { 309, 274 }, { 498, 272 }, { 257, 508 } }, // 05
		{ { 276, 109 }, { 182, 300 }, { 439, 274 }, { 192, 488 }, { 453, 460 } }, // 06
		{ { 119, 314 }, { 284, 110 }, { 300, 302 }, { 317, 488 }, { 475, 283 } }, // 07
		{ { 107, 67 }, { 191, 226 }, { 111, 379 }, { 184, 526 }, { 462, 294 } }, // 08
		{ { 96, 80 }, { 480, 76 }, { 297, 292 }, { 70, 510 }, { 500, 492 } }, // 09
		{ { 129, 83 }, { 451, 106 }, { 303, 291 }, { 94, 466 }, { 463, 504 } }, // 10
		{ { 307, 83 }, { 70, 300 }, { 296, 300 }, { 523, 300 }, { 300, 513 } }, // 11
		{ { 84, 133 }, { 416, 90 }, { 281, 309 }, { 156, 509 }, { 482, 443 } }, // 12
		{ { 150, 85 }, { 450, 85 }, { 150, 265 }, { 450, 265 }, { 300, 450 } }, // 13
		{ { 100, 90 }, { 300, 90 }, { 500, 130 }, { 200, 350 }, { 500, 400 } }, // 14
		{ { 200, 175 }, { 500, 85 }, { 500, 275 }, { 150, 450 }, { 450, 450 } }, // 15
		{ { 100, 120 }, { 400, 170 }, { 100, 400 }, { 300, 450 }, { 500, 450 } }, // 16
		{ { 130, 90 }, { 450, 90 }, { 100, 270 }, { 400, 350 }, { 100, 450 } }, // 17
		{ { 150, 150 }, { 450, 80 }, { 450, 260 }, { 150, 400 }, { 450, 450 } }, // 18
		{ { 150, 80 }, { 450, 130 }, { 150, 250 }, { 450, 400 }, { 150, 450 } }, // 19
		{ { 150, 150 }, { 450, 150 }, { 100, 400 }, { 300, 400 }, { 500, 400 } }, // 20
		{ { 100, 130 }, { 300, 130 }, { 500, 130 }, { 150, 400 }, { 450, 400 } }, // 21
		{ { 182, 162 }, { 486, 134 }, { 365, 354 }, { 155, 489 }, { 488, 506 } }, // 22
		{ { 302, 92 }, { 87, 283 }, { 299, 393 }, { 508, 293 }, { 290, 489 } }, // 23
		{ { 90, 102 }, { 523, 91 }, { 306, 313 }, { 102, 501 }, { 507, 504 } }, // 24
		{ { 143, 142 }, { 464, 141 }, { 301, 305 }, { 147, 444 }, { 448, 450 } }, // 25
		{ { 208, 164 }, { 400, 169 }, { 103, 331 }, { 306, 334 }, { 497, 338 } }, // 26
		{ { 158, 153 }, { 458, 145 }, { 301, 298 }, { 147, 444 }, { 447, 446 } }, // 27
		{ { 99, 87 }, { 296, 89 }, { 303, 301 }, { 306, 496 }, { 496, 501 } }, // 28
		{ { 136, 114 }, { 494, 80 }, { 364, 225 }, { 137, 424 }, { 472, 457 } }, // 29
		{ { 107, 210 }, { 404, 199 }, { 117, 462 }, { 234, 464 }, { 432, 455 } }, // 30
		{ { 321, 89 }, { 94, 244 }, { 300, 281 }, { 513, 202 }, { 259, 480 } }, // 31
		{ { 371, 86 }, { 104, 217 }, { 299, 292 }, { 517, 362 }, { 244, 500 } }, // 32
		{ { 277, 107 }, { 103, 316 }, { 299, 294 }, { 488, 264 }, { 315, 474 } }, // 33
		{ { 94, 142 }, { 303, 184 }, { 510, 148 }, { 146, 472 }, { 465, 470 } }, // 34
		{ { 106, 120 }, { 482, 80 }, { 300, 300 }, { 114, 508 }, { 511, 486 } }, // 35
		{ { 97, 87 }, { 506, 90 }, { 302, 297 }, { 97, 506 }, { 511, 508 } }, // 36
		{ { 84, 216 }, { 384, 80 }, { 295, 289 }, { 215, 505 }, { 524, 397 } }, // 37
		{ { 145, 125 }, { 472, 137 }, { 300, 294 }, { 145, 458 }, { 452, 464 } }, // 38
		{ { 140, 139 }, { 457, 137 }, { 298, 305 }, { 149, 445 }, { 449, 450 } }, // 39
		{ { 108, 121 }, { 459, 100 }, { 286, 306 }, { 124, 496 }, { 499, 441 } }, // 40
		{ { 119, 122 }, { 492, 111 }, { 302, 304 }, { 119, 484 }, { 486, 483 } }, // 41
		{ { 121, 109 }, { 483, 100 }, { 292, 393 }, { 113, 499 }, { 485, 499 } } // 42
	};

/**
 * Maps a shape drawable id to its row of points through a switch whose case order mirrors
 * shapeResIds. It returns the shared row itself, not a copy, so a change a caller makes to it
 * shows up on later calls. Any id outside the 42 shape drawables yields null, and indexing that
 * result without a check throws NullPointerException.
 */
public final float[][] getPointsForShape(int resId) {
	switch (resId) {
	// Worked mapping: shapebigfive01 gives shapePoints[0], whose first pair is {331, 77}; each
	// later case adds one to the index.
	case R.drawable.shapebigfive01:
		return shapePoints[0];
	case R.drawable.shapebigfive02:
		return shapePoints[1];
	case R.drawable.shapebigfive03:
		return shapePoints[2];
	case R.drawable.shapebigfive04:
		return shapePoints[3];
	case R.drawable.shapebigfive05:
		return shapePoints[4];
	case R.drawable.shapebigfive06:
		return shapePoints[5];
	case R.drawable.shapebigfive07:
		return shapePoints[6];
	case R.drawable.shapebigfive08:
		return shapePoints[7];
	case R.drawable.shapebigfive09:
		return shapePoints[8];
	case R.drawable.shapebigfive10:
		return shapePoints[9];
	case R.drawable.shapebigfive11:
		return shapePoints[10];
	case R.drawable.shapebigfive12:
		return shapePoints[11];
	case R.drawable.shapebigfive13:
		return shapePoints[12];
	case R.drawable.shapebigfive14:
		return shapePoints[13];
	case R.drawable.shapebigfive15:
		return shapePoints[14];
	case R.drawable.shapebigfive16:
		return shapePoints[15];
	case R.drawable.shapebigfive17:
		return shapePoints[16];
	case R.drawable.shapebigfive18:
		return shapePoints[17];
	case R.drawable.shapebigfive19:
		return shapePoints[18];
	case R.drawable.shapebigfive20:
		return shapePoints[19];
	case R.drawable.shapebigfive21:
		return shapePoints[20];
	case R.drawable.shapebigfive22:
		return shapePoints[21];
	case R.drawable.shapebigfive23:
		return shapePoints[22];
	case R.drawable.shapebigfive24:
		return shapePoints[23];
	case R.drawable.shapebigfive25:
		return shapePoints[24];
	case R.drawable.shapebigfive26:
		return shapePoints[25];
	case R.drawable.shapebigfive27:
		return shapePoints[26];
	case R.drawable.shapebigfive28:
		return shapePoints[27];
	case R.drawable.shapebigfive29:
		return shapePoints[28];
	case R.drawable.shapebigfive30:
		return shapePoints[29];
	case R.drawable.shapebigfive31:
		return shapePoints[30];
	case R.drawable.shapebigfive32:
		return shapePoints[31];
	case R.drawable.shapebigfive33:
		return shapePoints[32];
	case R.drawable.shapebigfive34:
		return shapePoints[33];
	case R.drawable.shapebigfive35:
		return shapePoints[34];
	case R.drawable.shapebigfive36:
		return shapePoints[35];
	case R.drawable.shapebigfive37:
		return shapePoints[36];
	case R.drawable.shapebigfive38:
		return shapePoints[37];
	case R.drawable.shapebigfive39:
		return shapePoints[38];
	case R.drawable.shapebigfive40:
		return shapePoints[39];
	case R.drawable.shapebigfive41:
		return shapePoints[40];
	// Last case: shapebigfive42 gives shapePoints[41], the final row of the table.
	case R.drawable.shapebigfive42:
		return shapePoints[41];
	// Reached for any other int, such as an unrelated drawable id.
	default:
		return null;
	}
}

}
