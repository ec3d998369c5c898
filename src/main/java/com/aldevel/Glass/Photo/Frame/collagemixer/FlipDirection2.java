/*
 * The two flip directions; FlipClickListener passes Aaadis to flipBitmap.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public enum FlipDirection2 {
    Ubhais,
    Aaadis
}
