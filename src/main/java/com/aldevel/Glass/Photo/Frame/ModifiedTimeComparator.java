package com.aldevel.Glass.Photo.Frame;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by File.lastModified, newest first, so the last saved creation leads the grid.
 * The context is the screen that sorts.
 */
public class ModifiedTimeComparator implements Comparator<File> {
	final Context activity;

	public ModifiedTimeComparator(Context activity) {
		this.activity = activity;
	}

	@Override
	public int compare(File first, File second) {
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
