package com.aldevel.Glass.Photo.Frame.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class FilterUtils {
	/**
		Starts at the 'to' value and adds the position of the clamped value within start and end,
		scaled by the ratio of the distance between 'to' and 'from' to the distance between start and end.
	*/
	public static float interpolateDistance( int value, int to, int from, int start, int end ) {
		// Both ranges are taken as distances, so direction is ignored, and start must differ from
		// end. Example: value 5 in 0..10, with to 100 and from 200, gives 100 + 5 * (100 / 10) =
		// 150.
		return to + ( clamp(value, start, end) - start ) * ( distance(to, from) / distance(start, end) );
	}

	/**
		Finds the distance between two points with the given integers.
	*/
	public static float distance( int v1, int v2 ) {
		// This equals the absolute difference |v2 - v1|.
		return (float) Math.sqrt( Math.pow(v2 - v1, 2) );
	}

	/**
		Used to ensure a given value falls within an upper and lower boundary. If the value
		is greater than the boundary it will be clamped to that boundary.
	*/
	public static int clamp( int value, int min, int max ) {
		return Math.min( max, Math.max(min, value) );
	}

	/**
		Used to ensure a given value falls within the range of a single byte and if not then
		that value will be clamped to be within the range. 
	*/
	public static int clampByte( int value ) { return clamp(value, 0, 255); }
	
	/**
		Uses a convolution kernal to convolve the input image.
	*/
	public static Bitmap convolve( Bitmap input, float[][] kernal ) {
		Bitmap convolved = Bitmap.createBitmap( input.getWidth(), input.getHeight(), input.getConfig() );
		int w = input.getWidth(), h = input.getHeight();
		// Only pixels from 1 to w-2 and from 1 to h-2 are written. The one-pixel border of the
		// output stays 0 (fully transparent).
		int w_boundary = w - 2, h_boundary = h - 2;
		int[] inPixels = new int[w * h], outPixels = new int[w * h];
		input.getPixels(inPixels, 0, w, 0, 0, w, h);
		// The output is always ARGB_8888, whatever the input's config.
		Bitmap outBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

		int kw = kernal.length;
		int kh = kernal[0].length;
		
		
		 for ( int x = 1; x <= w_boundary; x++)
		 {	 	    		
		    for (int y = 1; y <= h_boundary; y++)
		    { 
			   int[][] local = new int[kw][kh];
			   for ( int i = 0; i<kw; i++ ){
				   for ( int j = 0; j<kh; j++ ){
					   local[i][j] = inPixels[(x-1+i)+(y-1+j)*w]; 
				   }
			   }
			   
			   int alpha = 0;
			   int red = 0;
			   int green = 0;
			   int blue = 0;
			   
			   for ( int i = 0; i<kw; i++ ){
				   for ( int j = 0; j<kh; j++ ){
					   // The running sum is truncated to int after each term.
					   alpha = (int)(alpha + Color.alpha(local[i][j])*kernal[i][j]);
				   }
			   }
			   
			   for ( int i = 0; i<kw; i++ ){
				   for ( int j = 0; j<kh; j++ ){
					   red = (int)(red + Color.red(local[i][j])*kernal[i][j]);
				   }
			   }
			   
			   for ( int i = 0; i<kw; i++ ){
				   for ( int j = 0; j<kh; j++ ){
					   green = (int)(green + Color.green(local[i][j])*kernal[i][j]);
				   }
			   }
			   
			   for ( int i = 0; i<kw; i++ ){
				   for ( int j = 0; j<kh; j++ ){
					   blue = (int)(blue + Color.blue(local[i][j])*kernal[i][j]);
				   }
			   }
			   
			   // Each channel is clamped to 0..255 before packing.
			   if (alpha < 0) alpha = 0;
			   else if (alpha > 255) alpha = 255;
			   if (red < 0) red = 0;
			   else if (red > 255) red = 255;
			   if (green < 0) green = 0;
			   else if (green > 255) green = 255;
			   if (blue < 0) blue = 0;
			   else if (blue > 255) blue = 255;
			   			   
			   outPixels[x+y*w] = Color.argb(alpha, red, green, blue);
		    }
		 }
		 outBitmap.setPixels(outPixels, 0, w, 0, 0, w, h);
		return outBitmap;
	}
	
	/**
		Performs a linear interpolation between two values.
	*/
	public static int lerp( float lerpFactor, int rgb1,  int rgb2 ) {
    // A factor of 0 gives rgb1 and 1 gives rgb2. Example: 0.25 between 0 and 200 gives 50,
    // truncated toward zero.
    return (int) (rgb1 + (rgb2 - rgb1) * lerpFactor);
  }

  /**
    Linearly interpolates the contribution of two values on the argb scale.
    @param lerpFactor Weight of the second color in the final value
    @param rgb1 Color to be contributed to the final value
    @param rgb2 Color to be contributed to the final value
    @return Interpolated value of the two provided arguments.
  */
  public static int lerpArgb( float lerpFactor, int rgb1, int rgb2 ) {
    // Each 8-bit channel is blended on its own, so no value carries into its neighbor. Example:
    // 0xFF000000 and 0xFFFFFFFF at 0.5 give 0xFF7F7F7F.
    return ( lerp(lerpFactor,rgb1 >> 24 & 0xFF, rgb2 >> 24 & 0xFF) << 24 )
      | ( lerp(lerpFactor,rgb1 >> 16 & 0xFF, rgb2 >> 16 & 0xFF) << 16 )
      | ( lerp(lerpFactor,rgb1 >> 8 & 0xFF, rgb2 >> 8 & 0xFF) << 8 )
      | ( lerp(lerpFactor,(rgb1 & 0xFF), (rgb2 & 0xFF)) );
  }

  /** 
    @param argb 32bit color value to be analyzed
    @return Grayscale intensity of the provided value.
  */
  public static int grayValue( int argb ) {
    int r = argb >> 16 & 0xFF, g = argb >> 8 & 0xFF, b = argb & 0xFF;
    // This is an unweighted mean with alpha ignored. Example: pure red (255, 0, 0) gives 85.
    return ( r + g + b ) / 3;
  }

  /**
    Creates a one-dimensional array of the 32bit colors of a given image, row by row.
    @param image The image from which the array will be created.
    @return An array of the provided image's colors.
  */
  public static int[] getPixelArray( Bitmap image ) {
    int width = image.getWidth();
    int height = image.getHeight();
    int[] colorArray = new int[width * height];
    // The stride equals the width, so index y*width + x holds pixel (x, y).
    image.getPixels(colorArray, 0, width, 0, 0, width, height);
    return colorArray;
  }
	
}
