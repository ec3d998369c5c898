package com.aldevel.Glass.Photo.Frame.collagemixer;

/**
 * Flip directions, passed to flipBitmap. ApplyFlipListener and FlipPhotoClickListener always pass
 * Aaadis.
 */
public enum FlipDirection {
    Ubhais,
    Aaadis,
    ;
}
