/*
 * Filename filter that accepts names ending in .png.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.app.Activity;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
  final Activity editor;

  PngFileFilter(Activity editor) {
    this.editor = editor;
  }

  @SuppressLint("DefaultLocale")
  @Override
  public boolean accept(final File dir, final String filename) {
    // Lower-casing first lets "photo.PNG" and "a.PnG" pass, while "png" without a dot, or
    // "x.png.bak", is rejected.
    return filename.toLowerCase().endsWith(".png");
  }
}
