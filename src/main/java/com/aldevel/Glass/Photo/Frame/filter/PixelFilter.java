package com.aldevel.Glass.Photo.Frame.filter;

/**
	Filters an image row by row, transforming every pixel with {@link #mapPixel(int, int, int)}.
 */
abstract public class PixelFilter
{
	/** The width of the drawing area */
	private int width;

	/** The height of the drawing area */
	private int height;

	/** If the calculation is represented as a table */
	protected boolean tableBased = false;
	
	/**
	 * Filter the pixels in the image. For each pixel in the image,
	 * the {@link #mapPixel(int, int, int)} method is called
	 * to transform the pixel.
	 *
	 * @param pixels the image pixels
	 * @param width the width of the image
	 * @param height the height of the image
	 * @return the filtered pixels
	 */
	public int[] filterPixels ( int[] pixels , int width , int height)
	{
		// pixels must hold at least width*height values, row by row. Each row is copied into a
		// scratch buffer, mapped, and copied into a new array, so the input array is not written.
		this.width = width;
		this.height = height;
		setSize(this.width,this.height);
		int[] row = new int[this.width];
		int[] newPixels = new int[this.width*this.height];
		for ( int j = 0; j < this.height; j++ )
		{
			int k=0;
			for (int i=this.width*j;i<this.width*j+this.width;i++, k++)
				row[k] = pixels[i];
			for ( int i = 0; i < this.width; i++ ) {
				row[i] = mapPixel(i, j, row[i] );
			}
			k=0;
			for (int i=this.width*j;i<this.width*j+this.width;i++,k++)
				newPixels[i] = row[k];
		}
		return newPixels;
	}
	
	/**
	 * Set the size of the drawing area.
	 */
	public void setSize ( int width , int height) { this.width = width; this.height = height; }

	/**
	 * Transform an individual pixel.
	 */
	public abstract int mapPixel( int x, int y, int rgb );
	
}
