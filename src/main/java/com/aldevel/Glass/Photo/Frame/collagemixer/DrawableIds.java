package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Thumbnails of the collage layouts, shown in the layout pickers and the layout strips. Each
 * array lines up index for index with its layout ids.
 */
public class DrawableIds {
	/**
	 * CollageApplication.frameIds, shown by BorderThumbnailStrip.
	 */
	public static final int[] frameThumbIds = {
			R.drawable.thumbframeonebit01, R.drawable.thumbframeonebit02, R.drawable.thumbframeonebit03, R.drawable.thumbframeonebit04,
			R.drawable.thumbframeonebit05, R.drawable.thumbframeonebit06, R.drawable.thumbframeonebit07, R.drawable.thumbframeonebit08,
			R.drawable.thumbframeonebit09, R.drawable.thumbframeonebit10, R.drawable.thumbframeonebit11, R.drawable.thumbframeonebit12,
			R.drawable.thumbframeonebit13, R.drawable.thumbframeonebit14, R.drawable.thumbframeonebit15, R.drawable.thumbframeonebit16,
			R.drawable.thumbframeonebit17, R.drawable.thumbframeonebit18, R.drawable.thumbframeonebit19, R.drawable.thumbframeonebit20,
			R.drawable.thumbframeonebit21, R.drawable.thumbframeonebit22, R.drawable.thumbframeonebit23, R.drawable.thumbframeonebit24,
			R.drawable.thumbframeonebit25, R.drawable.thumbframeonebit26, R.drawable.thumbframeonebit27, R.drawable.thumbframeonebit28,
			R.drawable.thumbframeonebit29, R.drawable.thumbframeonebit30, R.drawable.thumbframeonebit31, R.drawable.thumbframeonebit32,
			R.drawable.thumbframeonebit33, R.drawable.thumbframeonebit34, R.drawable.thumbframeonebit35, R.drawable.thumbframeonebit36,
			R.drawable.thumbframeonebit37, R.drawable.thumbframeonebit38, R.drawable.thumbframeonebit39, R.drawable.thumbframeonebit40,
			R.drawable.thumbframeonebit41, R.drawable.thumbframeonebit42, R.drawable.thumbframeonebit43, R.drawable.thumbframeonebit44,
			R.drawable.thumbframeonebit45, R.drawable.thumbframeonebit46, R.drawable.thumbframeonebit47, R.drawable.thumbframeonebit48,
			R.drawable.thumbframeonebit49, R.drawable.thumbframeonebit50, R.drawable.thumbframeonebit51 };

	/**
	 * ShapeApp.shapeDrawableIds, shown by CollageFramePanel.
	 */
	public static final int[] shapeThumbIds = {
			R.drawable.thumbshapebigthree01, R.drawable.thumbshapebigthree02, R.drawable.thumbshapebigthree03, R.drawable.thumbshapebigthree04,
			R.drawable.thumbshapebigthree05, R.drawable.thumbshapebigthree06, R.drawable.thumbshapebigthree07, R.drawable.thumbshapebigthree08,
			R.drawable.thumbshapebigthree09, R.drawable.thumbshapebigthree10, R.drawable.thumbshapebigthree11, R.drawable.thumbshapebigthree12,
			R.drawable.thumbshapebigthree13, R.drawable.thumbshapebigthree14, R.drawable.thumbshapebigthree15, R.drawable.thumbshapebigthree16,
			R.drawable.thumbshapebigthree17, R.drawable.thumbshapebigthree18, R.drawable.thumbshapebigthree19, R.drawable.thumbshapebigthree20,
			R.drawable.thumbshapebigthree21, R.drawable.thumbshapebigthree22, R.drawable.thumbshapebigthree23, R.drawable.thumbshapebigthree24,
			R.drawable.thumbshapebigthree25, R.drawable.thumbshapebigthree26, R.drawable.thumbshapebigthree27, R.drawable.thumbshapebigthree28,
			R.drawable.thumbshapebigthree29, R.drawable.thumbshapebigthree30, R.drawable.thumbshapebigthree31, R.drawable.thumbshapebigthree32,
			R.drawable.thumbshapebigthree33, R.drawable.thumbshapebigthree34, R.drawable.thumbshapebigthree35, R.drawable.thumbshapebigthree36,
			R.drawable.thumbshapebigthree37, R.drawable.thumbshapebigthree38, R.drawable.thumbshapebigthree39, R.drawable.thumbshapebigthree40,
			R.drawable.thumbshapebigthree41, R.drawable.thumbshapebigthree42, R.drawable.thumbshapebigthree43, R.drawable.thumbshapebigthree44,
			R.drawable.thumbshapebigthree45, R.drawable.thumbshapebigthree46, R.drawable.thumbshapebigthree47, R.drawable.thumbshapebigthree48,
			R.drawable.thumbshapebigthree49, R.drawable.thumbshapebigthree50, R.drawable.thumbshapebigthree51, R.drawable.thumbshapebigthree52,
			R.drawable.thumbshapebigthree53, R.drawable.thumbshapebigthree54, R.drawable.thumbshapebigthree55, R.drawable.thumbshapebigthree56,
			R.drawable.thumbshapebigthree57, R.drawable.thumbshapebigthree58, R.drawable.thumbshapebigthree59, R.drawable.thumbshapebigthree60,
			R.drawable.thumbshapebigthree61, R.drawable.thumbshapebigthree62, R.drawable.thumbshapebigthree63, R.drawable.thumbshapebigthree64,
			R.drawable.thumbshapebigthree65, R.drawable.thumbshapebigthree66, R.drawable.thumbshapebigthree67, R.drawable.thumbshapebigthree68,
			R.drawable.thumbshapebigthree69, R.drawable.thumbshapebigthree70, R.drawable.thumbshapebigthree71, R.drawable.thumbshapebigthree72,
			R.drawable.thumbshapebigthree73, R.drawable.thumbshapebigthree74 };

