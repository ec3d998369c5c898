package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Keeps entries whose name ends in ".png" in any letter case, as savemethod's PngFileFilter does
 * for Photokindlesaver3.
 */
class ExifRotationReader implements FilenameFilter {
	final Kindlenewclass9 activity;

	ExifRotationReader(Kindlenewclass9 activity) {
		this.activity = activity;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".png");
	}
}
