/*
 * Pairs a Path with the Paint used to draw it. It also stores two int tags, id and index, which
 * have no getters in this class.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Paint;
import android.graphics.Path;

public class PaintedPath {
	private Path path;
	private Paint paint;
	private int id;
	private int index;
	
	public PaintedPath(Path path, int id, int index, Paint paint) {
		this.path = path;
		this.id = id;
		this.paint = paint;
		this.index = index;
	}
	
	public Paint getPaint() {
		return this.paint;
	}
	
	public Path getPath() {
		return this.path;
	}
}