	/**
	 * CollageApplication2.shapeBigFourIds, shown by FrameThumbnailStrip.
	 */
	public static final int[] shapeBigFourThumbIds = {
			R.drawable.thumbshapebigfour01, R.drawable.thumbshapebigfour02, R.drawable.thumbshapebigfour03, R.drawable.thumbshapebigfour04,
			R.drawable.thumbshapebigfour05, R.drawable.thumbshapebigfour06, R.drawable.thumbshapebigfour07, R.drawable.thumbshapebigfour08,
			R.drawable.thumbshapebigfour09, R.drawable.thumbshapebigfour10, R.drawable.thumbshapebigfour11, R.drawable.thumbshapebigfour12,
			R.drawable.thumbshapebigfour13, R.drawable.thumbshapebigfour14, R.drawable.thumbshapebigfour15, R.drawable.thumbshapebigfour16,
			R.drawable.thumbshapebigfour17, R.drawable.thumbshapebigfour18, R.drawable.thumbshapebigfour19, R.drawable.thumbshapebigfour20,
			R.drawable.thumbshapebigfour21, R.drawable.thumbshapebigfour22, R.drawable.thumbshapebigfour23, R.drawable.thumbshapebigfour24,
			R.drawable.thumbshapebigfour25, R.drawable.thumbshapebigfour26, R.drawable.thumbshapebigfour27, R.drawable.thumbshapebigfour28,
			R.drawable.thumbshapebigfour29, R.drawable.thumbshapebigfour30, R.drawable.thumbshapebigfour31, R.drawable.thumbshapebigfour32,
			R.drawable.thumbshapebigfour33, R.drawable.thumbshapebigfour34, R.drawable.thumbshapebigfour35, R.drawable.thumbshapebigfour36,
			R.drawable.thumbshapebigfour37, R.drawable.thumbshapebigfour38, R.drawable.thumbshapebigfour39 };

	/**
	 * CollageApplication4.shapeIds, shown by CollageLayoutPanel.
	 */
	public static final int[] collageThumbIds = {
			R.drawable.thumbshapebigsix01, R.drawable.thumbshapebigsix02, R.drawable.thumbshapebigsix03, R.drawable.thumbshapebigsix04,
			R.drawable.thumbshapebigsix05, R.drawable.thumbshapebigsix06, R.drawable.thumbshapebigsix07, R.drawable.thumbshapebigsix08,
			R.drawable.thumbshapebigsix09, R.drawable.thumbshapebigsix10, R.drawable.thumbshapebigsix11, R.drawable.thumbshapebigsix12,
			R.drawable.thumbshapebigsix13, R.drawable.thumbshapebigsix14, R.drawable.thumbshapebigsix15, R.drawable.thumbshapebigsix16,
			R.drawable.thumbshapebigsix17, R.drawable.thumbshapebigsix18, R.drawable.thumbshapebigsix19, R.drawable.thumbshapebigsix20,
			R.drawable.thumbshapebigsix21, R.drawable.thumbshapebigsix22, R.drawable.thumbshapebigsix23, R.drawable.thumbshapebigsix24,
			R.drawable.thumbshapebigsix25, R.drawable.thumbshapebigsix26, R.drawable.thumbshapebigsix27, R.drawable.thumbshapebigsix28,
			R.drawable.thumbshapebigsix29, R.drawable.thumbshapebigsix30, R.drawable.thumbshapebigsix31 };

