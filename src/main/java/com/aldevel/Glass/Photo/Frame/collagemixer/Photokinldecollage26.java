/*
 * Builds a photo collage by placing picked photos into the numbered slots of a frame bitmap, with
 * a frame-shaped texture behind it, freehand drawing, text items and stickers, and then saves the
 * result. onCreate reads the frame's drawable id from the launching intent, decodes the frame,
 * hands it to collageView and builds the backdrop by masking a texture with the frame and adding a
 * halo around it. A tap on an empty slot stores its one-based number in selectedSlot and opens the
 * gallery. onActivityResult passes the chosen path to a task class for each request code. Slot
 * anchors and outlines come in frame-bitmap coordinates and are mapped to view coordinates:
 * mapRectToView stores scaleX and scaleY, and slotOutline reads them, so it must be called after
 * it. The dialogs, tasks and placement methods share selectedSlot, selectedPhoto, touchPoint and
 * photoCounter, and saving reads photoCounter.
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
 * Frame collage editor: one CollageApp2 frame (COLLAGE extra) with its photo slots from
 * CollageApp2.getFramePoints and CollageApplication3.getFramePolygon, background textures,
 * freehand drawing, text and stickers. Its photo options open Filterlandscap and Seondgallery.
 */
public class Photokinldecollage26 extends Activity implements View.OnClickListener,
		SelectionListener, ProgressListener, ItemSelectListener, StickerSelectionListener {

	static final String TAG = Photokinldecollage26.class.getSimpleName();

	private LinearLayout optionsBar;
	private LinearLayout textPanel;
	/**
	 * Pixel size from the display metrics; it bounds the size of decoded photos and sets the area
	 * that frame coordinates are mapped onto.
	 */
	private Point screenSize;
	/**
	 * Display density, used to turn the text size into pixels; at density 3.0 the 35 in
	 * addTextItem becomes 105 px.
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
	/**
	 * Gives the slot anchor points of a frame, one (x, y) pair per slot, in frame-bitmap
	 * coordinates.
	 */
	private CollageApp2 frameProvider2;
	private Bitmap frameBitmap;
	/**
	 * Drawable id of the current frame; it is also the key for the anchor and polygon lookups, so
	 * it must change together with the decoded bitmap.
	 */
	private int frameId;
	/**
	 * Read from the intent and passed on to the thumbnail strip only.
	 */
	private int photoType;
	// One-based slot number given by onProgress.
	private int selectedSlot;
	// Photos added plus one; saving needs more than the frame's slot count.
	private int photoCounter = 1;
	/**
	 * Written by mapRectToView and read by slotOutline; they hold the last mapping and are stale
	 * until mapRectToView has run for the current frame.
	 */
	private float scaleX;
	private float scaleY;
	/**
	 * Touch data from the last photo tap; applyStickerToRegion hit-tests its x and y against the
	 * slot outline.
	 */
	private CollageItem touchPoint;
	private SharedPreferences sharedPrefs;
	private InterstitialAd interstitialAd;
	private AdView bannerView;
	private Dialog stickerDialog;
	private GridView stickerGrid;

	Photokinldecollage16 collageView;
	StickerView stickerView;
	SharedPreferences.Editor prefsEditor;

	Photokindlesticer12 textPreviewView;
	Dialog textEditorDialog;
	ImageView keyboardButton, textStyleButton, textColorButton, backgroundColorButton,
			shadowColorButton, textLineButton, confirmColorButton;
	GridView textFontGrid, textColorGrid, backgroundColorGrid, shadowColorGrid;
	LinearLayout textColorRow, outlineColorRow;
	FontAdapter fontAdapter;
	ColorAdapter2 colorAdapter;
	StickerGridAdapter backgroundAdapter;
	ColorAdapter shadowAdapter;
	DrawableAdapter stickerAdapter;

	/**
	 * The photo whose options dialog was opened last, or the photo that replaced it.
	 */
	PhotoItem selectedPhoto;
	Bitmap pendingBitmap;
	String flipPath;
	boolean flipSaved;
	LoadingDialog flipDialog;
	com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog saveDialog;
	/**
	 * Last background colour picked for the text preview; 0 (transparent) after onCreate and after
	 * the clear swatch.
	 */
	int backgroundColor;
	/**
	 * Last shadow colour picked for the text preview, kept in the same way as backgroundColor.
	 */
	int shadowColor;
	// Brush size from BrushSizeListener3.
	int selectedIndex;
	// Text alignment step of AlignmentToggleListener: 1 centre, 2 left, 3 right.
	int alignMode = 1;
	/**
	 * Texture drawable chosen once in onCreate and reused whenever the frame changes, so the
	 * backdrop stays the same across frames.
	 */
	int transparentTextureRes;
	// True while the text colour picker (color_2) is open, false for the draw colour (color_1).
	boolean useSecondColor;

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
		// A new Random is made on every call; nextInt(length) gives an index from 0 to length - 1,
		// so each element has the same chance.
		return array[new Random().nextInt(array.length)];
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayoutcollage26);
		// Mode 0 is Context.MODE_PRIVATE; the editor writes through prefsEditor, while the colour
		// keys live in the default preferences.
		sharedPrefs = getSharedPreferences("myshare", 0);
		prefsEditor = sharedPrefs.edit();
		backgroundColor = 0;
		shadowColor = 0;
		// A global switch on the application class, set each time this editor starts.
		PhotoApplication2.featureEnabled = true;

		// Without a network the banner is not requested and its height is set to 0, so it takes no
		// space in the layout.
		bannerView = (AdView) findViewById(R.id.mainLayout1);
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
			bannerView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		} else {
			bannerView.getLayoutParams().height = 0;
		}

		// The interstitial is created and its first load is started here, so showInterstitialAd
		// can show it later without waiting.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new SecondAdCloseListener(this));
		loadInterstitialAd();

		frameProvider2 = new CollageApp2();
		// Creates the cache folder along with any missing parent folders, so later writes there do
		// not fail for a missing path.
		File cacheDir = new File(PhotoApplication2.cacheDirectory);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		// PHOTO_TYPE is read only when COLLAGE is present.
		Bundle bundle = getIntent().getExtras();
		// Without the COLLAGE extra, frameId and photoType keep their default of 0.
		if (bundle != null && bundle.containsKey("COLLAGE")) {
			photoType = bundle.getInt("PHOTO_TYPE");
			frameId = bundle.getInt("COLLAGE");
		}

		collageView = (Photokinldecollage16) findViewById(R.id.photimahe);
		// collageView sends taps on photos, stickers and text to onItemSelected(Object, ...) and
		// taps on empty slots to onProgress.
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The brush colour comes from the same color_1 key that openColorPicker reads, so a colour
		// picked earlier is still in use.
		collageView.setDrawColor(prefs.getInt("color_1", 0xFFF31919));

		stickerView = (StickerView) findViewById(R.id.stikmimgviews);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		// Unlocked so stickers can be moved; the save path locks it and onRestart unlocks it
		// again.
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		stickerView.setOnStickerOperationListener(new StickerEventLogger(this));

		brushSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
		// Brush sizes run from 0 to 50 and start at 10; BrushSizeListener3 reads the changes.
		brushSeekBar.setMax(50);
		brushSeekBar.setProgress(10);
		brushSeekBar.setOnSeekBarChangeListener(new BrushSizeListener3(this));

		framePanel = findViewById(R.id.incled_f);
		texturePanel = findViewById(R.id.incled_c);
		stickerPanel = findViewById(R.id.incled_d);
		drawPanel = findViewById(R.id.incled_a);
		optionsBar = (LinearLayout) findViewById(R.id.fnters);
		textureContainer = (LinearLayout) findViewById(R.id.linttxterids);
		populateTextureList();
		// The texture panel is filled first and then hidden; it is shown only from the texture
		// button in onClick.
		texturePanel.setVisibility(View.GONE);

		screenSize = getScreenSize();

		// frameId is a drawable id; 0 means no COLLAGE extra and no frame bitmap.
		if (frameId != 0) {
			frameBitmap = decodeBitmap(frameId, true);
			collageView.setFrameBitmap(frameBitmap);
		}

		textInput = (EditText) findViewById(R.id.editorids);
		textInput.setOnFocusChangeListener(new FocusLostHideKeyboardListener(this));
		textPanel = (LinearLayout) findViewById(R.id.incled_b);
		textPanel.setVisibility(View.INVISIBLE);

		// The placeholder is decoded without density scaling; initFrame must run before
		// setTexture, because the mask reads the frame bitmap from collageView.
		collageView.initFrame(frameId, decodeBitmap(R.drawable.photoads, false), screenSize);

		displayDensity = getResources().getDisplayMetrics().density;
		// One texture id in the shared list is swapped for another fixed one; any other pick is
		// used as it is.
		int pickedTexture = pickRandom(PhotoApplication2.textureResIds);
		if (pickedTexture == R.drawable.txtpltfont) {
			transparentTextureRes = R.drawable.texturephotos03;
		} else {
			transparentTextureRes = pickedTexture;
		}
		// The texture is sized and masked by the frame bitmap, so this follows initFrame.
		collageView.setTexture(createShadowBitmap(createTexturedMask(transparentTextureRes)));
		collageView.invalidate();

		// Fills the frame strip; a pick from it calls onItemSelected(int) with the new frame's
		// drawable id.
		CollageThumbnails.populateThumbnails(this, (LinearLayout) findViewById(R.id.linfrmdids),
				this, photoType);
	}

	/**
	 * Tiles the drawable over the frame size and clears every pixel that is transparent in the
	 * frame bitmap.
	 */
	protected Bitmap createTexturedMask(int drawableId) {
		// The frame bitmap must already be set on collageView, or there is nothing to size or mask
		// the texture by.
		Bitmap frame = collageView.getBitmap();
		Rect rect = new Rect(0, 0, frame.getWidth(), frame.getHeight());
		BitmapDrawable tile = (BitmapDrawable) getResources().getDrawable(drawableId);
		// REPEAT on both axes tiles the drawable across the bounds instead of stretching it.
		tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		// ARGB_8888 is needed so that the cleared pixels can hold full transparency.
		Bitmap texture = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
		tile.setBounds(rect);
		tile.draw(new Canvas(texture));
		return maskByFrame(frame, texture);
	}

	/**
	 * Fills the frame size with one colour and clears every pixel that is transparent in the
	 * frame bitmap.
	 */
	protected Bitmap createColoredMask(int color) {
		Bitmap frame = collageView.getBitmap();
		Bitmap texture = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(),
				Bitmap.Config.ARGB_8888);
		new Canvas(texture).drawColor(color);
		return maskByFrame(frame, texture);
	}

	private static Bitmap maskByFrame(Bitmap frame, Bitmap texture) {
		// The size comes from the texture, so the frame bitmap must be at least w by h, or
		// getPixels throws; both callers build the texture from the frame's size.
		int w = texture.getWidth(), h = texture.getHeight();
		// Two int buffers of the whole image are held at once, for example about 8 MB each for
		// 1080 by 1920.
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
		// Writes the masked pixels back into the same texture bitmap, which is then returned
		// rather than copied.
		texture.setPixels(texturePixels, 0, w, 0, 0, w, h);
		return texture;
	}

	/**
	 * Adds a black 15px halo below the bitmap's opaque shape, the bitmap drawn on top.
	 */
	public Bitmap createShadowBitmap(Bitmap bm) {
		Bitmap dest = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dest);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint blur = new Paint();
		// SOLID keeps the shape opaque inside and adds a 15 px blurred edge outside it, which
		// becomes the halo.
		blur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		// extractAlpha returns an alpha-only bitmap grown by the blur and puts into offsetXY where
		// to draw it, usually negative values, so the halo lines up with the shape.
		Bitmap alpha = bm.extractAlpha(blur, offsetXY);
		Paint black = new Paint();
		black.setColor(Color.BLACK);
		// The alpha bitmap is drawn with a black paint, which turns its coverage into a black
		// halo.
		canvas.drawBitmap(alpha, offsetXY[0], offsetXY[1], black);
		// Recycled at once because the alpha bitmap is only needed for this one draw.
		alpha.recycle();
		// The original is drawn last so it sits above its own halo; any halo past the bitmap's
		// edges is cut off, as dest has the same size.
		canvas.drawBitmap(bm, 0, 0, null);
		return dest;
	}

	final void hideSoftKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Uses the text field's window token, so it works only while the text field is attached to
		// a window.
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	public static void hideKeyboard(Context ctx, View view) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateTextureList() {
		// Cleared first so that calling this again does not add the cells twice.
		textureContainer.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; i < PhotoApplication2.textureResIds.length; i++) {
			// A null parent means the cell's own layout params are not applied until addView.
			RelativeLayout cell = (RelativeLayout) inflater.inflate(R.layout.kindlelayout4, null);
			// The cell id is its index in textureResIds, which TextureItemClickListener reads.
			cell.setId(i);
			cell.setOnClickListener(new TextureItemClickListener(this));
			ImageView image = (ImageView) cell.findViewById(R.id.picimgers);
			image.setImageResource(PhotoApplication2.textureResIds[i]);
			textureContainer.addView(cell);
		}
	}

	final Point getScreenSize() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Width and height as reported by the display metrics, in pixels.
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	private Bitmap decodeBitmap(int resId, boolean isFrame) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		// RGB_565 uses half the memory of ARGB_8888 and has no alpha channel; dither smooths the
		// reduced colours.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// Frames are scaled to the screen density, the "no photo" picture is not.
		options.inScaled = isFrame;
		return BitmapFactory.decodeResource(getResources(), resId, options);
	}

	public void openColorPicker() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The key picked here must match the one the draw colour and the text colour read, color_1
		// and color_2, and both use the same default.
		int color = useSecondColor ? prefs.getInt("color_2", 0xFFF31919)
				: prefs.getInt("color_1", 0xFFF31919);
		// The true argument lets the dialog pick an alpha value too.
		new AmbilWarnaDialog(this, color, true, new DrawColorPickListener(this, prefs)).show();
	}

	/**
	 * A sticker or text item gets the remove prompt, a photo the photo options.
	 */
	@Override
	public void onItemSelected(Object item, CollageItem touchInfo, int slot) {
		// A tap that hits no item does nothing.
		if (item == null) {
			return;
		}
		// Anything that is not a PhotoItem, such as a text item, and any photo flagged as a
		// sticker gets the remove prompt.
		if (!(item instanceof PhotoItem) || ((PhotoItem) item).isSticker()) {
			final Dialog removeDialog = new Dialog(this,
					android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
			removeDialog.setContentView(R.layout.kindlelayout6);
			((TextView) removeDialog.findViewById(R.id.namhedertxtview)).setText("Remove Sticker...!");
			((TextView) removeDialog.findViewById(R.id.watermrktxtviews))
					.setText("Are You Sure You Want to Remove This Sticker.?");
			Button noButton = (Button) removeDialog.findViewById(R.id.nowatermarks);
			noButton.setText("No");
			noButton.setOnClickListener(new DialogDismissListener2(this, removeDialog));
			Button removeButton = (Button) removeDialog.findViewById(R.id.okaywatermarks);
			removeButton.setText("Remove");
			removeButton.setOnClickListener(new StickerDeleteListener(this, item, removeDialog));
			removeDialog.show();
		} else {
			// Kept for applyStickerToRegion, which replaces this photo and hit-tests this point.
			selectedPhoto = (PhotoItem) item;
			touchPoint = touchInfo;
			selectedSlot = slot;
			// Not cancelable, so the dialog closes only through one of its four buttons, each of
			// which gets the dialog to dismiss.
			final Dialog optionsDialog = new Dialog(this);
			optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			optionsDialog.setContentView(R.layout.kindlelayout27);
			optionsDialog.setCancelable(false);
			optionsDialog.show();
			optionsDialog.findViewById(R.id.eftdialogs).setOnClickListener(
					new OpenFilterClickListener(this, optionsDialog, item));
			optionsDialog.findViewById(R.id.photorepalces).setOnClickListener(
					new OpenGalleryClickListener(this, optionsDialog));
			optionsDialog.findViewById(R.id.canslphotoos).setOnClickListener(
					new DismissClickListener2(this, optionsDialog));
			optionsDialog.findViewById(R.id.photoflieper).setOnClickListener(
					new FlipClickListener(this, optionsDialog, item));
		}
	}

	/**
	 * Returns a new bitmap for the two flip directions and the very same bitmap object for any
	 * other value, so a caller must not recycle the input when it gets it back.
	 */
	public static Bitmap flipBitmap(Bitmap bitmap, FlipDirection2 direction) {
		Matrix matrix = new Matrix();
		// Ubhais mirrors top to bottom, Aaadis left to right.
		if (direction == FlipDirection2.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (direction == FlipDirection2.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return bitmap;
		}
		// createBitmap moves the mirrored pixels back into view, so the result has the input's
		// size; true turns on bilinear filtering.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
				true);
	}

	/**
	 * Maps a rectangle from frame bitmap coordinates to view coordinates and keeps the scale
	 * factors for the slot outlines built after it.
	 */
	private RectF mapRectToView(RectF rect) {
		Bitmap frame = collageView.getBitmap();
		// The scale is the width left after a margin of frameBounds.left on both sides, divided by
		// the frame width; for a 1080 px screen, a 40 px margin and a 500 px frame, (1080 - 80) /
		// 500 = 2.
		scaleX = (screenSize.x - collageView.frameBounds.left * 2) / frame.getWidth();
		scaleY = (screenSize.y - collageView.frameBounds.top * 2) / frame.getHeight();
		// The top-left corner is scaled and shifted by the margin; with the scale of 2 above and
		// frameBounds.top 60 and scaleY 2, the point (100, 50) maps to (240, 160).
		return new RectF(rect.left * scaleX + collageView.frameBounds.left,
				rect.top * scaleY + collageView.frameBounds.top,
				rect.right * scaleX + collageView.frameBounds.right,
				rect.bottom * scaleY + collageView.frameBounds.bottom);
	}

	/**
	 * The outline of slot index of the current frame in view coordinates; uses the scale that
	 * mapRectToView stored.
	 */
	private Path slotOutline(float[][] polygon) {
		// An empty polygon gives an empty path; the path is not closed, but filling and
		// Region.setPath treat it as closed.
		Path path = new Path();
		for (int i = 0; i < polygon.length; i++) {
			// Each vertex is mapped the same way as the anchor in mapRectToView, with its stored
			// scale and the left and top margin.
			float x = collageView.frameBounds.left + polygon[i][0] * scaleX;
			float y = collageView.frameBounds.top + polygon[i][1] * scaleY;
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
		// Panels and freehand mode are turned off before the gallery opens; its result comes back
		// with request code 100.
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		startActivityForResult(new Intent(this, Seondgallery.class), 100);
	}

	/**
	 * Loads the picked photo into the slot that was tapped last (request 100).
	 */
	void addPhotoToFrame(String imagePath) {
		// selectedSlot must be from 1 to the slot count; 0 gives index -1 and throws
		// ArrayIndexOutOfBoundsException.
		float[][] anchors = frameProvider2.getFramePoints(frameId);
		float[][][] polygons = CollageApplication3.getFramePolygon(frameId);
		float x = anchors[selectedSlot - 1][0];
		float y = anchors[selectedSlot - 1][1];
		// The photo is decoded no larger than the screen size to limit memory.
		Bitmap photo = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null,
				imagePath);
		// A zero-size rectangle at the anchor point; this call must come before slotOutline
		// because it sets scaleX and scaleY.
		RectF anchor = mapRectToView(new RectF(x, y, x, y));
		Path outline = slotOutline(polygons[selectedSlot - 1]);

		PhotoItem item = new PhotoItem(photo, getResources());
		// The item keeps its anchor in frame coordinates, while placeItem gets the mapped anchor
		// and the outline in view coordinates.
		item.setRect(new RectF(x, y, x, y));
		item.setSticker(false);
		item.setPath(imagePath);
		item.setSelected(false);
		collageView.addItem(item);
		collageView.placeItem(getBaseContext(), anchor, outline);
		collageView.setSelectedCell(selectedSlot - 1);
		// The post-increment passes the old value and then counts up: the first photo passes 1 and
		// leaves photoCounter at 2, so three photos leave it at 4, which passes the save check for
		// a three-slot frame.
		collageView.setPhotoCount(photoCounter++);
	}

	/**
	 * Puts the photo at imagePath in place of the selected photo (requests 101 and 105, flip),
	 * when the touch that opened its options lies in region.
	 */
	void applyStickerToRegion(String imagePath, Path region, Object oldItem) {
		// Uses the slot stored by the last tap; the anchor only places the new photo, and the
		// outline passed in sets where it is clipped.
		float[][] anchors = frameProvider2.getFramePoints(frameId);
		float x = anchors[selectedSlot - 1][0];
		float y = anchors[selectedSlot - 1][1];
		Bitmap photo = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null,
				imagePath);
		RectF anchor = mapRectToView(new RectF(x, y, x, y));

		RectF bounds = new RectF();
		// The path's bounds give the clip rectangle for the Region; they are cut to whole pixels
		// by the int casts.
		region.computeBounds(bounds, true);
		Region hit = new Region();
		hit.setPath(region, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right,
				(int) bounds.bottom));
		// touchPoint must be set by onItemSelected first; when the touch lies outside the outline,
		// nothing is replaced and the loaded photo is dropped.
		if (!hit.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
			return;
		}
		// The old photo's border is carried over, so the new photo stays in the same slot.
		PhotoBorder border = ((PhotoItem) oldItem).getBorder();
		if (border == null) {
			border = collageView.getBorder(oldItem);
		}
		// The old photo is removed before the new one is added, so the slot holds one photo and
		// photoCounter is not changed.
		collageView.getImages().remove(oldItem);
		PhotoItem item = new PhotoItem(photo, getResources());
		item.setRect(new RectF(x, y, x, y));
		item.setPath(imagePath);
		item.setSticker(false);
		item.setSelected(false);
		collageView.addItem(item);
		collageView.placeItem(getBaseContext(), anchor, region);
		// The border is set after placeItem; when neither the item nor collageView has one, the
		// new photo keeps its default.
		if (border != null) {
			item.setBorder(border);
		}
		selectedPhoto = item;
	}

	/**
	 * Moves the photos into the slots of the current frame, in their order; photos beyond its
	 * slot count are dropped.
	 */
	private void layoutFrame() {
		float[][] anchors = frameProvider2.getFramePoints(frameId);
		float[][][] polygons = CollageApplication3.getFramePolygon(frameId);
		// A copy is needed because clearItems empties the view's own list while this loop still
		// walks it.
		java.util.ArrayList items = new java.util.ArrayList(collageView.getImages());
		collageView.clearItems();
		int slot = 0;
		for (Object element : items) {
			// Only PhotoItems flagged as stickers are added back; other items and any photo past
			// the last slot are left out of the view.
			if (!(element instanceof PhotoItem) || ((PhotoItem) element).isSticker()
					|| slot >= polygons.length) {
				// Stickers and text items are put back as they are.
				if (element instanceof PhotoItem && ((PhotoItem) element).isSticker()) {
					collageView.addItem(element);
				}
				continue;
			}
			PhotoItem photo = (PhotoItem) element;
			float x = anchors[slot][0];
			float y = anchors[slot][1];
			// The anchor is mapped before slotOutline for the same slot, as slotOutline reads the
			// scale this call stores.
			RectF anchor = mapRectToView(new RectF(x, y, x, y));
			photo.setRect(new RectF(x, y, x, y));
			photo.setSelected(false);
			collageView.addItem(photo);
			collageView.placeItem(getBaseContext(), anchor, slotOutline(polygons[slot]));
			collageView.setSelectedCell(slot);
			slot++;
		}
		// Keeps the photos-plus-one form; moving four photos into a three-slot frame places three,
		// drops one and leaves photoCounter at 4.
		photoCounter = slot + 1;
		collageView.invalidate();
	}

	@Override
	public void onDrawableSelected2(int resID) {
	}

	@Override
	public void onBackPressed() {
		// Back closes one panel at a time, and leaves the editor only when no panel is showing.
		dismissPanels();
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}

	public void onClickBack(View view) {
		dismissPanels();
	}

	/**
	 * Adds the text of the entry panel as a text item over the frame.
	 */
	public void addTextItem() {
		// Freehand mode is turned off so the new text item can be moved instead of drawn over.
		collageView.setFreHandDrawMode(false);
		String text = textInput.getText().toString();
		// Empty or null text shows a toast and adds nothing.
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		int centreX = screenSize.x / 2;
		int centreY = screenSize.y / 2;
		Resources res = getResources();
		int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", 0xFFF31919);
		// 35 density-independent pixels; at density 3.0 this is 105 px.
		int size = (int) (35 * displayDensity);
		TextSticker textItem = new TextSticker(text, null, size, color,
				String.format("#%06X", (0xFFFFFFFF & color)), res, getBaseContext());
		textItem.setSelected(true);
		textItem.setEditable(true);
		collageView.addItem(textItem);
		// For a 1080 by 1920 screen and a size of 105 px, this box runs from (330, 910) to (640,
		// 960).
		collageView.placeItem(this, new RectF(centreX - size * 2, centreY - 50, centreX + 100,
				centreY), null);
		collageView.invalidate();
	}

	@Override
	protected void onDestroy() {
		// Deletes the temporary folder under the album folder on external storage; any failure is
		// ignored so the activity still closes.
		try {
			FileDeleter.deleteDirectory(Environment.getExternalStorageDirectory().toString()
					+ "/dcim/" + PhotoApplication2.albumFolderName + "/temp");
		} catch (Exception e) {
		}
		if (bannerView != null) {
			// The banner is released before super.onDestroy.
			bannerView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Each back press closes the first visible panel; the editor finishes when none is showing.
	 */
	private void dismissPanels() {
		// Drawing is turned off on each back press, whichever panel closes.
		collageView.setFreHandDrawMode(false);
		// The order of these checks decides which panel closes first when several are visible at
		// once.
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
		// Picking the current frame again changes nothing but hides the frame panel.
		if (frameId != id) {
			frameId = id;
			frameBitmap = decodeBitmap(frameId, true);
			// The frame must be replaced before the texture is rebuilt, because createTexturedMask
			// sizes and masks it from collageView's frame bitmap.
			collageView.changeFrame(frameBitmap, frameId);
			collageView.setTexture(createShadowBitmap(createTexturedMask(transparentTextureRes)));
			// Runs last, once frameId holds the new id, so the anchors and polygons read are those
			// of the new frame.
			layoutFrame();
		}
		framePanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result that is not OK, whichever request it answers, sets this activity's own result
		// to canceled and stops.
		if (resultCode != Activity.RESULT_OK) {
			setResult(RESULT_CANCELED);
			return;
		}
		switch (requestCode) {
		case 100:
			// Request 100 is a new photo for an empty slot; the path comes in the "path" extra.
			if (data != null && data.getStringExtra("path") != null) {
				new LoadPhotoFromPathTask(this).execute(data.getStringExtra("path"));
			}
			break;
		case 105:
			if (data != null && data.getStringExtra("path") != null) {
				String path = data.getStringExtra("path");
				new LoadPhotoTask3(this, path).execute(path);
			}
			break;
		case 101:
			// Request 101 comes back with its path in the "savepath" extra instead of "path".
			if (data != null && data.getStringExtra("savepath") != null) {
				String path = data.getStringExtra("savepath");
				new RefreshCollageTask(this, path).execute(path);
			}
			break;
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.filters) {
			// The draw button toggles the draw panel and freehand mode together.
			if (drawPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else {
				// Freehand drawing is on only while the draw panel is open.
				collageView.setFreHandDrawMode(true);
				hideAllPanels();
				drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animups));
			}
		} else if (id == R.id.stcikers) {
			collageView.setFreHandDrawMode(false);
			// When the sticker panel is hidden, the stickers open in a full-screen dialog instead.
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				hideAllPanels();
				showStickerDialog();
			}
		} else if (id == R.id.stickergrids) {
			stickerPanel.setVisibility(View.GONE);
		} else if (id == R.id.chngerimgs) {
			collageView.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
			} else {
				hideAllPanels();
				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animups));
			}
		} else if (id == R.id.txtuersbybacjk) {
			collageView.setFreHandDrawMode(false);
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
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				hideAllPanels();
				showTextEditor();
			}
		} else if (id == R.id.clinundos) {
			// Undo and redo act on the drawing and turn freehand mode back on.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
		} else if (id == R.id.redclicks) {
			collageView.setFreHandDrawMode(true);
			collageView.redo();
		} else if (id == R.id.dncliks) {
			collageView.setFreHandDrawMode(false);
			drawPanel.setVisibility(View.GONE);
		} else if (id == R.id.imgbrsshviwsizes) {
			collageView.setFreHandDrawMode(true);
			// Toggles the brush size bar; isShown is also false when a parent view is hidden.
			brushSeekBar.setVisibility(brushSeekBar.isShown() ? View.INVISIBLE : View.VISIBLE);
		} else if (id == R.id.imviwcolbtns) {
			collageView.setFreHandDrawMode(true);
			// The brush colour is color_1, the text colour below color_2.
			useSecondColor = false;
			openColorPicker();
		} else if (id == R.id.imgbtns) {
			addTextItem();
			// The panel is hidden and the options bar shown even when addTextItem returned early
			// for empty text.
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.tobmanims));
			optionsBar.setVisibility(View.VISIBLE);
		} else if (id == R.id.colimgviwers) {
			collageView.setFreHandDrawMode(false);
			useSecondColor = true;
			openColorPicker();
		} else if (id == R.id.imgforfnter) {
			optionsBar.setVisibility(View.GONE);
		} else if (id == R.id.btnforsaves) {
			// photoCounter is the photos added plus one: every slot must hold a photo.
			if (photoCounter > collageView.getNumberOfRectInFrame()) {
				// Locked, the sticker view draws no selection frame; onRestart unlocks it.
				stickerView.setLocked(true);
				// The bitmap is taken here on the UI thread before the save task starts, so it
				// holds the view as it is now.
				new SaveCollageTask2(this, this, captureStickerView()).execute(new Void[0]);
			} else {
				Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
			}
		}
	}

	private void hideAllPanels() {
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
	public static Bitmap viewToBitmap(View v) {
		Bitmap b;
		// A view never measured is measured with UNSPECIFIED specs, so it takes its wanted size; a
		// size of 0 makes createBitmap throw IllegalArgumentException.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
					Bitmap.Config.ARGB_8888);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
		} else {
			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			// A view that was already measured is laid out again at its current position, so its
			// drawing matches what is on screen.
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
		}
		v.draw(new Canvas(b));
		return b;
	}

	@SuppressLint("NewApi")
	private void showTextEditor() {
		// A new dialog is built on each call, and every view field below is set again to point
		// into it.
		textEditorDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textEditorDialog.setContentView(R.layout.kindlelayout47);
		textEditorDialog.setCancelable(true);
		textEditorDialog.setCanceledOnTouchOutside(true);
		textEditorDialog.show();

		RelativeLayout gridPanel = (RelativeLayout) textEditorDialog.findViewById(R.id.fnttxtcollers);
		// The option grids take the screen height divided by 2.2; for a 1980 px screen that is 900
		// px.
		gridPanel.getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2);

		keyboardButton = (ImageView) textEditorDialog.findViewById(R.id.kyboards);
		textStyleButton = (ImageView) textEditorDialog.findViewById(R.id.txtstyles);
		textColorButton = (ImageView) textEditorDialog.findViewById(R.id.txtcolor);
		backgroundColorButton = (ImageView) textEditorDialog.findViewById(R.id.backtxtcolor);
		shadowColorButton = (ImageView) textEditorDialog.findViewById(R.id.shocilors);
		textLineButton = (ImageView) textEditorDialog.findViewById(R.id.lintxts);
		confirmColorButton = (ImageView) textEditorDialog.findViewById(R.id.okaycolors);
		textPreviewView = (Photokindlesticer12) textEditorDialog.findViewById(R.id.pictureedits);
		textFontGrid = (GridView) textEditorDialog.findViewById(R.id.gridvietxts);
		textColorGrid = (GridView) textEditorDialog.findViewById(R.id.gridcoloes);
		backgroundColorGrid = (GridView) textEditorDialog.findViewById(R.id.gridbaclcolor);
		shadowColorGrid = (GridView) textEditorDialog.findViewById(R.id.gridcolids);
		textColorRow = (LinearLayout) textEditorDialog.findViewById(R.id.outlinbackcolors);
		outlineColorRow = (LinearLayout) textEditorDialog.findViewById(R.id.bckcolors);
		LinearLayout opacityRows = (LinearLayout) textEditorDialog.findViewById(R.id.textopacityrows);
		backgroundOpacityBar = (SeekBar) textEditorDialog.findViewById(R.id.opocitycolors);
		shadowOpacityBar = (SeekBar) textEditorDialog.findViewById(R.id.shkbarids);

		textPreviewView.setGravity(Gravity.CENTER);
		backgroundOpacityBar.setOnSeekBarChangeListener(new BackgroundOpacityListener(this));
		shadowOpacityBar.setOnSeekBarChangeListener(new ShadowOpacityListener(this));
		// All six buttons get the same opacity rows view, which they show or hide as they switch
		// panels.
		keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this, opacityRows));
		textStyleButton.setOnClickListener(new TexturePanelClickListener(this, opacityRows));
		textColorButton.setOnClickListener(new FramePanelClickListener(this, opacityRows));
		backgroundColorButton.setOnClickListener(new FontPanelClickListener(this, opacityRows));
		shadowColorButton.setOnClickListener(new ShapePanelClickListener(this, opacityRows));
		textLineButton.setOnClickListener(new AlignmentToggleListener(this, opacityRows));
		confirmColorButton.setOnClickListener(new TextConfirmClickListener(this));
		// The keyboard is forced open so the text can be typed at once.
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	@Override
	public void onFontSelected2(Object font) {
		// font.toString() must be an asset path such as the entries of fontPaths.
		textPreviewView.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
	}

	@Override
	public void onColorSelected2(int color) {
		// #123123 opens the custom picker.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();
		} else {
			// Any other swatch is applied to the preview at once; onColorSelected does the same
			// with a different picker listener.
			textPreviewView.setTextColor(color);
		}
	}

	@Override
	public void onItemDeleted(int color) {
		// #f2f1f0 opens the custom picker, #123123 clears the background.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = Color.TRANSPARENT;
			textPreviewView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			backgroundColor = color;
			textPreviewView.setBackgroundColor(color);
		}
		// Opacity goes back to full, 255, each time a background swatch is picked, including the
		// clear one.
		backgroundOpacityBar.setProgress(255);
	}

	@Override
	public void onThumbnailSelected(int color) {
		// #f2f1f0 opens the custom picker, #123123 clears the shadow.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorListener2(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = Color.TRANSPARENT;
			// Radius 0.01 gives an almost sharp shadow, 3 px to the left and 3 px down; a
			// transparent colour hides it.
			textPreviewView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
		} else {
			shadowColor = color;
			textPreviewView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
		}
		// Opacity goes back to full, 255, each time a shadow swatch is picked.
		shadowOpacityBar.setProgress(255);
	}

	@Override
	public void onPause() {
		if (bannerView != null) {
			// The banner is paused before super.onPause and resumed after super.onResume, so it
			// runs only while the activity is in front.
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
	final void showInterstitialAd() {
		// When no ad is ready yet, nothing is shown and a new load starts.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd() {
		// A load is started only when no ad is ready; interstitialAd must exist, as it does once
		// onCreate has run.
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}

	/**
	 * The collage with its stickers; the sticker view must have been laid out.
	 */
	private Bitmap captureStickerView() {
		// A width or height of 0 makes createBitmap throw IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
				Bitmap.Config.ARGB_8888);
		stickerView.draw(new Canvas(bitmap));
		return bitmap;
	}

	private void showStickerDialog() {
		// Each call builds a new dialog and adapter; onDrawableSelected closes the latest one.
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.kindlelayout72);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		// The dialog has its own banner, collapsed to height 0 when there is no network, as in
		// onCreate.
		AdView dialogBanner = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
			dialogBanner.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		} else {
			dialogBanner.getLayoutParams().height = 0;
		}

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);
		// The adapter reports a tapped sticker back to this activity, which adds it in
		// onDrawableSelected.
		stickerAdapter = new DrawableAdapter(this, R.layout.kindlelayout77,
				EditModeConstants.stickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);

		stickerDialog.findViewById(R.id.stikbutonsbird).setOnClickListener(
				new ToolSelectFirstListener(this));
		stickerDialog.findViewById(R.id.stikbutons1).setOnClickListener(
				new ToolSelectSecondListener(this));
		stickerDialog.findViewById(R.id.stikbutons5).setOnClickListener(
				new ToolSelectThirdListener(this));
		stickerDialog.findViewById(R.id.stikbutons2).setOnClickListener(
				new ToolSelectFourthListener(this));
		stickerDialog.findViewById(R.id.stikbutons3).setOnClickListener(
				new NoOpClickListener2(this));
		stickerDialog.findViewById(R.id.stikbutons4).setOnClickListener(
				new ToolSelectFifthListener(this));
		stickerDialog.show();
	}

	@Override
	public void onDrawableSelected(int resID) {
		// The sticker gets the application context's drawable for the id and is added to the
		// sticker view, not to collageView.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resID);
		stickerView.addSticker(new DrawableSticker(drawable));
		// stickerDialog must have been made by showStickerDialog before a sticker can be picked.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onColorSelected(int color) {
		// #123123 opens the custom picker.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new SecondTextColorPickerListener(this)).show();
		} else {
			// The same swatch rules as onColorSelected2, with a different listener for the custom
			// picker.
			textPreviewView.setTextColor(color);
		}
	}

	@Override
	public void onFrameSelected(int color) {
		// #f2f1f0 opens the custom picker, #123123 clears the background.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new SecondBackgroundColorPickerListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			// The same rules as onItemDeleted: a background swatch, the clear swatch or the custom
			// picker.
			backgroundColor = Color.TRANSPARENT;
			textPreviewView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			backgroundColor = color;
			textPreviewView.setBackgroundColor(color);
		}
		backgroundOpacityBar.setProgress(255);
	}

	@Override
	public void onBackgroundSelected(int color) {
		// #f2f1f0 opens the custom picker, #123123 clears the shadow.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListenerAlt(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			// The same rules as onThumbnailSelected: a shadow swatch, the clear swatch or the
			// custom picker.
			shadowColor = Color.TRANSPARENT;
			textPreviewView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
		} else {
			shadowColor = color;
			textPreviewView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
		}
		shadowOpacityBar.setProgress(255);
	}

	@Override
	public void onFontSelected(Object font) {
		// Same as onFontSelected2; both sets of font callbacks set the preview's typeface.
		textPreviewView.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
	}

	@Override
	protected void onRestart() {
		// The null check covers a restart that comes before the sticker view was found in
		// onCreate.
		super.onRestart();
		// Undoes the lock set before saving, so the stickers can be edited again.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
	}
}
