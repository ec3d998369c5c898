package com.aldevel.Glass.Photo.Frame.filter;

/**
	Adjusts the contrast and gain of the image through a lookup table.
*/
public class ContrastFilter extends TableFilter {

	private float contrast = 1.0f;
	private float gain = 1.0f;

	/**
	 * Contrast 1 and gain 1 give the identity. Example: gain 2 maps input 0.75 to 1.0, which is
	 * 255.
	 */
	protected float curve( float input ) {
		return gain * ( contrast * input - 0.5f ) + 0.5f;
	}

	/**
	 * Clearing tablesBuilt makes the next filterPixels rebuild the tables.
	 */
	public void setContrast( float value ) { contrast = value; tablesBuilt = false; }

	public void setGain( float value ) { gain = value; tablesBuilt = false; }

	@Override
	public String toString() { return "Colors/Contrast..."; }

	
}
