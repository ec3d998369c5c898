package com.aldevel.Glass.Photo.Frame.filter;

/**
	Counts the pixels of an image region that hold any data, that is whose 32bit value is not 0.
 */
public class PixelCounter {

	private int[] pixels;
	private int width;
	private int height;
	private int offset;
	private int stride;

	/**
	 * @param pixels the image pixels, row by row
	 * @param width the number of pixels read from each row
	 * @param height the number of rows
	 * @param offset the index of the first pixel
	 * @param stride the distance between the starts of two rows
	 */
	public PixelCounter( int[] pixels, int width, int height, int offset, int stride ) {
		this.pixels = pixels;
		this.width = width;
		this.height = height;
		this.offset = offset;
		this.stride = stride;
	}

	/**
	 * A fully transparent black pixel (0) counts as empty. Example: a 2x2 image holding 0,
	 * 0xFF000000, 0 and 5 gives 2.
	 */
	public int count() {
		int count = 0;
		for ( int y = 0; y < height; y++ ) {
			int index = offset + y * stride;
			for ( int x = 0; x < width; x++ ) {
				if ( pixels[index + x] != 0 )
					count++;
			}
		}
		return count;
	}

}
