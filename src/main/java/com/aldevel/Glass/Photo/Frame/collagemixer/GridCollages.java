package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * The grid layouts of Photokinldecollage32: columns by rows of equal cells on a 600 by 600
 * template, with their drawables, each cell's centre and each cell's outline.
 */
public class GridCollages {
	/**
	 * Layout drawables in picker order; GridCollageIcons shows DrawableIds.gridCollageThumbs beside
	 * them, index for index.
	 */
	public static final int[] layoutIds = {R.drawable.gridcollage01, R.drawable.gridcollage02, R.drawable.gridcollage03, R.drawable.gridcollage04, R.drawable.gridcollage05, R.drawable.gridcollage06, R.drawable.gridcollage07, R.drawable.gridcollage08};

	/**
	 * Indexed as [layout][cell][x or y]: the centre of each cell, row by row.
	 */
	public static final float[][][] gridPoints = {
			{{300, 150}, {300, 450}},
			{{150, 300}, {450, 300}},
			{{150, 150}, {450, 150}, {150, 450}, {450, 450}},
			{{300, 100}, {300, 300}, {300, 500}},
			{{100, 300}, {300, 300}, {500, 300}},
			{{150, 100}, {450, 100}, {150, 300}, {450, 300}, {150, 500}, {450, 500}},
			{{100, 150}, {300, 150}, {500, 150}, {100, 450}, {300, 450}, {500, 450}},
			{{100, 100}, {300, 100}, {500, 100}, {100, 300}, {300, 300}, {500, 300}, {100, 500}, {300, 500}, {500, 500}}
	};

	/**
	 * Indexed as [layout][cell][point][x or y]: each cell less a 3 unit margin on each inner
	 * edge, closed by repeating its first point.
	 */
	public static final float[][][][] cells = {
			{{{0, 0}, {600, 0}, {600, 297}, {0, 297}, {0, 0}}, {{0, 303}, {600, 303}, {600, 600}, {0, 600}, {0, 303}}},
			{{{0, 0}, {297, 0}, {297, 600}, {0, 600}, {0, 0}}, {{303, 0}, {600, 0}, {600, 600}, {303, 600}, {303, 0}}},
			{{{0, 0}, {297, 0}, {297, 297}, {0, 297}, {0, 0}}, {{303, 0}, {600, 0}, {600, 297}, {303, 297}, {303, 0}}, {{0, 303}, {297, 303}, {297, 600}, {0, 600}, {0, 303}}, {{303, 303}, {600, 303}, {600, 600}, {303, 600}, {303, 303}}},
			{{{0, 0}, {600, 0}, {600, 197}, {0, 197}, {0, 0}}, {{0, 203}, {600, 203}, {600, 397}, {0, 397}, {0, 203}}, {{0, 403}, {600, 403}, {600, 600}, {0, 600}, {0, 403}}},
			{{{0, 0}, {197, 0}, {197, 600}, {0, 600}, {0, 0}}, {{203, 0}, {397, 0}, {397, 600}, {203, 600}, {203, 0}}, {{403, 0}, {600, 0}, {600, 600}, {403, 600}, {403, 0}}},
			{{{0, 0}, {297, 0}, {297, 197}, {0, 197}, {0, 0}}, {{303, 0}, {600, 0}, {600, 197}, {303, 197}, {303, 0}}, {{0, 203}, {297, 203}, {297, 397}, {0, 397}, {0, 203}}, {{303, 203}, {600, 203}, {600, 397}, {303, 397}, {303, 203}}, {{0, 403}, {297, 403}, {297, 600}, {0, 600}, {0, 403}}, {{303, 403}, {600, 403}, {600, 600}, {303, 600}, {303, 403}}},
			{{{0, 0}, {197, 0}, {197, 297}, {0, 297}, {0, 0}}, {{203, 0}, {397, 0}, {397, 297}, {203, 297}, {203, 0}}, {{403, 0}, {600, 0}, {600, 297}, {403, 297}, {403, 0}}, {{0, 303}, {197, 303}, {197, 600}, {0, 600}, {0, 303}}, {{203, 303}, {397, 303}, {397, 600}, {203, 600}, {203, 303}}, {{403, 303}, {600, 303}, {600, 600}, {403, 600}, {403, 303}}},
			{{{0, 0}, {197, 0}, {197, 197}, {0, 197}, {0, 0}}, {{203, 0}, {397, 0}, {397, 197}, {203, 197}, {203, 0}}, {{403, 0}, {600, 0}, {600, 197}, {403, 197}, {403, 0}}, {{0, 203}, {197, 203}, {197, 397}, {0, 397}, {0, 203}}, {{203, 203}, {397, 203}, {397, 397}, {203, 397}, {203, 203}}, {{403, 203}, {600, 203}, {600, 397}, {403, 397}, {403, 203}}, {{0, 403}, {197, 403}, {197, 600}, {0, 600}, {0, 403}}, {{203, 403}, {397, 403}, {397, 600}, {203, 600}, {203, 403}}, {{403, 403}, {600, 403}, {600, 600}, {403, 600}, {403, 403}}}
	};

	private static int indexOf(int id) {
		for (int i = 0; i < layoutIds.length; i++) {
			if (layoutIds[i] == id) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The cell centres of a grid layout drawable, or null for any other id.
	 */
	public static float[][] getGridPoints(int id) {
		int i = indexOf(id);
		return i < 0 ? null : gridPoints[i];
	}

	/**
	 * The cell outlines of a grid layout drawable, or null for any other id.
	 */
	public static float[][][] getCells(int id) {
		int i = indexOf(id);
		return i < 0 ? null : cells[i];
	}
}
