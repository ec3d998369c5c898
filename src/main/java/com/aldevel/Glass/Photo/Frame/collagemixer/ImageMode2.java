/*
 * Mode flag given to the owner's flipBitmap; ExportImageListener passes Aaadis.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public enum ImageMode2 {
    Ubhais,
    Aaadis
}
