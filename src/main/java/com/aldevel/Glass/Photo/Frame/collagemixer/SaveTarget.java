package com.aldevel.Glass.Photo.Frame.collagemixer;

/**
 * Same two values as FlipDirection, which flipBitmap takes.
 */
public enum SaveTarget {
   Ubhais,
   Aaadis
}
