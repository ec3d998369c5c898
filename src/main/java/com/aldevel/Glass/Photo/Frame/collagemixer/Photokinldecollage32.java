/*
 * Runs a collage editor in which the user picks a frame, fills its numbered slots with gallery
 * photos and decorates the result with a masked texture, freehand drawing, text items and drawable
 * stickers before saving. Photokinldecollage16 (photoCanvas) holds the frame bitmap and the photo
 * and text items, while StickerView holds the drawable stickers. Slot positions come from the
 * GridCollages anchor points and polygons, which mapRectToView and slotOutline turn into view
 * coordinates, so mapRectToView must run first because it sets scaleX and scaleY. Picked photos
 * come back through onActivityResult, keyed by request code, and are handed to task objects.
 * Opening a panel hides the others, and back presses close them one at a time.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.FileDeleter;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.PhotoBorder;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.Seondgallery;
import com.aldevel.Glass.Photo.Frame.SelectionListener;
import com.aldevel.Glass.Photo.Frame.TextSticker;
import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Photokindlesticer12;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerSelectionListener;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerView;

import java.io.File;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Grid collage editor: one GridCollages layout (COLLAGE extra) with its cells from
 * GridCollages.getGridPoints and GridCollages.getCells, background textures, freehand drawing,
 * text and stickers.
 */
