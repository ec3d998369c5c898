/*
 * Accepts directory entries whose name ends in .png in any letter case, e.g. SHOT.PNG, judging by
 * the name alone and not by the file's content.
 */
package com.aldevel.Glass.Photo.Frame.savemethod;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final Photokindlesaver3 activity;

    PngFileFilter(Photokindlesaver3 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
