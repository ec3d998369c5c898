package com.aldevel.Glass.Photo.Frame.collagemixer;

/**
 * SaveAndShareClickListener passes Aaadis to flipBitmap.
 */
public enum SaveTarget {
   Ubhais,
   Aaadis
}