public class Photokinldecollage32 extends Activity implements View.OnClickListener,
		SelectionListener, ProgressListener, ItemSelectListener, StickerSelectionListener {

	static final String TAG = Photokinldecollage32.class.getSimpleName();

	private LinearLayout optionsBar;
	private LinearLayout textPanel;
	/**
	 * Full display size in pixels. It is the target size for decoding picked photos and the base
	 * of the frame-to-view scale.
	 */
	private Point screenSize;
	/**
	 * Scales the 35-unit text size in addTextItem: a density of 2.0 gives 70 px.
	 */
	private float displayDensity;
	private View texturePanel;
	private LinearLayout textureContainer;
	private View drawPanel;
	private View stickerPanel;
	private View framePanel;
	private EditText textInput;
	private SeekBar brushSeekBar;
	private SeekBar backgroundOpacityBar;
	private SeekBar shadowOpacityBar;
	private Bitmap frameBitmap;
	/**
	 * Drawable id of the current frame, also used as the GridCollages key for its anchors and cell
	 * polygons. It stays 0 when the intent has no COLLAGE extra.
	 */
	private int layoutId;
	/**
	 * Only passed on to GridCollageIcons.populateIconRow.
	 */
	private int photoType;
	// One-based slot number given by onProgress.
	private int selectedSlot;
	// Photos added plus one; saving needs more than the frame's slot count.
	private int photoCounter = 1;
	/**
	 * View pixels per frame-bitmap pixel on the x axis. mapRectToView writes it and slotOutline
	 * reads it, so the two must be called in that order.
	 */
	private float scaleX;
	private float scaleY;
	/**
	 * The touch that opened the photo options. loadPhotoIntoRegion hit-tests it against the slot
	 * outline.
	 */
	private CollageItem touchPoint;
	private SharedPreferences sharedPrefs;
	private InterstitialAd interstitialAd;
	private AdView bannerView;
	private Dialog stickerDialog;
	private GridView stickerDialogGrid;

	Photokinldecollage16 photoCanvas;
	/**
	 * Drawable stickers are added here, not to photoCanvas. Its drawing is what captureStickerView
	 * renders for saving.
	 */
	StickerView stickerView;
	SharedPreferences.Editor prefsEditor;

	/**
	 * Text preview inside the text dialog. The font, colour, background and shadow callbacks
	 * restyle it.
	 */
	Photokindlesticer12 textStickerView;
	Dialog fontDialog;
	ImageView keyboardButton, textStyleButton, textColorButton, backTextColorButton,
			shadowColorButton, lineTextButton, okColorButton;
	GridView fontGrid, colorGrid, stickerGrid, shadowColorGrid;
	LinearLayout outlineBackColorLayout, backColorLayout;
	FontAdapter stickerGridAdapter;
	ColorAdapter2 fontGridAdapter;
	StickerGridAdapter colorGridAdapter;
	ColorAdapter backColorGridAdapter;
	DrawableAdapter stickerAdapter;

	PhotoItem selectedPhoto;
	Bitmap collageBitmap;
	String flipPath;
	boolean flipSaved;
	LoadingDialog flipDialog;
	com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog saveDialog;
	/**
	 * Last text background colour picked. The "#123123" entry sets it to TRANSPARENT, which is
	 * also its starting value of 0.
	 */
	int textBackColor;
	/**
	 * Last text shadow colour picked, with the same TRANSPARENT rule as textBackColor.
	 */
	int textShadowColor;
	// Brush size from BrushSizeSeekBarListener.
	int selectedIndex;
	// Text alignment step of AlignmentToggleListener: 1 centre, 2 left, 3 right.
	int alignMode = 1;
	/**
	 * Current background texture. It is kept so that onItemSelected(int) can re-mask it for a new
	 * frame.
	 */
	int textureResId;
	// True while the text colour picker (color_2) is open, false for the draw colour (color_1).
	boolean useSecondaryColor;

	String[] fontPaths = { "fonts/luv01.ttf", "fonts/luv02.otf",
			"fonts/luv03.TTF", "fonts/luv04.otf", "fonts/luv05.ttf",
			"fonts/luv06.otf", "fonts/luv07.TTF", "fonts/luv08.ttf",
			"fonts/luv09.ttf", "fonts/luv10.ttf", "fonts/luv11.otf",
			"fonts/luv12.ttf", "fonts/luv13.ttf", "fonts/luv14.otf",
			"fonts/luv15.ttf", "fonts/luv16.ttf", "fonts/luv17.ttf",
			"fonts/luv18.otf", "fonts/luv19.ttf", "fonts/luv20.ttf",
			"fonts/luv21.ttf", "fonts/luv22.ttf", "fonts/luv23.ttf",
			"fonts/luv24.ttf", "fonts/luv25.otf", "fonts/luv26.ttf",
			"fonts/luv27.ttf", "fonts/luv28.ttf", "fonts/luv29.otf",
			"fonts/luv30.otf", "fonts/luv31.ttf", "fonts/luv32.ttf",
			"fonts/luv33.otf", "fonts/luv34.otf", "fonts/luv35.ttf",
			"fonts/luv36.ttf", "fonts/luv37.ttf", "fonts/luv38.ttf",
			"fonts/luv39.ttf" };

	/**
	 * An empty array makes nextInt(0) throw IllegalArgumentException.
	 */
	public static int pickRandom(int[] array) {
		// A fresh Random picks an index from 0 to length-1 with equal chance: for five textures
		// any of indexes 0 to 4 can come back.
		return array[new Random().nextInt(array.length)];
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayoutcollage32);
		// Mode 0 is Context.MODE_PRIVATE. prefsEditor writes to this "myshare" file, not to the
		// default preferences that hold the colours.
		sharedPrefs = getSharedPreferences("myshare", 0);
		prefsEditor = sharedPrefs.edit();
		textBackColor = 0;
		textShadowColor = 0;
		PhotoApplication2.featureEnabled = true;

		bannerView = (AdView) findViewById(R.id.mainLayout1);
		// The banner requests an ad only when PhotoApplication2 reports a network.
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
			bannerView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		} else {
			// With no network the banner's height is set to 0 here in onCreate, before the first
			// layout pass, so its strip takes no space.
			bannerView.getLayoutParams().height = 0;
		}

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		// The interstitial is requested up front so that showInterstitial can show it at once
		// later.
		loadInterstitial();

		File cacheDir = new File(PhotoApplication2.cacheDirectory);
		if (!cacheDir.exists()) {
			// mkdirs also creates any missing parent folders. Its boolean result is not checked.
			cacheDir.mkdirs();
		}

		// PHOTO_TYPE is read only when COLLAGE is present.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null && bundle.containsKey("COLLAGE")) {
			// getInt returns 0 when PHOTO_TYPE is absent.
			photoType = bundle.getInt("PHOTO_TYPE");
			layoutId = bundle.getInt("COLLAGE");
		}

		photoCanvas = (Photokinldecollage16) findViewById(R.id.photimahe);
		// This activity receives the canvas's tap and button callbacks, such as onItemSelected and
		// onProgress.
		photoCanvas.setOnTapListener(this);
		photoCanvas.setOnButtonClickListener(this);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The draw colour is read from "color_1" in the default preferences, with the same
		// fallback colour that openColorPicker and addTextItem use.
		photoCanvas.setDrawColor(prefs.getInt("color_1", 0xFFF31919));

		stickerView = (StickerView) findViewById(R.id.stikmimgviews);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		// The listener gets the sticker operation events of the view.
		stickerView.setOnStickerOperationListener(new StickerEventLogListener(this));

		brushSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
		brushSeekBar.setMax(50);
		// Brush range is 0 to 50, starting at 10. BrushSizeSeekBarListener turns the position into
		// selectedIndex.
		brushSeekBar.setProgress(10);
		brushSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener(this));

		framePanel = findViewById(R.id.incled_f);
		texturePanel = findViewById(R.id.incled_c);
		stickerPanel = findViewById(R.id.incled_d);
		drawPanel = findViewById(R.id.incled_a);
		optionsBar = (LinearLayout) findViewById(R.id.fnters);
		textureContainer = (LinearLayout) findViewById(R.id.linttxterids);
		// The texture list is filled while its panel is still laid out, and then hidden.
		populateTextureList();
		texturePanel.setVisibility(View.GONE);

		screenSize = getScreenPixels();

		// layoutId is a drawable id; 0 means no COLLAGE extra and no frame bitmap.
		if (layoutId != 0) {
			// Frames are decoded in RGB_565 and scaled to the screen density.
			frameBitmap = decodeBitmap(layoutId, true);
			photoCanvas.setFrameBitmap(frameBitmap);
		}

		textInput = (EditText) findViewById(R.id.editorids);
		textInput.setOnFocusChangeListener(new TextFocusLostListener(this));
		textPanel = (LinearLayout) findViewById(R.id.incled_b);
		// INVISIBLE, unlike GONE, keeps the text panel's space in the layout.
		textPanel.setVisibility(View.INVISIBLE);

		// The canvas is set up with the frame id, the unscaled photoads picture and the screen
		// size after setFrameBitmap has given it the frame.
		photoCanvas.initFrame(layoutId, decodeBitmap(R.drawable.photoads, false), screenSize);

		displayDensity = getResources().getDisplayMetrics().density;
		textureResId = pickRandom(PhotoApplication2.textureResIds);
		// txtpltfont is never used as the starting texture: a random pick of it is swapped for
		// texturephotos03.
		if (textureResId == R.drawable.txtpltfont) {
			textureResId = R.drawable.texturephotos03;
		}
		// The texture is sized and masked by the frame bitmap, so this follows initFrame.
		photoCanvas.setTexture(makeShadowBitmap(makeMaskedTexture(textureResId)));
		// Forces a redraw so that the new texture shows at once.
		photoCanvas.invalidate();

		// The strip of frame icons reports a choice through onItemSelected(int), which swaps the
		// frame.
		GridCollageIcons.populateIconRow(this, (LinearLayout) findViewById(R.id.linfrmdids),
				this, photoType);
	}

	/**
	 * Tiles the drawable over the frame size and clears every pixel that is transparent in the
	 * frame bitmap.
	 */
	protected Bitmap makeMaskedTexture(int drawableId) {
		// The texture is made exactly as large as the canvas bitmap, so maskByFrame can walk both
		// pixel arrays with one index.
		Bitmap frame = photoCanvas.getBitmap();
		Rect rect = new Rect(0, 0, frame.getWidth(), frame.getHeight());
		BitmapDrawable tile = (BitmapDrawable) getResources().getDrawable(drawableId);
		// REPEAT on both axes tiles the drawable instead of stretching it: a 200x200 tile on a
		// 720x1280 bitmap repeats 3.6 times across and 6.4 times down.
		tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap texture = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
		tile.setBounds(rect);
		tile.draw(new Canvas(texture));
		return maskByFrame(frame, texture);
	}

	/**
	 * Fills the frame size with one colour and clears every pixel that is transparent in the
	 * frame bitmap.
	 */
	protected Bitmap makeColorMask(int color) {
		Bitmap frame = photoCanvas.getBitmap();
		Bitmap texture = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(),
				Bitmap.Config.ARGB_8888);
		// drawColor uses SRC_OVER on a fresh transparent bitmap, so every pixel becomes the given
		// colour.
		new Canvas(texture).drawColor(color);
		return maskByFrame(frame, texture);
	}

	private static Bitmap maskByFrame(Bitmap frame, Bitmap texture) {
		// The size is taken from the texture. Both callers build the texture at the frame's size,
		// which keeps frame.getPixels inside the frame's bounds.
		int w = texture.getWidth(), h = texture.getHeight();
		// Two int arrays of w*h entries: 720x1280 gives 921600 ints, about 3.7 MB each.
		int[] framePixels = new int[w * h];
		int[] texturePixels = new int[w * h];
		frame.getPixels(framePixels, 0, w, 0, 0, w, h);
		texture.getPixels(texturePixels, 0, w, 0, 0, w, h);
		for (int i = 0; i < framePixels.length; i++) {
			// Only pixels that are exactly 0x00000000 in the frame clear the texture.
			if (framePixels[i] == 0x00000000) {
				texturePixels[i] = 0x00000000;
			}
		}
		// Writing back works because both callers create the texture with Bitmap.createBitmap,
		// which returns a mutable bitmap, and the masked texture object itself is returned.
		texture.setPixels(texturePixels, 0, w, 0, 0, w, h);
		return texture;
	}

	/**
	 * Adds a black 15px halo below the bitmap's opaque shape, the bitmap drawn on top.
	 */
	public Bitmap makeShadowBitmap(Bitmap bm) {
		Bitmap dest = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dest);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint blur = new Paint();
		// SOLID keeps the shape's inside fully opaque and adds a blurred 15 px fringe outside it.
		blur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		// extractAlpha with the blur paint returns an alpha-only mask enlarged by the fringe.
		// offsetXY receives where to draw it relative to bm's origin, negative when the fringe
		// extends left or up.
		Bitmap alpha = bm.extractAlpha(blur, offsetXY);
		Paint black = new Paint();
		black.setColor(Color.BLACK);
		// Drawing the alpha mask with a black paint fills the mask in black. Any part of the
		// fringe beyond dest's edges, which are bm's size, is cut off.
		canvas.drawBitmap(alpha, offsetXY[0], offsetXY[1], black);
		// The mask is no longer needed once drawn, so its pixel memory is released right away.
		alpha.recycle();
		// bm is drawn last and covers the black shape, so only the fringe outside bm's opaque area
		// stays visible.
		canvas.drawBitmap(bm, 0, 0, null);
		return dest;
	}

	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// The text field's window token is used, so the call hides the keyboard that belongs to
		// this activity's window.
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	public static void hideKeyboardFor(Context ctx, View view) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Same as hideKeyboard, but for any view and context.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateTextureList() {
		// Clearing first means that a repeated call rebuilds the list instead of adding a second
		// set of cells.
		textureContainer.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; i < PhotoApplication2.textureResIds.length; i++) {
			// Inflating with a null root drops the cell layout's own layout params, and addView
			// then supplies the container's defaults.
			RelativeLayout cell = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4, null);
			// The cell id is its index in textureResIds, which TextureSelectClickListener reads.
			cell.setId(i);
			// Each cell gets its own listener, which tells the cells apart by their id.
			cell.setOnClickListener(new TextureSelectClickListener(this));
			ImageView image = (ImageView) cell.findViewById(R.id.picimgers);
			image.setImageResource(PhotoApplication2.textureResIds[i]);
			textureContainer.addView(cell);
		}
	}

	final Point getScreenPixels() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// widthPixels and heightPixels from the resource display metrics. This size sizes
		// photoCanvas's frame and the text placement.
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	private Bitmap decodeBitmap(int resId, boolean isFrame) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		// RGB_565 uses two bytes per pixel instead of four and keeps no alpha. inDither softens
		// the banding this causes.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// Frames are scaled to the screen density, the "no photo" picture is not.
		options.inScaled = isFrame;
		return BitmapFactory.decodeResource(getResources(), resId, options);
	}

	public void openColorPicker() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// useSecondaryColor chooses which saved colour the picker starts from: "color_2" for text,
		// "color_1" for the brush.
		int color = useSecondaryColor ? prefs.getInt("color_2", 0xFFF31919)
				: prefs.getInt("color_1", 0xFFF31919);
		// The third argument of AmbilWarnaDialog turns on its alpha slider. The listener gets the
		// prefs so it can store the pick.
		new AmbilWarnaDialog(this, color, true, new DrawColorPickedListener(this, prefs)).show();
	}

	/**
	 * A sticker or text item gets the remove prompt, a photo the photo options.
	 */
	@Override
	public void onItemSelected(Object item, CollageItem touchInfo, int slot) {
		// A tap on empty space reports null and opens nothing.
		if (item == null) {
			return;
		}
		// Anything that is not a PhotoItem, or a PhotoItem flagged as a sticker, goes to the
		// remove prompt. Only plain photos reach the options dialog.
		if (!(item instanceof PhotoItem) || ((PhotoItem) item).isSticker()) {
			final Dialog removeDialog = new Dialog(this,
					android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
			removeDialog.setContentView(R.layout.kindlelayout6);
			((TextView) removeDialog.findViewById(R.id.namhedertxtview)).setText("Remove Sticker...!");
			((TextView) removeDialog.findViewById(R.id.watermrktxtviews))
					.setText("Are You Sure You Want to Remove This Sticker.?");
			Button noButton = (Button) removeDialog.findViewById(R.id.nowatermarks);
			noButton.setText("No");
			noButton.setOnClickListener(new DismissDialogClickListener(this, removeDialog));
			Button removeButton = (Button) removeDialog.findViewById(R.id.okaywatermarks);
			removeButton.setText("Remove");
			// The listener is given the item itself, so the Remove button acts on exactly the item
			// that was tapped.
			removeButton.setOnClickListener(new ApplyAndDismissClickListener(this, item, removeDialog));
			removeDialog.show();
		} else {
			// Kept for loadPhotoIntoRegion, which replaces this photo and hit-tests this point.
			selectedPhoto = (PhotoItem) item;
			touchPoint = touchInfo;
			selectedSlot = slot;
			final Dialog optionsDialog = new Dialog(this);
			// requestWindowFeature must come before setContentView, or Android throws.
			optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			optionsDialog.setContentView(R.layout.kindlelayout27);
			// Back and outside taps cannot close this dialog, so only its buttons end it.
			optionsDialog.setCancelable(false);
			optionsDialog.show();
			optionsDialog.findViewById(R.id.eftdialogs).setOnClickListener(
					new EditPhotoClickListener(this, optionsDialog, item));
			optionsDialog.findViewById(R.id.photorepalces).setOnClickListener(
					new ChangePhotoClickListener(this, optionsDialog));
			optionsDialog.findViewById(R.id.canslphotoos).setOnClickListener(
					new DismissClickListener3(this, optionsDialog));
			optionsDialog.findViewById(R.id.photoflieper).setOnClickListener(
					new FlipPhotoClickListener(this, optionsDialog, item));
		}
	}

	public static Bitmap flipBitmap(Bitmap bitmap, FlipDirection direction) {
		Matrix matrix = new Matrix();
		// Ubhais mirrors top to bottom, Aaadis left to right.
		if (direction == FlipDirection.Ubhais) {
			// preScale(1, -1) mirrors across the x axis. createBitmap moves the result back to
			// positive coordinates and returns a new bitmap, leaving the source untouched.
			matrix.preScale(1.0f, -1.0f);
		} else if (direction == FlipDirection.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			// Any other direction returns the same bitmap object, not a copy.
			return bitmap;
		}
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
				true);
	}

	/**
	 * Maps a rectangle from frame bitmap coordinates to view coordinates and keeps the scale
	 * factors for the slot outlines built after it.
	 */
	private RectF mapRectToView(RectF rect) {
		Bitmap frame = photoCanvas.getBitmap();
		// Example: on a 1080 px wide screen with frameBounds.left 0 and a 540 px wide frame,
		// scaleX is 2.0, so a frame x of 100 maps to 200 in the view.
		scaleX = (screenSize.x - photoCanvas.frameBounds.left * 2) / frame.getWidth();
		scaleY = (screenSize.y - photoCanvas.frameBounds.top * 2) / frame.getHeight();
		// Every caller passes a zero-size rect at a slot anchor, so the result marks that anchor's
		// place on screen.
		return new RectF(rect.left * scaleX + photoCanvas.frameBounds.left,
				rect.top * scaleY + photoCanvas.frameBounds.top,
				rect.right * scaleX + photoCanvas.frameBounds.right,
				rect.bottom * scaleY + photoCanvas.frameBounds.bottom);
	}

	/**
	 * The outline of slot index of the current frame in view coordinates; uses the scale that
	 * mapRectToView stored.
	 */
	private Path slotOutline(float[][] polygon) {
		// Each polygon entry is an {x, y} vertex in frame pixels. Example: vertex (50, 60) with
		// left 10, top 20 and a scale of 2 becomes (110, 140).
		Path path = new Path();
		for (int i = 0; i < polygon.length; i++) {
			float x = photoCanvas.frameBounds.left + polygon[i][0] * scaleX;
			float y = photoCanvas.frameBounds.top + polygon[i][1] * scaleY;
			// The first vertex starts the path and the others add straight edges. The path is not
			// closed explicitly, and an empty polygon gives an empty path.
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		return path;
	}

	@Override
	public void onProgress(int slotCount, int slot) {
		// slot is one-based.
		selectedSlot = slot;
		// The text and draw panels close and drawing stops before the gallery opens.
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		photoCanvas.setFreHandDrawMode(false);
		// Request code 100 routes the picked path to LoadPickedPhotoTask in onActivityResult.
		startActivityForResult(new Intent(this, Seondgallery.class), 100);
	}

	/**
	 * Loads the picked photo into the slot that was tapped last (request 100).
	 */
	void loadPhotoIntoCell(String imagePath) {
		float[][] anchors = GridCollages.getGridPoints(layoutId);
		float[][][] polygons = GridCollages.getCells(layoutId);
		// Slots are one-based, so slot 1 reads index 0. A selectedSlot of 0 would index -1 and
		// throw ArrayIndexOutOfBoundsException.
		float x = anchors[selectedSlot - 1][0];
		float y = anchors[selectedSlot - 1][1];
		// The photo is decoded at most at screen size rather than at its full resolution.
		Bitmap photo = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null,
				imagePath);
		// This call comes before slotOutline because it sets the scale factors that slotOutline
		// reads.
		RectF anchor = mapRectToView(new RectF(x, y, x, y));
		Path outline = slotOutline(polygons[selectedSlot - 1]);

		PhotoItem item = new PhotoItem(photo, getResources());
		// The item keeps the anchor in frame coordinates as a zero-size rect, while placeItem
		// receives the view-space anchor.
		item.setRect(new RectF(x, y, x, y));
		item.setSticker(false);
		item.setPath(imagePath);
		item.setSelected(false);
		photoCanvas.addItem(item);
		photoCanvas.placeItem(getBaseContext(), anchor, outline);
		photoCanvas.setSelectedCell(selectedSlot - 1);
		// Post-increment hands the canvas the old value: the first photo sends 1 and leaves
		// photoCounter at 2.
		photoCanvas.setPhotoCount(photoCounter++);
	}

	/**
	 * Puts the photo at imagePath in place of the selected photo (requests 101 and 105, flip),
	 * when the touch that opened its options lies in region.
	 */
	void loadPhotoIntoRegion(String imagePath, Path region, PhotoItem oldItem) {
		float[][] anchors = GridCollages.getGridPoints(layoutId);
		float x = anchors[selectedSlot - 1][0];
		float y = anchors[selectedSlot - 1][1];
		Bitmap photo = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null,
				imagePath);
		RectF anchor = mapRectToView(new RectF(x, y, x, y));

		RectF bounds = new RectF();
		// Region.setPath needs a clip region. The path's bounds, truncated to ints, serve as that
		// clip.
		region.computeBounds(bounds, true);
		Region hit = new Region();
		hit.setPath(region, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right,
				(int) bounds.bottom));
		// A touch outside the outline leaves the old photo in place and throws away the bitmap
		// just loaded.
		if (!hit.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
			return;
		}
		// The old photo's border is carried over, so the new photo stays in the same slot.
		PhotoBorder border = oldItem.getBorder();
		if (border == null) {
			// When the item carries no border of its own, the canvas is asked for the border it
			// holds for that item.
			border = photoCanvas.getBorder(oldItem);
		}
		// The old item is taken out of the canvas list directly, before the new one is added.
		photoCanvas.getImages().remove(oldItem);
		PhotoItem item = new PhotoItem(photo, getResources());
		item.setRect(new RectF(x, y, x, y));
		item.setPath(imagePath);
		item.setSticker(false);
		item.setSelected(false);
		photoCanvas.addItem(item);
		// The given region is used as the outline as it is, not rebuilt from the slot polygon.
		photoCanvas.placeItem(getBaseContext(), anchor, region);
		if (border != null) {
			// The border is set after placeItem, so the new item ends up with it.
			item.setBorder(border);
		}
		// The new item becomes the selected photo, so a second replace removes this item and not
		// the one already gone.
		selectedPhoto = item;
	}

	/**
	 * Moves the photos into the slots of the current frame, in their order; photos beyond its
	 * slot count are dropped.
	 */
	private void layoutFrame() {
		float[][] anchors = GridCollages.getGridPoints(layoutId);
		float[][][] polygons = GridCollages.getCells(layoutId);
		// The copy is taken before clearItems, so the loop still sees every item after the canvas
		// is emptied.
		java.util.ArrayList items = new java.util.ArrayList(photoCanvas.getImages());
		photoCanvas.clearItems();
		int slot = 0;
		for (Object element : items) {
			// Photos fill slots in list order while slot is below polygons.length: with 3 slots
			// and 5 photos, photos 4 and 5 take this branch. Only sticker-flagged PhotoItems are
			// added back here.
			if (!(element instanceof PhotoItem) || ((PhotoItem) element).isSticker()
					|| slot >= polygons.length) {
				// Stickers and text items are put back as they are.
				if (element instanceof PhotoItem && ((PhotoItem) element).isSticker()) {
					photoCanvas.addItem(element);
				}
				continue;
			}
			PhotoItem photo = (PhotoItem) element;
			float x = anchors[slot][0];
			float y = anchors[slot][1];
			// mapRectToView runs for each slot before slotOutline, so the outline uses the new
			// frame's scale.
			RectF anchor = mapRectToView(new RectF(x, y, x, y));
			photo.setRect(new RectF(x, y, x, y));
			photo.setSelected(false);
			photoCanvas.addItem(photo);
			photoCanvas.placeItem(getBaseContext(), anchor, slotOutline(polygons[slot]));
			photoCanvas.setSelectedCell(slot);
			slot++;
		}
		// Restores the counter rule of loadPhotoIntoCell: 3 photos placed gives 4, which passes
		// the save check for a 3-slot frame.
		photoCounter = slot + 1;
		photoCanvas.invalidate();
	}

	@Override
	public void onDrawableSelected2(int resID) {
	}

	@Override
	public void onBackPressed() {
		// Back never finishes directly: dismissPanels calls super.onBackPressed only when no panel
		// is open.
		dismissPanels();
		// The exit animation is applied on every back press, even when the press only closes a
		// panel.
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}

	public void onClickBack(View view) {
		// Handler for a back button in the layout, with the same panel-closing rules as the system
		// back key.
		dismissPanels();
	}

	/**
	 * Adds the text of the entry panel as a text item over the frame.
	 */
	public void addTextItem() {
		photoCanvas.setFreHandDrawMode(false);
		String text = textInput.getText().toString();
		// Empty or null text shows a toast and adds no item.
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		int centreX = screenSize.x / 2;
		int centreY = screenSize.y / 2;
		Resources res = getResources();
		int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", 0xFFF31919);
		// A 35-unit size scaled by density: 70 px at density 2.0.
		int size = (int) (35 * displayDensity);
		TextSticker textItem = new TextSticker(text, null, size, color,
				String.format("#%06X", (0xFFFFFFFF & color)), res, getBaseContext());
		textItem.setSelected(true);
		textItem.setEditable(true);
		photoCanvas.addItem(textItem);
		// On a 1080x1920 screen with size 70 the rect is left 400, top 910, right 640, bottom 960,
		// just above the centre.
		photoCanvas.placeItem(this, new RectF(centreX - size * 2, centreY - 50, centreX + 100,
				centreY), null);
		photoCanvas.invalidate();
	}

	@Override
	protected void onDestroy() {
		try {
			// The temp folder under the external DCIM album is removed, and any exception is
			// swallowed so that the rest of onDestroy still runs.
			FileDeleter.deleteDirectory(Environment.getExternalStorageDirectory().toString()
					+ "/dcim/" + PhotoApplication2.albumFolderName + "/temp");
		} catch (Exception e) {
		}
		if (bannerView != null) {
			// The banner is destroyed before super.onDestroy so it stops its ad work with the
			// activity.
			bannerView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Each back press closes the first visible panel; the editor finishes when none is showing.
	 */
	private void dismissPanels() {
		// Any back press turns drawing off, even one that closes a panel other than the draw
		// panel.
		photoCanvas.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (optionsBar.isShown()) {
			optionsBar.setVisibility(View.GONE);
		} else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * A frame from the strip: the photos move into its slots.
	 */
	@Override
	public void onItemSelected(int id) {
		// Picking the current frame again rebuilds nothing, but the panel still closes.
		if (layoutId != id) {
			layoutId = id;
			frameBitmap = decodeBitmap(layoutId, true);
			// The frame changes before the texture is made, because makeMaskedTexture reads the
			// canvas bitmap. layoutFrame runs last so that it reads GridCollages with the new
			// layoutId.
			photoCanvas.changeFrame(frameBitmap, layoutId);
			photoCanvas.setTexture(makeShadowBitmap(makeMaskedTexture(textureResId)));
			layoutFrame();
		}
		framePanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			// Any result other than OK, even a cancelled gallery, marks this activity's own result
			// as cancelled and loads nothing.
			setResult(RESULT_CANCELED);
			return;
		}
		switch (requestCode) {
		case 100:
			// A result without a "path" extra is ignored. Request 100 is the one onProgress
			// starts.
			if (data != null && data.getStringExtra("path") != null) {
				new LoadPickedPhotoTask(this).execute(data.getStringExtra("path"));
			}
			break;
		case 105:
			if (data != null && data.getStringExtra("path") != null) {
				String path = data.getStringExtra("path");
				new LoadPhotoTask6(this, path).execute(path);
			}
			break;
		case 101:
			if (data != null && data.getStringExtra("savepath") != null) {
				String path = data.getStringExtra("savepath");
				// Request 101 reads "savepath" instead of "path".
				new ReloadPhotoTask3(this, path).execute(path);
			}
			break;
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.filters) {
			if (drawPanel.isShown()) {
				photoCanvas.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else {
				// Freehand drawing is on only while the draw panel is open.
				photoCanvas.setFreHandDrawMode(true);
				hideAllPanels();
				drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animups));
			}
		} else if (id == R.id.stcikers) {
			photoCanvas.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				hideAllPanels();
				// Stickers are picked in a full-screen dialog; stickerPanel itself is never made
				// visible on this path.
				showStickerDialog();
			}
		} else if (id == R.id.stickergrids) {
			stickerPanel.setVisibility(View.GONE);
		} else if (id == R.id.chngerimgs) {
			photoCanvas.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
			} else {
				hideAllPanels();
				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animups));
			}
		} else if (id == R.id.txtuersbybacjk) {
			photoCanvas.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
			} else {
				hideAllPanels();
				texturePanel.setVisibility(View.VISIBLE);
				texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animups));
			}
		} else if (id == R.id.colimgers) {
			texturePanel.setVisibility(View.GONE);
		} else if (id == R.id.editfonte) {
			photoCanvas.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				hideAllPanels();
				showTextEditor();
			}
		} else if (id == R.id.clinundos) {
			photoCanvas.setFreHandDrawMode(true);
			// Undo and redo both switch drawing mode on before acting.
			photoCanvas.undo();
		} else if (id == R.id.redclicks) {
			photoCanvas.setFreHandDrawMode(true);
			photoCanvas.redo();
		} else if (id == R.id.dncliks) {
			photoCanvas.setFreHandDrawMode(false);
			drawPanel.setVisibility(View.GONE);
		} else if (id == R.id.imgbrsshviwsizes) {
			photoCanvas.setFreHandDrawMode(true);
			// The brush bar toggles between VISIBLE and INVISIBLE, so it keeps its space in the
			// layout.
			brushSeekBar.setVisibility(brushSeekBar.isShown() ? View.INVISIBLE : View.VISIBLE);
		} else if (id == R.id.imviwcolbtns) {
			photoCanvas.setFreHandDrawMode(true);
			// The brush colour is color_1, the text colour below color_2.
			useSecondaryColor = false;
			openColorPicker();
		} else if (id == R.id.imgbtns) {
			// The item is added first, then the text panel slides away and the options bar
			// appears.
			addTextItem();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.tobmanims));
			optionsBar.setVisibility(View.VISIBLE);
		} else if (id == R.id.colimgviwers) {
			photoCanvas.setFreHandDrawMode(false);
			useSecondaryColor = true;
			openColorPicker();
		} else if (id == R.id.imgforfnter) {
			optionsBar.setVisibility(View.GONE);
		} else if (id == R.id.btnforsaves) {
			// photoCounter is the photos added plus one: every slot must hold a photo.
			if (photoCounter > photoCanvas.getNumberOfRectInFrame()) {
				// Locked, the sticker view draws no selection frame; onRestart unlocks it.
				stickerView.setLocked(true);
				// The sticker view is captured right away on the UI thread, after the lock, and
				// the task gets the finished bitmap.
				new SaveCollageTask5(this, this, captureStickerView()).execute(new Void[0]);
			} else {
				Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
			}
		}
	}

	private void hideAllPanels() {
		// Drawing mode is left alone here, so each caller sets it itself.
		textPanel.setVisibility(View.GONE);
		optionsBar.setVisibility(View.GONE);
		texturePanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		framePanel.setVisibility(View.GONE);
	}

	/**
	 * Draws the view into a bitmap of its size, measuring it first when it has none.
	 */
	public static Bitmap captureView(View v) {
		Bitmap b;
		// A view with no measured height is measured with UNSPECIFIED specs, which gives its
		// natural size, and laid out at the origin. A measured size of 0 makes createBitmap throw
		// IllegalArgumentException.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
					Bitmap.Config.ARGB_8888);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
		} else {
			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			// An already measured view is laid out again at its current bounds before drawing.
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
		}
		v.draw(new Canvas(b));
		return b;
	}

	@SuppressLint("NewApi")
	private void showTextEditor() {
		fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.kindlelayout47);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();

		RelativeLayout gridPanel = (RelativeLayout) fontDialog.findViewById(R.id.fnttxtcollers);
		// The grid area takes screenHeight / 2.2 pixels: 872 on a 1920 px screen.
		gridPanel.getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2);

		keyboardButton = (ImageView) fontDialog.findViewById(R.id.kyboards);
		textStyleButton = (ImageView) fontDialog.findViewById(R.id.txtstyles);
		textColorButton = (ImageView) fontDialog.findViewById(R.id.txtcolor);
		backTextColorButton = (ImageView) fontDialog.findViewById(R.id.backtxtcolor);
		shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shocilors);
		lineTextButton = (ImageView) fontDialog.findViewById(R.id.lintxts);
		okColorButton = (ImageView) fontDialog.findViewById(R.id.okaycolors);
		textStickerView = (Photokindlesticer12) fontDialog.findViewById(R.id.pictureedits);
		fontGrid = (GridView) fontDialog.findViewById(R.id.gridvietxts);
		colorGrid = (GridView) fontDialog.findViewById(R.id.gridcoloes);
		stickerGrid = (GridView) fontDialog.findViewById(R.id.gridbaclcolor);
		shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridcolids);
		outlineBackColorLayout = (LinearLayout) fontDialog.findViewById(R.id.outlinbackcolors);
		backColorLayout = (LinearLayout) fontDialog.findViewById(R.id.bckcolors);
		backgroundOpacityBar = (SeekBar) fontDialog.findViewById(R.id.opocitycolors);
		shadowOpacityBar = (SeekBar) fontDialog.findViewById(R.id.shkbarids);

		// The preview text is centred, which matches alignMode 1, the centre step.
		textStickerView.setGravity(Gravity.CENTER);
		backgroundOpacityBar.setOnSeekBarChangeListener(new BackgroundOpacitySeekListener(this));
		shadowOpacityBar.setOnSeekBarChangeListener(new ShadowOpacitySeekListener(this));
		keyboardButton.setOnClickListener(new KeyboardToggleClickListener2(this));
		textStyleButton.setOnClickListener(new ShowFourthPanelClickListener(this));
		textColorButton.setOnClickListener(new ShowThirdPanelClickListener(this));
		backTextColorButton.setOnClickListener(new ShowFirstPanelClickListener(this));
		shadowColorButton.setOnClickListener(new ShowSecondPanelClickListener(this));
		lineTextButton.setOnClickListener(new TextAlignToggleClickListener(this));
		okColorButton.setOnClickListener(new AddTextClickListener3(this));
		// The keyboard is forced open so the text can be typed at once.
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	@Override
	public void onFontSelected2(Object font) {
		// font.toString() is used as an asset path. createFromAsset throws RuntimeException if no
		// font exists at that path.
		textStickerView.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
	}

	@Override
	public void onColorSelected2(int color) {
		// #123123 opens the custom picker.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickedListener(this)).show();
		} else {
			textStickerView.setTextColor(color);
		}
	}

	@Override
	public void onItemDeleted(int color) {
		// #f2f1f0 opens the custom picker, #123123 clears the background.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickedListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			textBackColor = Color.TRANSPARENT;
			textStickerView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackColor = color;
			textStickerView.setBackgroundColor(color);
		}
		// Every pick resets the opacity bar to 255, the top of its range, so a new colour starts
		// fully opaque.
		backgroundOpacityBar.setProgress(255);
	}

	@Override
	public void onThumbnailSelected(int color) {
		// #f2f1f0 opens the custom picker, #123123 clears the shadow.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickedListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			textShadowColor = Color.TRANSPARENT;
			// A 0.01 radius gives a sharp shadow offset 3 px left and 3 px down. A transparent
			// colour keeps the layer but shows nothing.
			textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
		} else {
			textShadowColor = color;
			textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
		}
		shadowOpacityBar.setProgress(255);
	}

	@Override
	public void onPause() {
		if (bannerView != null) {
			// The banner is paused while the activity is not in front and resumed in onResume.
			bannerView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerView != null) {
			bannerView.resume();
		}
	}

	/**
	 * Shows the interstitial when it is loaded, else starts loading one.
	 */
	final void showInterstitial() {
		// Showing only a loaded ad means a call made too early just triggers a new load.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	private void loadInterstitial() {
		// A request is sent only while nothing is loaded, so repeated calls do not queue extra
		// loads.
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}

	/**
	 * The collage with its stickers; the sticker view must have been laid out.
	 */
	private Bitmap captureStickerView() {
		// A sticker view with width or height 0 makes createBitmap throw IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
				Bitmap.Config.ARGB_8888);
		stickerView.draw(new Canvas(bitmap));
		return bitmap;
	}

	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.kindlelayout72);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		AdView dialogBanner = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
			// The dialog's own banner follows the same rule as the activity's: load with network,
			// else collapse to height 0.
			dialogBanner.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		} else {
			dialogBanner.getLayoutParams().height = 0;
		}

		stickerDialogGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);
		// The adapter gets this activity as its listener, so a tap on a sticker comes back through
		// onDrawableSelected.
		stickerAdapter = new DrawableAdapter(this, R.layout.kindlelayout77,
				EditModeConstants.stickerIds, this);
		stickerDialogGrid.setAdapter(stickerAdapter);

		stickerDialog.findViewById(R.id.stikbutonsbird).setOnClickListener(
				new ToolOptionAClickListener(this));
		stickerDialog.findViewById(R.id.stikbutons1).setOnClickListener(
				new ToolOptionBClickListener(this));
		stickerDialog.findViewById(R.id.stikbutons5).setOnClickListener(
				new ToolOptionCClickListener(this));
		stickerDialog.findViewById(R.id.stikbutons2).setOnClickListener(
				new ToolOptionDClickListener(this));
		stickerDialog.findViewById(R.id.stikbutons3).setOnClickListener(
				new EmptyClickListener(this));
		stickerDialog.findViewById(R.id.stikbutons4).setOnClickListener(
				new ToolOptionEClickListener(this));
		// The dialog is shown only after all its buttons have listeners.
		stickerDialog.show();
	}

	@Override
	public void onDrawableSelected(int resID) {
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resID);
		// The sticker goes to stickerView, so it is part of the capture used for saving.
		stickerView.addSticker(new DrawableSticker(drawable));
		// The dialog closes after each pick, so every opening adds one sticker.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onColorSelected(int color) {
		// #123123 opens the custom picker.
		if (Color.parseColor("#123123") == color) {
			// Same sentinel as onColorSelected2, but the custom pick comes back through
			// TextColorDialogListener.
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorDialogListener(this)).show();
		} else {
			textStickerView.setTextColor(color);
		}
	}

	@Override
	public void onFrameSelected(int color) {
		// #f2f1f0 opens the custom picker, #123123 clears the background.
		if (Color.parseColor("#f2f1f0") == color) {
			// Same rules as onItemDeleted, with BackgroundColorDialogListener receiving the custom
			// pick.
			new AmbilWarnaDialog(this, Color.RED, true,
					new BackgroundColorDialogListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			textBackColor = Color.TRANSPARENT;
			textStickerView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackColor = color;
			textStickerView.setBackgroundColor(color);
		}
		backgroundOpacityBar.setProgress(255);
	}

	@Override
	public void onBackgroundSelected(int color) {
		// #f2f1f0 opens the custom picker, #123123 clears the shadow.
		if (Color.parseColor("#f2f1f0") == color) {
			// Same rules as onThumbnailSelected, with ShadowColorDialogListener receiving the
			// custom pick.
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorDialogListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			textShadowColor = Color.TRANSPARENT;
			textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
		} else {
			textShadowColor = color;
			textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
		}
		shadowOpacityBar.setProgress(255);
	}

	@Override
	public void onFontSelected(Object font) {
		// Same as onFontSelected2: the font is loaded from the asset path given by toString().
		textStickerView.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Undoes the lock set before saving, so the stickers can be edited again.
		if (stickerView != null) {
			// onRestart runs when the activity comes back into view after being stopped.
			stickerView.setLocked(false);
		}
	}
}
