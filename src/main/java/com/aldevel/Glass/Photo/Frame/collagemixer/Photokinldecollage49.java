/*
 * Runs a collage editor screen. It decodes a frame drawable named by the launching intent, paints
 * a blurred texture behind it that is masked by the frame's transparent pixels, and lets the user
 * fill the frame's cells with gallery photos, add stickers and styled text, draw free-hand, switch
 * to another frame layout and save the result. Cells are found through ShapeApp anchor points and
 * ShapePaths outlines. mapRectToBitmap scales them to the screen and leaves scaleX and scaleY
 * behind, and the path-building loops that run after it read those values. Taps on the collage
 * record selectedCell and touchInfo and open the gallery, and each returned path goes to a
 * background task. cellCounter tracks how many photos are placed and gates saving, which renders
 * the sticker view to a bitmap for SavePhotoTask2.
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
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Glass.Photo.Frame.FileDeleter;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.Seondgallery;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.PhotoBorder;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.SelectionListener;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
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
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements several listener interfaces, so callbacks from the collage view, the frame list, the
 * sticker and colour grids and the font grid all arrive as methods of this activity.
 */
public class Photokinldecollage49 extends Activity implements View.OnClickListener,
		SelectionListener, ProgressListener, ItemSelectListener, StickerSelectionListener {

	
	static final String TAG = Photokinldecollage49.class.getSimpleName();
	private LinearLayout bottomBarPanel;
	private LinearLayout textPanel;
	private Point screenSize;
	private float displayDensity;
	private View colorPanel;
	private View texturePanel;
	private LinearLayout textureContainer;
	private View filtersPanel;
	int textureResId;
	int brushSize;
	/**
	 * Frame drawable decoded from collageIndex with density scaling; it is set only when
	 * collageIndex is non-zero.
	 */
	private Bitmap collageBitmap;
	/**
	 * Drawable resource id of the current frame. ShapeApp.getAnchorPointsForShape and
	 * ShapePaths.getPaths also use it as their shape key. It stays 0 when the intent carries no
	 * COLLAGE extra.
	 */
	private int collageIndex;
	private ArrayList photoPaths = new ArrayList();
	/**
	 * One-based cell number of the tapped cell; addPathPhoto and addCollagePhoto index the anchor
	 * and path arrays with selectedCell - 1, so a value of 0 would fall outside them.
	 */
	private int selectedCell;
	Photokindlesticer12 textStickerView;
	private TextSticker textOverlay;
	int textBackgroundColor;
	int textShadowColor;
	PhotoItem selectedImage;
	/**
	 * Written as a side effect of mapRectToBitmap and read by the clip-path loops in layoutCollage
	 * and addPathPhoto, so a fresh mapRectToBitmap call must come before each loop.
	 */
	private float scaleX;
	private float scaleY;
	Context appContext;
	private EditText textInput;
	int alignMode = 1;
	private ImageView changeImagesButton;
	private ImageView textToolButton;
	ImageView editFontButton;
	ImageView stickersButton;
	ImageView saveButton;
	Photokinldecollage16 collageView;
	Animation slideAnimation;
	boolean drawEnabled = true;

	private View stickerPanel;
	SharedPreferences.Editor prefsEditor;
	private ShapeApp layoutProvider;

	private InterstitialAd interstitialAd;
	private SharedPreferences sharedPrefs;
	/**
	 * Touch point of the last tapped photo, stored by onItemSelected; addCollagePhoto tests its
	 * coordinates against the clip region.
	 */
	private CollageItem touchInfo;
	private static File saveDir;
	private String textFontPath;
	boolean freeDrawMode = false;
	/**
	 * Read from the PHOTO_TYPE extra only when COLLAGE is also present, and passed on to
	 * CollageFramePanel.populateLayout.
	 */
	private int photoType;

	private AdView topAdView;
	private AdView bottomAdView;

	Bitmap finalBitmap;
	boolean isSaved;
	String savedImagePath;
	int selectedPosition;

	ImageView textStylesButton,textColorButton;
	ImageView okayColorButton;
	ImageView backTextColorButton;
	ImageView shadowColorButton;
	ImageView lineTextButton;
	ImageView keyboardButton;
	LoadingDialog flipDialog;
	LoadingDialog saveDialog;
	Dialog textEditorDialog;
	StickerView stickerView;
	private SeekBar sizeSeekBar;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	GridView textFontGrid, textColorGrid,backColorGrid,shadowColorGrid;
	FontAdapter textFontAdapter;
	ColorAdapter2 textColorAdapter;
	StickerGridAdapter backColorAdapter;
	ColorAdapter shadowColorAdapter;
	LinearLayout outlineBackColorLayout;
	LinearLayout backColorLayout;
	
	private Dialog stickerDialog;
	private GridView stickerGrid;
	DrawableAdapter stickerAdapter;
	private ImageView stickerCategory1,stickerCategoryBird, stickerCategory5,
			stickerCategory2, stickerCategory3, stickerCategory4;

	/**
	 * The array must be non-empty: Random.nextInt(0) throws IllegalArgumentException. Each element
	 * is equally likely.
	 */
	public static int pickRandom(int[] array) {
		return array[new Random().nextInt(array.length)];
	}

	
	
	private String[] defaultLuvTexts = { "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv" };

	String[] fontAssetPaths = { "fonts/luv01.ttf", "fonts/luv02.otf",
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

	private Dialog loadingDialog;

	/**
	 * Starts at 1 and is one more than the number of photos placed. Saving requires cellCounter >
	 * getNumberOfRectInFrame(). With a three-cell frame, three photos take it from 1 to 4 and 4 >
	 * 3 passes; after two photos it is 3, which fails.
	 */
	private int cellCounter=1;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.kindlelayout85);
		// Private preferences file in mode 0 (MODE_PRIVATE); the editor is kept in a field for use
		// elsewhere.
		sharedPrefs = getSharedPreferences("myshare", 0);
		prefsEditor = sharedPrefs.edit();
		textBackgroundColor = 0;
		textShadowColor = 0;
		PhotoApplication2.featureEnabled = true;
		// With a network the banner requests an ad. Without one its height is set to 0 so it takes
		// no room in the layout.
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {

			topAdView = (AdView) this.findViewById(R.id.mainLayout1);
			com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build();
			topAdView.loadAd(adRequest);
		} else {

			topAdView = (AdView) findViewById(R.id.mainLayout1);
			topAdView.getLayoutParams().height = 0;

		}

		// Create an ad.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdCloseListener2(this));

		// Load ads into Interstitial Ads
		loadAd();

		 appContext = this;
		layoutProvider = new ShapeApp();

		// Initialize effect directory

		saveDir = new File(PhotoApplication2.effectsDirectory);
		// The effects and cache directories are created when absent; existing ones are left as
		// they are.
		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}
		File cacheDir = new File(PhotoApplication2.cacheDirectory);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		
		texturePanel=findViewById(R.id.incled_f);
		
		collageIndex = 0;
		// PHOTO_TYPE is read only inside the COLLAGE check, so an intent with PHOTO_TYPE alone
		// leaves both values at 0.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("COLLAGE")) {
				photoType = bundle.getInt("PHOTO_TYPE");
				collageIndex = bundle.getInt("COLLAGE");
			}
		}
		collageView = (Photokinldecollage16) findViewById(R.id.photimahe);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Uses the same "color_1" key and default as openColorPicker, so the free-hand colour
		// survives across launches once the picker has stored one.
		int color = prefs.getInt("color_1", 0xFFF31919);
		collageView.setDrawColor(color);
		
		stickerView = (StickerView) findViewById(R.id.stikmimgviews);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		// Unlocked so stickers can be moved. The save button locks the view before capturing and
		// onRestart unlocks it again.
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		stickerView.setOnStickerOperationListener(new StickerEventListener3(this));
		
		
		sizeSeekBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
		// The brush size slider runs from 0 to 50 and starts at 10.
		sizeSeekBar.setMax(50);
		sizeSeekBar.setProgress(10);
		
		sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener4(this));
		
		slideAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.bouncer);
		changeImagesButton = (ImageView) findViewById(R.id.chngerimgs);
		textToolButton = (ImageView) findViewById(R.id.txtuersbybacjk);
		editFontButton = (ImageView) findViewById(R.id.editfonte);
		stickersButton=(ImageView) findViewById(R.id.stcikers);
		saveButton=(ImageView) findViewById(R.id.btnforsaves);
		colorPanel = findViewById(R.id.incled_c);
		stickerPanel = findViewById(R.id.incled_d);
		bottomBarPanel = (LinearLayout) findViewById(R.id.fnters);
		textureContainer = (LinearLayout) findViewById(R.id.linttxterids);
		// Must follow the assignment of textureContainer just above, because the thumbnails are
		// added to it.
		populateTextureList();
		colorPanel.setVisibility(View.GONE);
		
		filtersPanel = findViewById(R.id.incled_a);

		screenSize = getScreenSize(((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay());

		// Decoded without density scaling, so it keeps the resource's own pixel size.
		Bitmap backgroudBitmap = decodeBitmap(R.drawable.photoads, false);

		// Without a frame id from the intent, no frame bitmap is set here and initFrame receives
		// only the background.
		if (collageIndex != 0) {
			collageBitmap = decodeBitmap(collageIndex, true);

			collageView.setFrameBitmap(collageBitmap);

			collageView.invalidate();

		}

		textInput = (EditText) findViewById(R.id.editorids);
	
		setupTextListeners();

		

		photoPaths.clear();
		textPanel = (LinearLayout) findViewById(R.id.incled_b);

		// INVISIBLE rather than GONE, so the text panel keeps its layout space.
		textPanel.setVisibility(View.INVISIBLE);
		// Initialize Collage view

		collageView.initFrame(collageIndex,
				backgroudBitmap, screenSize);

		// Density converts the 35 dp text size in addTextOverlay to pixels.
		displayDensity = getResources().getDisplayMetrics().density;
		// A random texture is drawn. If the draw lands on txtpltfont, texturephotos03 is used in
		// its place, so txtpltfont itself is never chosen as the texture.
		int drawnTextureId = pickRandom(PhotoApplication2.textureResIds);
		if (drawnTextureId == R.drawable.txtpltfont) {
			textureResId = R.drawable.texturephotos03;
		} else {

			textureResId = drawnTextureId;
		}
	
		// The texture is built from collageView.getBitmap(), so this runs after initFrame.
		collageView.setTexture(blurShadow(tileTexture(textureResId)));
		collageView.invalidate();

		LinearLayout mainLayout=(LinearLayout)findViewById(R.id.linfrmdids);

		
		// The frame list is filled with this activity as its listener; a pick arrives in
		// onItemSelected(int).
		CollageFramePanel.populateLayout(this, mainLayout,this,photoType);
		
		
	}

	/**
	 * Tiles the drawable over the collage size and clears every pixel that is
	 * transparent in the collage bitmap.
	 */
	protected Bitmap tileTexture(int drawableId) {
		Bitmap finalBitmap;
		Bitmap bitmap = collageView.getBitmap();
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		Rect rect = new Rect(0, 0, w, h);
		BitmapDrawable tile = (BitmapDrawable) getResources().getDrawable(
				drawableId);
		tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		// The drawable is tiled across a new ARGB_8888 bitmap exactly as large as the collage
		// bitmap, so both pixel arrays line up index for index.
		Bitmap tempBitmap = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(tempBitmap);
		tile.setBounds(rect);
		tile.draw(c);

		// Two int arrays of w*h entries are allocated; for a 1000 x 1000 collage that is one
		// million ints, about 4 MB each.
		int mPixels[] = new int[rect.width() * rect.height()];
		int srcPixels[] = new int[rect.width() * rect.height()];

		bitmap.getPixels(mPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		tempBitmap.getPixels(srcPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());

		for (int i = 0; i < mPixels.length; i++) {

			// The test is against the full ARGB value 0, so only pixels that are fully transparent
			// and black are cleared. A pixel with alpha 0 but non-zero colour bits, such as
			// 0x00FFFFFF, keeps its texture.
			if (mPixels[i] == 0x00000000) {
				srcPixels[i] = 0x00000000;
			}

		}

		tempBitmap.setPixels(srcPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		finalBitmap = tempBitmap;

		return finalBitmap;
	}

	/**
	 * Draws a black halo around the opaque part of bm and then bm on top of it. The halo comes
	 * from bm's alpha, blurred 15 px with SOLID style, which keeps the inside solid and blurs only
	 * outward.
	 */
	public Bitmap blurShadow(Bitmap bm) {
		Bitmap dest = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(),
				Bitmap.Config.ARGB_8888);

		Canvas dstCanvas = new Canvas(dest);
		dstCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		Paint paint = new Paint();
		paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		// extractAlpha returns the offset at which the larger blurred alpha bitmap must be drawn,
		// usually negative, so the halo stays centred on the original shape. Parts outside dest's
		// bounds, which match bm, are cut off.
		Bitmap dest2 = bm.extractAlpha(paint, offsetXY);

		Paint paint2 = new Paint();
		paint2.setColor(Color.BLACK);
		dstCanvas.drawBitmap(dest2, offsetXY[0], offsetXY[1], paint2);
		// The temporary alpha bitmap is recycled once drawn, since nothing else holds it.
		dest2.recycle();

		dstCanvas.drawBitmap(bm, 0, 0, null);
		return dest;
	}

	/**
	 * Fills the collage size with a single color and clears every pixel that
	 * is transparent in the collage bitmap.
	 */
	protected Bitmap fillBackground(int drawableId) {
		Bitmap finalBitmap;
		Bitmap bitmap = collageView.getBitmap();
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		Rect rect = new Rect(0, 0, w, h);
		Bitmap tempBitmap = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(tempBitmap);
		// The parameter is drawn as an ARGB colour value, not looked up as a resource.
		c.drawColor(drawableId);

		int mPixels[] = new int[rect.width() * rect.height()];
		int srcPixels[] = new int[rect.width() * rect.height()];

		bitmap.getPixels(mPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		tempBitmap.getPixels(srcPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());

		for (int i = 0; i < mPixels.length; i++) {

			// As in tileTexture, only pixels whose whole ARGB value is 0 in the collage bitmap
			// become transparent.
			if (mPixels[i] == 0x00000000) {
				srcPixels[i] = 0x00000000;
			}

		}

		tempBitmap.setPixels(srcPixels, 0, rect.width(), 0, 0, rect.width(),
				rect.height());
		finalBitmap = tempBitmap;

		return finalBitmap;
	}

	private void setupTextListeners() {
		textInput.addTextChangedListener(new TextChangedListener(this));

		textInput.setOnFocusChangeListener(new FocusLostListener5(this));

	}

	/**
	 * Hides the soft keyboard with textInput's window token, so it acts only while textInput is
	 * attached to a window.
	 */
	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateTextureList() {

		if (textureContainer != null) {
			textureContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < PhotoApplication2.textureResIds.length; i++) {
			RelativeLayout layout = (RelativeLayout) inflater.inflate(
					R.layout.kindlelayout4, null);
			layout.setId(i);
			layout.setOnClickListener(new TextureClickListener4(this));
			ImageView image = (ImageView) layout
					.findViewById(R.id.picimgers);
			image.setImageResource(PhotoApplication2.textureResIds[i]);
			textureContainer.addView(layout);
		}

	}

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point size = new Point();
		try {
			display.getSize(size);
		} catch (NoSuchMethodError e) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}

	/**
	 * Decodes in RGB_565 with dithering, two bytes per pixel and no alpha channel. isBackground
	 * true lets the decoder scale to the screen density; false keeps the resource's pixel size.
	 */
	private Bitmap decodeBitmap(int resId, boolean isBackground) {

		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		bmOptions.inDither = true;
		bmOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		if (isBackground)
			bmOptions.inScaled = true;
		else
			bmOptions.inScaled = false;

		return BitmapFactory.decodeResource(getResources(), resId, bmOptions);

	}

	/**
	 * false means the picker edits "color_1", the free-hand draw colour; true means "color_2", the
	 * colour addTextOverlay reads for new text.
	 */
	boolean colorTargetSecondary;

	/**
	 * The AmbilWarna picker starts at the stored colour or 0xFFF31919, with alpha editing on
	 * (third argument true); the chosen value goes to DrawColorListener3 with the preferences.
	 */
	public void openColorPicker() {
		// Gets the value from the Preferences database
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		int color;
		if (colorTargetSecondary) {
			color = prefs.getInt("color_2", 0xFFF31919);
		} else {
			color = prefs.getInt("color_1", 0xFFF31919);
		}

		// Creates the dialog.
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,color, true, new DrawColorListener3(this, prefs));
		dialog.show();
	}

	
	
	/**
	 * A null item does nothing. Stickers and non-photo items get a remove confirmation; a photo
	 * item gets an action dialog whose four buttons each have their own listener.
	 */
	@Override
	public void onItemSelected(Object itemToRemove, CollageItem touchInfo,
			int selCor) {

		if (itemToRemove != null) {

			if (!(itemToRemove instanceof PhotoItem)
					|| ((PhotoItem) itemToRemove).isSticker()) {

				final Dialog noSoundDialog = new Dialog(this,
						android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
				noSoundDialog.setContentView(R.layout.kindlelayout6);
				TextView titleText = (TextView) noSoundDialog
						.findViewById(R.id.namhedertxtview);
				TextView desText = (TextView) noSoundDialog
						.findViewById(R.id.watermrktxtviews);
				Button crancelButton = (Button) noSoundDialog
						.findViewById(R.id.nowatermarks);
				// Button labels and the title are set here in code, so they replace any text in
				// the layout.
				crancelButton.setText("No");
				
					titleText.setText("Remove Sticker...!");
					desText.setText("Are You Sure You Want to Remove This Sticker.?");
				
				crancelButton.setOnClickListener(new DismissDialogListener2(this,
						noSoundDialog));
				
				Button exitButton = (Button) noSoundDialog
						.findViewById(R.id.okaywatermarks);
				exitButton.setText("Remove");
				exitButton.setOnClickListener(new DeleteObjectListener(this,
						itemToRemove, noSoundDialog));
				noSoundDialog.show();
				
			} else {

				// Keeps the tapped photo, its touch point and its cell for the steps that follow a
				// gallery pick; addCollagePhoto reads touchInfo and selectedCell.
				selectedImage = (PhotoItem) itemToRemove;
				this.touchInfo = touchInfo;
				// The replaced photo's anchor is read at selectedCell - 1: the tapped photo's slot.
				selectedCell = selCor;
				final Dialog colorDialog = new Dialog(this);
				colorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				colorDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));

				colorDialog.setContentView(R.layout.kindlelayout27);
				// Not cancelable, so back and outside taps don't close it; only its buttons do.
				colorDialog.setCancelable(false);
				colorDialog.show();

				LinearLayout tool1=(LinearLayout)colorDialog.findViewById(R.id.eftdialogs);
				LinearLayout tool2=(LinearLayout)colorDialog.findViewById(R.id.photorepalces);
				LinearLayout tool4=(LinearLayout)colorDialog.findViewById(R.id.canslphotoos);
				
				tool4.setOnClickListener(new CancelDialogListener2(this,
						colorDialog));
				LinearLayout tool31=(LinearLayout)colorDialog.findViewById(R.id.photoflieper);
				tool31.setOnClickListener(new SaveAndShareListener(this,
						colorDialog, itemToRemove));

				tool1.setOnClickListener(new OpenEditorListener3(this,
						colorDialog, itemToRemove));

				tool2.setOnClickListener(new OpenGalleryListener2(this,
						colorDialog));
			}
		}
	}

	/**
	 * Ubhais mirrors top to bottom (y scale -1) and Aaadis mirrors left to right (x scale -1). Any
	 * other mode returns the same bitmap object. A flip builds a new filtered bitmap and leaves
	 * the input as it is.
	 */
	public static Bitmap flipBitmap(Bitmap bitmap, CollageMode flipDirection) {
		Bitmap bmp = bitmap;
		Matrix matrix = new Matrix();
		if (flipDirection == CollageMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (flipDirection == CollageMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return bitmap;
		}
		bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
		return bmp;
	}

	/**
	 * Reads the pixel size from the resources' display metrics rather than from the Display used
	 * for screenSize.
	 */
	final Point getScreenMetrics() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Maps a rectangle from collage bitmap coordinates to screen coordinates
	 * and stores the scale factors used for it.
	 */
	public RectF mapRectToBitmap(Point screenMetrics, RectF rect) {

		RectF m = new RectF();

		Bitmap newbmp = collageView.getBitmap();

		int bh = newbmp.getHeight();
		int bw = newbmp.getWidth();

		// The usable height is the screen height less the frame's top offset counted twice, and
		// the width is measured the same way with the left offset.
		int incr = (int) (screenMetrics.y - collageView.frameBounds.top * 2);
		int incr1 = (int) (screenMetrics.x - collageView.frameBounds.left * 2);

		// Worked example: a screen width of 1080, frameBounds.left of 40 and a bitmap width of 1000
		// give (1080 - 80) / 1000 = 1.0. A bitmap width of 500 would give 2.0.
		float scaleYValue = (1.0f * (incr) / bh) * 1;
		float scaleXValue = (1.0f * (incr1) / bw) * 1;

		// Stored for later use: the clip-path loops in layoutCollage and addPathPhoto scale
		// ShapePaths points with these values.
		scaleX = scaleXValue;
		scaleY = scaleYValue;

		// left and top are offset by frameBounds.left and top, and right and bottom by
		// frameBounds.right and bottom. For a rect.left of 100, scaleX 1.0 and frameBounds.left
		// 40, left becomes 140.
		m.set(rect.left * scaleXValue + collageView.frameBounds.left,
				rect.top * scaleYValue + collageView.frameBounds.top, rect.right
						* scaleXValue + collageView.frameBounds.right, rect.bottom
						* scaleYValue + collageView.frameBounds.bottom);

		return m;
	}

	@Override
	public void onProgress(int newSizeType, int touchedGrid) {
		selectedCell = touchedGrid;
		textPanel.setVisibility(View.GONE);
		filtersPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		openPhotoPicker();

	}

	private void openPhotoPicker() {
		Intent intent = new Intent(this, Seondgallery.class);
		startActivityForResult(intent, 100);
	}

	@Override
	public void onDrawableSelected2(int resID) {
		
		// In free-draw mode the drawable becomes the brush; otherwise it is added as a
		// non-editable sticker item and fitted to the collage bitmap's size.
		if(freeDrawMode){
			collageView.setBrushResource(resID);
		}else{
			PhotoItem photoItem = new PhotoItem(
					BitmapFactory.decodeResource(getResources(), resID),
					getResources());

			collageView.addItem(photoItem);
			photoItem.setEditable(false);
			photoItem.setSticker(true);
			int wh[] = new int[] { collageView.getBitmap().getWidth(),
					collageView.getBitmap().getHeight() };
			collageView.fitImage(this, true, wh);
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}	
		
		collageView.invalidate();
	}
	@Override
	public void onBackPressed() {
		dismissPanels();
		overridePendingTransition(R.anim.extiacitviy_in,
				R.anim.extiacitviy_out);

	}
	
	public void onClickBack(View view) {
		dismissPanels();
	}

	/**
	 * Empty text shows a toast and adds nothing. Otherwise the text item uses the "color_2"
	 * colour, textFontPath and a 35 dp size, placed near the screen centre.
	 */
	public void addTextOverlay() {
		collageView.setFreHandDrawMode(false);
		String textToAdd = textInput.getText().toString();

		if (TextUtils.isEmpty(textToAdd)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}

		int imageX = screenSize.x / 2;
		int imageY = screenSize.y / 2;

		Resources res = this.getResources();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		int lastColor = prefs.getInt("color_2", 0xFFF31919);
		
		// With density 3.0, the dimension is 105 px. On a 1080 x 1920 screen the placement rect
		// below runs from (330, 910) to (640, 960).
		int dimension=(int) (35* displayDensity);

		
		 textOverlay = new TextSticker(textToAdd, textFontPath, dimension, lastColor,
				toHexColor(lastColor), res, getBaseContext());

		textOverlay.setSelected(true);
		textOverlay.setEditable(true);

		collageView.addItem(textOverlay);
		collageView.placeItem(this, new RectF((float) imageX-dimension*2, imageY-50, imageX+100,
				imageY), null);
		collageView.invalidate();
	}



	@Override
	protected void onDestroy() {
		
		// Removes the temp folder under the external DCIM album folder. Any exception is
		// swallowed, so the banners are still destroyed and super.onDestroy still runs.
		try{
			FileDeleter.deleteDirectory(Environment
					.getExternalStorageDirectory().toString()
					+ "/dcim/"
					+ PhotoApplication2.albumFolderName
					+ "/temp");
			
		}catch(Exception e){
			
		}

		if (topAdView != null) {
			topAdView.destroy();
		}
		if (bottomAdView != null) {
			bottomAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Moves the existing photos into the cells of a new shape. Each photo gets a zero-size rect at
	 * its cell's anchor and a clip path from ShapePaths; the view's selected cell and cellCounter
	 * are updated to match.
	 */
	private void layoutCollage(int collageType) {

		float collageCoords[][] = layoutProvider
				.getAnchorPointsForShape(collageType);

		float[][][] pathCoords = ShapePaths.getPaths(collageType);

		// The image list is copied before clearItems so that the loop still sees every item after
		// the view's own list has been emptied.
		ArrayList elements = new ArrayList(collageView.getImages());

		collageView.clearItems();
		int cnt = 0;
		for (Object element : elements) {
			// Stickers are put back as they are. Photos are placed again, in their existing order,
			// one per cell.
			if (!(element instanceof PhotoItem)
					|| ((PhotoItem) element).isSticker()) {
				collageView.addItem(element);
				continue;
			}

			PhotoItem photoElementRcv = (PhotoItem) element;

			// Photos beyond the new layout's path count are not re-added. getAnchorPointsForShape must return
			// at least as many rows as there are paths.
			if (cnt < pathCoords.length) {

				float rightLimit = collageCoords[cnt][0];
				float bottomLimit = collageCoords[cnt][1];

				// The rect is a single point at the anchor. mapRectToBitmap then maps it and
				// refreshes scaleX and scaleY, which the path loop below needs, so this call must
				// stay before the loop.
				RectF tempRect = new RectF(rightLimit - (float) 0,
						bottomLimit - (float) 0, rightLimit
								+ (float) 0, bottomLimit
								+ (float) 0);

				tempRect = mapRectToBitmap(screenSize,tempRect);

				Path clipPathRec = new Path();
				float[][] pth = pathCoords[cnt];
				boolean initPoint = true;
				// The first point starts the outline with moveTo and every later point adds a
				// lineTo; the inner branch turns initPoint off after index 0, so there is one
				// moveTo per cell.
				for (int i = 0; i < pth.length; i++) {
					if (initPoint) {
						if (initPoint) {
							initPoint = false;
						} else {
							initPoint = true;
						}
						clipPathRec.moveTo(collageView.frameBounds.left
								+ (pth[i][0] * scaleX), collageView.frameBounds.top
								+ (pth[i][1] * scaleY));
					} else {
						clipPathRec.lineTo(collageView.frameBounds.left
								+ (pth[i][0] * scaleX), collageView.frameBounds.top
								+ (pth[i][1] * scaleY));
					}
				}

				photoElementRcv.setRect(tempRect);
				photoElementRcv.setSelected(false);

				collageView.addItem(photoElementRcv);
				collageView.placeItem(this.getBaseContext(), tempRect,
						clipPathRec);

				// The selected cell ends up as the index of the last photo placed.
				collageView.setSelectedCell(cnt);
				collageView.invalidate();

				cnt++;
			}
		}
		// Two photos placed give cellCounter 3. A two-cell frame then passes the save check (3 >
		// 2), while a three-cell frame still needs one more photo.
		cellCounter = cnt + 1;
	}

	/**
	 * Replaces the photo item object with a new photo from imagePath in the same clip path, at the
	 * anchor of cell selectedCell - 1. object must be a PhotoItem and selectedCell must lie
	 * between 1 and the anchor count, or the cast or the array access throws.
	 */
	void addCollagePhoto(String imagePath, Path clipPath, Object object) {

		PhotoItem poj = null;
		float collageCoords[][] = layoutProvider
				.getAnchorPointsForShape(collageIndex);

		float rightLimit = collageCoords[selectedCell - 1][0];
		float bottomLimit = collageCoords[selectedCell - 1][1];

		RectF tempRect = new RectF(rightLimit - (float) 0, bottomLimit
				- (float) 0, rightLimit + (float) 0, bottomLimit + (float) 0);

		// Bitmaps loading process
		Bitmap sampleBitmap = BitmapLoader.loadScaledBitmap(
				this, screenSize.x, screenSize.y, true, null, imagePath);

		// Scale rectangles according to the new image size
		RectF mappedRect = mapRectToBitmap(screenSize, tempRect);

		Region mRegion = new Region();
		RectF region = new RectF();
		clipPath.computeBounds(region, true);
		// The clip path is turned into a Region bounded by the path's integer bounds so that a
		// point test can be made on it.
		mRegion.setPath(clipPath, new Region((int) region.left,
				(int) region.top, (int) region.right, (int) region.bottom));

		for (int i = 0; i < collageCoords.length; i++) {

			// Only when the stored touch point falls inside the clip region is the old item
			// removed and the new one added; otherwise nothing changes. An empty anchor array
			// skips the loop.
			if (mRegion.contains((int) touchInfo.getX(),
					(int) touchInfo.getY())) {

				poj = new PhotoItem(sampleBitmap, getResources());
				poj.setRect(tempRect);

				// The old photo's border is taken from the item itself or, failing that, from the
				// collage view, and is carried over to the new photo.
				PhotoBorder watermark2 = ((PhotoItem) object).getBorder();

				if (watermark2 == null) {
					watermark2 = collageView.getBorder(object);
				}

				// The old item is removed from the view's own image list before the new one is
				// added.
				collageView.getImages().remove(object);

				poj.setPath(imagePath);
				poj.setSticker(false);
				poj.setSelected(false);

				collageView.addItem(poj);
				collageView.placeItem(this.getBaseContext(), mappedRect, clipPath);

				// The border is attached after addItem and placeItem.
				if (watermark2 != null) {
					poj.setBorder(watermark2);
				}

				break;
			}
		}

	}

	/**
	 * Adds a new photo to the cell selectedCell - 1 of the current shape. It builds that cell's
	 * clip path from ShapePaths, scaled by the scaleX and scaleY just set by mapRectToBitmap, and
	 * then advances cellCounter.
	 */
	void addPathPhoto(String imagePath) {

		PhotoItem poj = null;
		float collageCoords[][] = layoutProvider
				.getAnchorPointsForShape(collageIndex);

		float[][][] pathCoords = ShapePaths.getPaths(collageIndex);

		Path clipPath = new Path();

		float rightLimit = collageCoords[selectedCell - 1][0];
		float bottomLimit = collageCoords[selectedCell - 1][1];

		RectF tempRect = new RectF(rightLimit - (float) 0, bottomLimit
				- (float) 0, rightLimit + (float) 0, bottomLimit + (float) 0);

		// Bitmaps loading process
		Bitmap sampleBitmap = BitmapLoader.loadScaledBitmap(
						this, screenSize.x, screenSize.y, true, null, imagePath);

		// Scale rectangles according to the new image size
		RectF mappedRect = mapRectToBitmap(screenSize, tempRect);

		// Scale coordinates for rendering
		float[][] pth = pathCoords[selectedCell - 1];
		boolean initPoint = true;
		for (int i = 0; i < pth.length; i++) {
			if (initPoint) {
				if (initPoint) {
					initPoint = false;
				} else {
					initPoint = true;
				}
				// Points are placed at frameBounds.left + x * scaleX and frameBounds.top + y *
				// scaleY. With scale 1.0 and a frame offset of (40, 60), the path point (10, 20)
				// lands at (50, 80).
				clipPath.moveTo(
						collageView.frameBounds.left + (pth[i][0] * scaleX),
						collageView.frameBounds.top + (pth[i][1] * scaleY));
			} else {
				clipPath.lineTo(
						collageView.frameBounds.left + (pth[i][0] * scaleX),
						collageView.frameBounds.top + (pth[i][1] * scaleY));
			}
		}

		poj = new PhotoItem(sampleBitmap, getResources());
		poj.setRect(tempRect);

		poj.setSticker(false);
		poj.setPath(imagePath);

		poj.setSelected(false);
		collageView.addItem(poj);
		collageView.placeItem(this.getBaseContext(), mappedRect, clipPath);

		// The view gets the zero-based cell index and the counter value from before the increment.
		// The first photo passes 1 and leaves cellCounter at 2.
		collageView.setSelectedCell(selectedCell - 1);
		collageView.setPhotoCount(cellCounter++);
		
	}

	
	/**
	 * Closes only the first visible panel in a fixed order: text, filters, colour, sticker, bottom
	 * bar, texture. Only when none is showing does it fall through to the default back behaviour.
	 */
	private void dismissPanels() {
		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (filtersPanel.isShown()) {
			filtersPanel.setVisibility(View.GONE);
		} else if (colorPanel.isShown()) {
			colorPanel.setVisibility(View.GONE);
		} 
		else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		}
		else if (bottomBarPanel.isShown()) {
			bottomBarPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		}
		else {
			super.onBackPressed();
		}

	}

	/**
	 * Formats an int color value as an upper-case hex string prefixed with #.
	 */
	private String toHexColor(int colorValue) {
		// Masking with 0xFFFFFFFF keeps all 32 bits, so the alpha byte is printed too: 0xFFF31919
		// becomes "#FFF31919". A colour with alpha 0, such as 0x0000FF00, is padded to six digits:
		// "#00FF00".
		return String.format("#%06X", (0xFFFFFFFF & colorValue));
	}

	@Override
	public void onItemSelected(int cIndex) {
		
		if (collageIndex != cIndex) {
			collageIndex = cIndex;

			collageView.changeFrame(decodeBitmap(collageIndex,
					true), collageIndex);
			// This must follow changeFrame, because tileTexture sizes and masks the texture from
			// the collage view's current bitmap.
			collageView.setTexture(blurShadow(tileTexture(textureResId)));
			layoutCollage(collageIndex);
			collageView.invalidate();

		}
		texturePanel.setVisibility(View.GONE);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {

			case 105:

				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						String path = data.getStringExtra("path");
						if (path != null) {
							new LoadingCollageTask(this, path).execute(new String[] { path });
						}
					}
				}

				break;
			case 100:

				if (resultCode == Activity.RESULT_OK) {
					if (data != null && data.getStringExtra("path") != null) {
						new PhotoOpenTask(this).execute(new String[] { data
								.getStringExtra("path") });
					}
				}

				return;
			case 200:

				if (null != data){
					Bundle extras = data
							.getExtras();
					
					if (extras != null) {
						boolean contentSelected = extras
								.getBoolean("bitmapchanged");
					}
				}
				break;
			case 101:
				// A null intent or null extras throws inside this try, and the exception is only
				// printed.
				try {
					Bundle extras = data.getExtras();
					String saveToPath = extras
							.getString("savepath");
					if (saveToPath != null) {
						new CollageRenderTask(this, saveToPath).execute(new String[] { saveToPath });
					}
				} catch (Exception e) {
					e.printStackTrace();
				
				}
				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}

	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.filters) {
			if (filtersPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				filtersPanel.setVisibility(View.GONE);
			} else {
				// The filters panel is the drawing panel: opening it turns free-hand mode on, and
				// closing it turns it off.
				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomBarPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				filtersPanel.setVisibility(View.VISIBLE);
				Animation animUp = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups);
				filtersPanel.startAnimation(animUp);
			}

		} else if(view.getId() == R.id.stcikers) {
				// Free-hand mode is turned off first, so touches on the collage move items again
				// instead of drawing.
				collageView.setFreHandDrawMode(false);
				if (stickerPanel.getVisibility()==View.VISIBLE) {
					stickerPanel.setVisibility(View.GONE);
				} else {
					textPanel.setVisibility(View.GONE);
					bottomBarPanel.setVisibility(View.GONE);
					colorPanel.setVisibility(View.GONE);
					filtersPanel.setVisibility(View.GONE);
					texturePanel.setVisibility(View.GONE);
					// Stickers are offered in a full-screen dialog; stickerPanel itself is only
					// ever hidden here.
					showStickerDialog();
				}
			
		}else if(view.getId() == R.id.stickergrids) {
				stickerPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.chngerimgs) {
			collageView.setFreHandDrawMode(false);
			if (texturePanel.getVisibility()==View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				bottomBarPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				filtersPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				Animation animUp = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups);
				texturePanel.startAnimation(animUp);
			}
		}

		else if (view.getId() == R.id.txtuersbybacjk) {
			collageView.setFreHandDrawMode(false);
			if (colorPanel.getVisibility()==View.VISIBLE) {
				colorPanel.setVisibility(View.GONE);
			} else {
				Animation animUp = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups);
				// The animation starts before the panel becomes visible, and it plays once the
				// view is shown.
				colorPanel.startAnimation(animUp);
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomBarPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.VISIBLE);
				filtersPanel.setVisibility(View.GONE);
			}
		}

		else if (view.getId() == R.id.colimgers) {
			colorPanel.setVisibility(View.GONE);
		}

		else if (view.getId() == R.id.editfonte) {
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility()==View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				bottomBarPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				filtersPanel.setVisibility(View.GONE);
				showTextEditor();

			}
		}else if(view.getId() == R.id.clinundos) {
			// Undo and redo switch free-hand mode on before acting on the drawing history.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
		}else if(view.getId() == R.id.redclicks) {
			collageView.setFreHandDrawMode(true);
			collageView.redo();
		}else if(view.getId() == R.id.dncliks) {
			
			collageView.setFreHandDrawMode(false);
			if (filtersPanel.isShown()) {
				filtersPanel.setVisibility(View.GONE);
			}
		}else if(view.getId() == R.id.imgbrsshviwsizes) {
			collageView.setFreHandDrawMode(true);
			// INVISIBLE keeps the slider's layout space, so the toolbar doesn't shift when it is
			// toggled.
			if (sizeSeekBar.isShown()) {
				
				sizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				sizeSeekBar.setVisibility(View.VISIBLE);
			}
		}
		
		else if(view.getId() == R.id.imviwcolbtns) {
			collageView.setFreHandDrawMode(true);
			// Tells openColorPicker to edit "color_1", the draw colour.
			colorTargetSecondary = false;
			openColorPicker();
		}
		
		else if(view.getId() == R.id.imgbtns) {
			// The panel is hidden and the bottom bar shown even when addTextOverlay returns early
			// for empty text.
			addTextOverlay();
			textPanel.setVisibility(View.INVISIBLE);
			Animation animRight = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.tobmanims);
			textPanel.startAnimation(animRight);
			bottomBarPanel.setVisibility(View.VISIBLE);
		}
		
		else if(view.getId() == R.id.colimgviwers) {
			collageView.setFreHandDrawMode(false);
			colorTargetSecondary = true;
			openColorPicker();
		}
		
		
		
		else if(view.getId() == R.id.imgforfnter) {
			bottomBarPanel.setVisibility(View.GONE);
		}
		
		else if(view.getId() == R.id.btnforsaves) {
				try {
					// Saving is allowed only after every cell of the frame holds a photo (see
					// cellCounter). The sticker view is locked before capture, and any exception
					// in this branch is swallowed.
					if(cellCounter>(collageView.getNumberOfRectInFrame())){
						Bitmap bitmap=captureStickerCanvas();
						if(bitmap!=null){
							try {
								stickerView.setLocked(true);
								saveBitmap(captureStickerCanvas());
							} catch (Exception e) {
								e.printStackTrace();
							}
							
						}else{
							Toast.makeText(this,
									"Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
						}

					}else{
						Toast.makeText(this,
								"Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					
				}
		}
	}

	/**
	 * An unmeasured view (height 0 or less) is measured without limits and laid out at (0, 0) at
	 * its natural size before drawing. A measured view is drawn at its current size. A width or
	 * height of 0 makes createBitmap throw IllegalArgumentException.
	 */
	public static Bitmap captureView(View v) {

	    Bitmap b = null;
	
	    if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
	        b = Bitmap.createBitmap(v.getMeasuredWidth(),
	                v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

	        Canvas c = new Canvas(b);
	        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
	
	        v.draw(c);
	    } else {
	        b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
	                Bitmap.Config.ARGB_8888);

	        Canvas c = new Canvas(b);
	        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
	
	        v.draw(c);
	    }
	
	    return b;
	}

	@SuppressLint("NewApi")
	private void showTextEditor() {
		
		 textEditorDialog=new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textEditorDialog.setContentView(R.layout.kindlelayout47);
		textEditorDialog.setCancelable(true);
		textEditorDialog.setCanceledOnTouchOutside(true);
		textEditorDialog.show();
		
		final RelativeLayout mainLayout=(RelativeLayout)textEditorDialog.findViewById(R.id.fnttxtcollers);
		// The editing area takes the screen height divided by 2.2, cut to an int: 1920 gives 872.
		mainLayout.getLayoutParams().height=(int) (Kindlenewclass32.screenHeight/2.2);
		
	keyboardButton=(ImageView)textEditorDialog.findViewById(R.id.kyboards);
	textStylesButton=(ImageView)textEditorDialog.findViewById(R.id.txtstyles);
	textColorButton=(ImageView)textEditorDialog.findViewById(R.id.txtcolor);
	backTextColorButton=(ImageView)textEditorDialog.findViewById(R.id.backtxtcolor);
	shadowColorButton=(ImageView)textEditorDialog.findViewById(R.id.shocilors);
	lineTextButton=(ImageView)textEditorDialog.findViewById(R.id.lintxts);
	okayColorButton=(ImageView)textEditorDialog.findViewById(R.id.okaycolors);
	
	textStickerView=(Photokindlesticer12)textEditorDialog.findViewById(R.id.pictureedits);
	textFontGrid=(GridView)textEditorDialog.findViewById(R.id.gridvietxts);
	textColorGrid=(GridView)textEditorDialog.findViewById(R.id.gridcoloes);
	backColorGrid=(GridView)textEditorDialog.findViewById(R.id.gridbaclcolor);
	shadowColorGrid=(GridView)textEditorDialog.findViewById(R.id.gridcolids);
	outlineBackColorLayout=(LinearLayout)textEditorDialog.findViewById(R.id.outlinbackcolors);
	backColorLayout=(LinearLayout)textEditorDialog.findViewById(R.id.bckcolors);
	opacitySeekBar=(SeekBar)textEditorDialog.findViewById(R.id.opocitycolors);
	shadowSeekBar=(SeekBar)textEditorDialog.findViewById(R.id.shkbarids);
	
	textStickerView.setGravity(Gravity.CENTER);
	
	
	
	opacitySeekBar.setOnSeekBarChangeListener(new BackgroundColorSeekListener2(this));
	shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekListener(this));
	okayColorButton.setOnClickListener(new AddTextClickListener5(this));
	backTextColorButton.setOnClickListener(new RecyclerTabClickListener(this));
	shadowColorButton.setOnClickListener(new ListTabClickListener(this));
	lineTextButton.setOnClickListener(new AlignToggleListener(this));
	textColorButton.setOnClickListener(new StickerTabListener3(this));
	textStylesButton.setOnClickListener(new ImageTabListener(this));
	keyboardButton.setOnClickListener(new TextInputClickListener(this));
	InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
	// Forces the soft keyboard open as the editor appears.
	imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
	        InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	@Override
	public void onFontSelected2(Object font) {
		Typeface typeFace=Typeface.createFromAsset(getAssets(), font.toString());
		
		textStickerView.setTypeface(typeFace);
		
	}

	@Override
	public void onColorSelected2(int position) {
		if (Color.parseColor("#123123") == position) {
			// Creates the dialog.
			AmbilWarnaDialog dialog=new AmbilWarnaDialog(this,
					Color.RED, true,new TextColorListener2(this));
			dialog.show();
		} else {
			
			
			textStickerView.setTextColor(position);

		}
		
	}

	@Override
	public void onItemDeleted(int position) {
		if (Color.parseColor("#f2f1f0") == position) {
			// Creates the dialog.
			AmbilWarnaDialog dialog=new AmbilWarnaDialog(this,
					Color.RED, true,new BackgroundColorListener(this));
			dialog.show();
		
		} else if (Color.parseColor("#123123") == position) {
			textBackgroundColor = Color.TRANSPARENT;
			textStickerView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = position;
			textStickerView.setBackgroundColor(position);
		}
		
		opacitySeekBar.setProgress(255);
	
	}

	@Override
	public void onThumbnailSelected(int position) {
		if (Color.parseColor("#f2f1f0") == position) {
			// Creates the dialog.
			AmbilWarnaDialog dialog=new AmbilWarnaDialog(this,
					Color.RED, true,new ShadowColorListener3(this));
			dialog.show();
		} else if (Color.parseColor("#123123") == position) {
			textShadowColor = Color.TRANSPARENT;
			textStickerView.setShadowLayer(0.01f,
					-3.0f, 3.0f, Color.TRANSPARENT);
		} else {
			textShadowColor = position;
			textStickerView.setShadowLayer(0.01f,
					-3.0f, 3.0f, position);
		}
		shadowSeekBar.setProgress(255);

	}


	/**
	 * Unlike the instance hideKeyboard, this uses the given view's window token and needs no field
	 * to be set.
	 */
	public static void hideKeyboard(Context ctx,View view) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}



	@Override
	public void onPause() {
		if (topAdView != null) {
			topAdView.pause();
		}
		if (bottomAdView != null) {
			bottomAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		if (topAdView != null) {
			topAdView.resume();
		}
		if (bottomAdView != null) {
			bottomAdView.resume();
		}
		
	}

	/**
	 * Shows the interstitial when one has loaded; otherwise it requests another through loadAd.
	 */
	final void showAd() {
		  // Show the ad if it's ready. Otherwise reload the ad.
		  if (interstitialAd != null &&
		      interstitialAd.isLoaded()) {
		    interstitialAd.show();
		  } else {
		    loadAd();
		  }
		}
	/**
	 * Requests an ad only when none is loaded yet. interstitialAd must already exist, as onCreate
	 * creates it before its first call.
	 */
	final void loadAd() {
		  if (!interstitialAd.isLoaded()) {
		    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
		      .tagForChildDirectedTreatment(true)
		      .build();
		    interstitialAd.loadAd(adRequest);
		  }
		}
	/**
	 * Draws stickerView onto a new ARGB_8888 bitmap of its current size. A view with zero width or
	 * height makes createBitmap throw, which the save branch of onClick catches.
	 */
	private Bitmap captureStickerCanvas(){
		Bitmap drawngviews = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas drawngcanvas = new Canvas(drawngviews);
		stickerView.draw(drawngcanvas);
		return drawngviews;
	}

	  
	  

	/**
	 * Each call builds a new full-screen sticker dialog and stores it in stickerDialog, with its
	 * own banner and a grid of EditModeConstants.stickerIds.
	 */
	private  void showStickerDialog() {
		
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.kindlelayout72);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		// The main banner is kept in bottomAdView; a banner from an earlier dialog is destroyed.
		if (bottomAdView == null) {
			bottomAdView = topAdView;
		} else if (topAdView != null) {
			topAdView.destroy();
		}
		
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext()))

		{

			// From here on, topAdView refers to the dialog's banner, so onPause, onResume and
			// onDestroy act on this banner and on the main banner kept in bottomAdView.
			topAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);

			com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build();

			topAdView.loadAd(adRequest);
		} else {

			topAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			topAdView.getLayoutParams().height = 0;
			
		}

		
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);
		
		
		// The adapter gets EditModeConstants.stickerIds and this activity as its listener.
		stickerAdapter=new DrawableAdapter(this,R.layout.kindlelayout77, EditModeConstants.stickerIds,this);
		
		
		stickerGrid.setAdapter(stickerAdapter);
		
		
		
		
		stickerCategoryBird = (ImageView) stickerDialog
				.findViewById(R.id.stikbutonsbird);
		stickerCategory1 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons1);
		stickerCategory5 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons5);
		stickerCategory2 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons2);
		stickerCategory3 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons3);
		stickerCategory4 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons4);

		stickerCategoryBird.setOnClickListener(new FirstToolListener(this));
		stickerCategory1.setOnClickListener(new SecondToolListener(this));
		stickerCategory5.setOnClickListener(new ThirdToolListener(this));
		stickerCategory2.setOnClickListener(new FourthToolListener(this));
		stickerCategory3.setOnClickListener(new NoOpClickListener4(this));
		stickerCategory4.setOnClickListener(new FifthToolListener(this));

		stickerDialog.show();
		
	}
	

	/**
	 * Saving runs in SavePhotoTask2, which gets this activity in both its first two arguments and
	 * the captured bitmap.
	 */
	private void saveBitmap(Bitmap fullBitmap) {

		new SavePhotoTask2(this, this,  fullBitmap).execute(new Void[0]);	
	}

	
	@Override
	public void onDrawableSelected(int resID) {

		Drawable drawable=ContextCompat.getDrawable(getApplicationContext(), resID);
		
		stickerView.addSticker(new DrawableSticker(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
		
	}

	@Override
	public void onColorSelected(int position) {
		
		if (Color.parseColor("#123123") == position) {
			// Creates the dialog.
			AmbilWarnaDialog dialog=new AmbilWarnaDialog(this,
					Color.RED, true,new TextColorPickerListener3(this));
			dialog.show();
		} else {
			textStickerView.setTextColor(position);

		}
		
	}

	@Override
	public void onFrameSelected(int position) {
		
		
		if (Color.parseColor("#f2f1f0") == position) {
			// Creates the dialog.
			AmbilWarnaDialog dialog=new AmbilWarnaDialog(this,
					Color.RED, true,new BackgroundPickerListener(this));
			dialog.show();
		} else if (Color.parseColor("#123123") == position) {
			textBackgroundColor = Color.TRANSPARENT;
			textStickerView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = position;
			textStickerView.setBackgroundColor(position);
		}

		opacitySeekBar.setProgress(255);
		
	}

	@Override
	public void onBackgroundSelected(int position) {
		
		// The sentinels match onThumbnailSelected and drive the shadow colour in the same way.
		if (Color.parseColor("#f2f1f0") == position) {
			// Creates the dialog.
			AmbilWarnaDialog dialog=new AmbilWarnaDialog(this,
					Color.RED, true,new ShadowPickerListener(this));
			dialog.show();
		} else if (Color.parseColor("#123123") == position) {
			textShadowColor = Color.TRANSPARENT;
			textStickerView.setShadowLayer(0.01f,
					-3.0f, 3.0f, Color.TRANSPARENT);
		} else {
			textShadowColor = position;
			textStickerView.setShadowLayer(0.01f,
					-3.0f, 3.0f, position);
		}

		shadowSeekBar.setProgress(255);
		
	}

	@Override
	public void onFontSelected(Object font) {


		Typeface typeFace=Typeface.createFromAsset(getAssets(), font.toString());
		
		textStickerView.setTypeface(typeFace);
		
	}

	

	

	@Override
	protected void onRestart() {
		
		super.onRestart();
		
		if(stickerView!=null){
			stickerView.setLocked(false);
		}
		
	}
	
	
}
