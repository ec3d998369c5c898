/*
 * Callback contract the adapters and click listeners report to. Drawable and color selections pass
 * view ids, font selections pass the tag object, and thumbnail clicks pass view ids.
 */
package com.aldevel.Glass.Photo.Frame;

public interface SelectionListener
{
	void onDrawableSelected2(int position);
	void onColorSelected2(int position);
	void onFontSelected2(Object object);


	void onItemSelected(int index);

	void onItemDeleted(int index);

	void onThumbnailSelected(int id);

}
