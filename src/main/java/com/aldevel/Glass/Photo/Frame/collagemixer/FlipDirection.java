package com.aldevel.Glass.Photo.Frame.collagemixer;

/**
 * Direction passed to flipBitmap; ApplyFlipListener uses Aaadis.
 */
public enum FlipDirection {
    Ubhais,
    Aaadis,
    ;
}
