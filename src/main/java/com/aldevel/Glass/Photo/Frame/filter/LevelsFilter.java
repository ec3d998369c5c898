package com.aldevel.Glass.Photo.Frame.filter;

import android.graphics.Rect;

/**
	Defines a levels filter that maps the input range between the black and white levels to the output range.
*/
public class LevelsFilter extends RegionFilter {

	private float blackLevel = 0;
	private float whiteLevel = 1;
	private float outputLow = 0;
	private float outputHigh = 1;
	private int[][] lookupTables;
	
	/**
		Set the level which will be considered black for the new image.
	*/
	public void setBlackLevel( float level ) { this.blackLevel = level; }

	/**
		Set the level which will be considered white for the new image.
	*/
	public void setWhiteLevel( float level ) { this.whiteLevel = level; }

	/**
	 * Maps the black..white input levels linearly onto outputLow..outputHigh and writes the result
	 * back into inData. Example: black 0.2 and white 0.8 give 51 and 204, so 51 maps to 0, 204
	 * maps to 255, and 128 maps to 128.
	 */
	@Override
	protected int[] filterRows( int w, int h, int[] inData, Rect tile ) {
		// Generate the lookup tables
		if (new PixelCounter(inData, w, h, 0, w ).count() > 0) {
			// Only generate tables if there is data
			lookupTables = new int[3][256];
			float black = blackLevel * 255;
			float white = whiteLevel * 255;
			// This avoids dividing by zero when both levels are equal.
			if (black == white) white++;
			for ( int c = 0; c < 3; c++ ) {
				for ( int i = 0; i < 256; i++ ) {
					float value = (i - black) * (outputHigh - outputLow) / (white - black) + outputLow;
					lookupTables[c][i] = FilterUtils.clampByte((int) ( 255 * value ) );
				}
			}
		}
		else {
			lookupTables = null;
		}
		int index = 0;
		for ( int y = 0; y < h; y++ ) {
			for ( int x = 0; x < w; x++ ) {
				inData[index] = mapPixel( x, y, inData[index] );
				index += 1;
			}
		}
		// The tables are dropped after every call, so mapPixel called outside filterRows returns
		// pixels unchanged. It does the same when PixelCounter reports no data.
		lookupTables = null;
		return inData;
	}

	public int mapPixel( int x, int y, int rgb ) {
		if (lookupTables != null) {
			// Alpha is kept as it is, and each color byte goes through its own table.
			rgb = (rgb & 0xff000000) |
				lookupTables[0][ (rgb >> 16) & 0xff ] << 16 |
				lookupTables[1][ (rgb >> 8) & 0xff ] << 8 |
				lookupTables[2][ rgb & 0xff ];
		}
		return rgb;
	}

	@Override
	public String toString() { return "Colors/Levels..."; }
	
}
