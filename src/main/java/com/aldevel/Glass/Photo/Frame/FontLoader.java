/*
 * Loads a Typeface by first treating the name as a file path, then, if that throws, as an asset
 * path. It returns null when both attempts throw, so callers must handle null.
 */
package com.aldevel.Glass.Photo.Frame;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader
{

	public static Typeface loadTypeface(Context context,String fontFileName)
	{
		Typeface typeface=null;
		try
		{
			typeface=Typeface.createFromFile(fontFileName);
		}
		catch(Exception e)
		{
			try
			{
				typeface=Typeface.createFromAsset(context.getAssets(), fontFileName);
			}
			catch(Exception ee)
			{

			}
		}

		return typeface;
	}
}
