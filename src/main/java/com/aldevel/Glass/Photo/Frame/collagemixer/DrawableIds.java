package com.aldevel.Glass.Photo.Frame.collagemixer;

/**
 * Thumbnail drawables of the collage layout strips and pickers, each array lining up index by
 * index with its provider's layout ids. No separate thumbnail art ships with the app, so each
 * layout is shown by its own drawable.
 */
public class DrawableIds {

	/** Thumbnails of CollageApplication.frameIds (BorderThumbnailStrip, Photokinldecollage21). */
	public static final int[] frameThumbIds = CollageApplication.frameIds;

	/** Thumbnails of CollageApplication4.shapeIds (CollageLayoutPanel, Photokinldecollage44). */
	public static final int[] collageThumbIds = CollageApplication4.shapeIds;

	/** Thumbnails of CollageApplication5.shapeResIds (CollageGallery, Photokinldecollage9). */
	public static final int[] thumbnailResIds = CollageApplication5.shapeResIds;

	/** Thumbnails of ShapeApp.shapeDrawableIds (CollageFramePanel, Photokinldecollage51). */
	public static final int[] shapeThumbIds = ShapeApp.shapeDrawableIds;

	/** Thumbnails of CollageApp2.FRAME_DRAWABLES (CollageThumbnails, Photokinldecollage29). */
	public static final int[] THUMBNAILS = CollageApp2.FRAME_DRAWABLES;
}