	/**
	 * CollageApplication5.shapeResIds, shown by CollageGallery.
	 */
	public static final int[] thumbnailResIds = {
			R.drawable.thumbshapebigfive01, R.drawable.thumbshapebigfive02, R.drawable.thumbshapebigfive03, R.drawable.thumbshapebigfive04,
			R.drawable.thumbshapebigfive05, R.drawable.thumbshapebigfive06, R.drawable.thumbshapebigfive07, R.drawable.thumbshapebigfive08,
			R.drawable.thumbshapebigfive09, R.drawable.thumbshapebigfive10, R.drawable.thumbshapebigfive11, R.drawable.thumbshapebigfive12,
			R.drawable.thumbshapebigfive13, R.drawable.thumbshapebigfive14, R.drawable.thumbshapebigfive15, R.drawable.thumbshapebigfive16,
			R.drawable.thumbshapebigfive17, R.drawable.thumbshapebigfive18, R.drawable.thumbshapebigfive19, R.drawable.thumbshapebigfive20,
			R.drawable.thumbshapebigfive21, R.drawable.thumbshapebigfive22, R.drawable.thumbshapebigfive23, R.drawable.thumbshapebigfive24,
			R.drawable.thumbshapebigfive25, R.drawable.thumbshapebigfive26, R.drawable.thumbshapebigfive27, R.drawable.thumbshapebigfive28,
			R.drawable.thumbshapebigfive29, R.drawable.thumbshapebigfive30, R.drawable.thumbshapebigfive31, R.drawable.thumbshapebigfive32,
			R.drawable.thumbshapebigfive33, R.drawable.thumbshapebigfive34, R.drawable.thumbshapebigfive35, R.drawable.thumbshapebigfive36,
			R.drawable.thumbshapebigfive37, R.drawable.thumbshapebigfive38, R.drawable.thumbshapebigfive39, R.drawable.thumbshapebigfive40,
			R.drawable.thumbshapebigfive41, R.drawable.thumbshapebigfive42 };

	/**
	 * CollageApp2.FRAME_DRAWABLES, shown by CollageThumbnails.
	 */
	public static final int[] THUMBNAILS = {
			R.drawable.thumbframecollage01, R.drawable.thumbframecollage02, R.drawable.thumbframecollage03, R.drawable.thumbframecollage04,
			R.drawable.thumbframecollage05, R.drawable.thumbframecollage06, R.drawable.thumbframecollage07, R.drawable.thumbframecollage08,
			R.drawable.thumbframecollage09, R.drawable.thumbframecollage10 };

	/**
	 * CollageApp.layoutIds, shown by CollageAppIcons.
	 */
	public static final int[] collageAppThumbs = {
			R.drawable.thumbtemplatecollage01, R.drawable.thumbtemplatecollage02, R.drawable.thumbtemplatecollage03, R.drawable.thumbtemplatecollage04,
			R.drawable.thumbtemplatecollage05, R.drawable.thumbtemplatecollage06, R.drawable.thumbtemplatecollage07, R.drawable.thumbtemplatecollage08,
			R.drawable.thumbtemplatecollage09, R.drawable.thumbtemplatecollage10, R.drawable.thumbtemplatecollage11, R.drawable.thumbtemplatecollage12,
			R.drawable.thumbtemplatecollage13, R.drawable.thumbtemplatecollage14, R.drawable.thumbtemplatecollage15, R.drawable.thumbtemplatecollage16,
			R.drawable.thumbtemplatecollage17, R.drawable.thumbtemplatecollage18, R.drawable.thumbtemplatecollage19, R.drawable.thumbtemplatecollage20,
			R.drawable.thumbtemplatecollage21, R.drawable.thumbtemplatecollage22, R.drawable.thumbtemplatecollage23, R.drawable.thumbtemplatecollage24,
			R.drawable.thumbtemplatecollage25, R.drawable.thumbtemplatecollage26, R.drawable.thumbtemplatecollage27, R.drawable.thumbtemplatecollage28,
			R.drawable.thumbtemplatecollage29, R.drawable.thumbtemplatecollage30, R.drawable.thumbtemplatecollage31, R.drawable.thumbtemplatecollage32,
			R.drawable.thumbtemplatecollage33, R.drawable.thumbtemplatecollage34, R.drawable.thumbtemplatecollage35, R.drawable.thumbtemplatecollage36,
			R.drawable.thumbtemplatecollage37, R.drawable.thumbtemplatecollage38, R.drawable.thumbtemplatecollage39, R.drawable.thumbtemplatecollage40,
			R.drawable.thumbtemplatecollage41, R.drawable.thumbtemplatecollage42, R.drawable.thumbtemplatecollage43, R.drawable.thumbtemplatecollage44,
			R.drawable.thumbtemplatecollage45, R.drawable.thumbtemplatecollage46, R.drawable.thumbtemplatecollage47, R.drawable.thumbtemplatecollage48,
			R.drawable.thumbtemplatecollage49, R.drawable.thumbtemplatecollage50 };

	/**
	 * GridCollages.layoutIds, shown by GridCollageIcons.
	 */
	public static final int[] gridCollageThumbs = {
			R.drawable.thumbgridcollage01, R.drawable.thumbgridcollage02, R.drawable.thumbgridcollage03, R.drawable.thumbgridcollage04,
			R.drawable.thumbgridcollage05, R.drawable.thumbgridcollage06, R.drawable.thumbgridcollage07, R.drawable.thumbgridcollage08 };
}
