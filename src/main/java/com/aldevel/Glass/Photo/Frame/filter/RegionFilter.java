package com.aldevel.Glass.Photo.Frame.filter;

import android.graphics.Rect;

/**
	<p>
	Base class for filters that process the pixel array of a whole image within a region.
	Subclasses implement {@link #filterRows(int, int, int[], Rect)}.
	</p>
 */
public abstract class RegionFilter
{
	/**
		The main tile region.
	*/
	protected Rect regionRect;

	protected Rect fullRect;

	/**
		Performs the actual filtering by processing the array of 32bit colors.
		@param imageWidth The width of the image representing the area to be filtered
		@param imageHeight The height of the image representing the area to be filtered.
		@param inData A one-dimensional array containing all of the 32bit colors of the given image.
		@param region The coordinates and dimensions of the image region to be filtered.
	*/
	protected abstract int[] filterRows(
		int imageWidth,
		int imageHeight,
		int[] inData,
		Rect region
	);

	/**
	 * By default the region stays the whole image.
	 */
	protected void adjustRegion( Rect region ) {}

	/**
	 * Both rects are reset to the full image on every call, before adjustRegion may shrink
	 * regionRect. Whether inData is changed in place is up to the subclass; LevelsFilter writes
	 * into it.
	 */
	public int[] applyTo( int[] inData, int w, int h ) {
		fullRect = new Rect( 0, 0, w, h );
		regionRect = new Rect( 0, 0, w, h );
		adjustRegion( regionRect );
		int[] filtered = filterRows( w, h, inData, regionRect );
		return filtered;
	}
	
}
