/*
 * Builds a photo collage on screen from a frame bitmap, a tiled texture, photos clipped into frame
 * regions, text items, drawable stickers and free-hand drawing, then saves the result through
 * SaveCollageTask. The frame id comes from the COLLAGE intent extra or from a pick in the
 * thumbnail strip. onProgress records which region to fill and opens the gallery; the returned
 * path goes to a load task. Region outlines come from ClipPathData and are scaled by
 * mapRectToCanvas. State is shared across calls: mapRectToCanvas writes scaleX and scaleY,
 * onItemSelected stores touchInfo and selectedIndex, and layerCounter counts placed photos.
 * Several steps depend on order: collageView must hold its bitmap before texturing,
 * mapRectToCanvas must run before clip paths are built, and showTextEditor must run before the
 * text-style callbacks.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.FileDeleter;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.Seondgallery;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.PhotoBorder;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.SelectionListener;
import com.aldevel.Glass.Photo.Frame.TextSticker;
import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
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

/**
 * The activity implements the tap, progress, item-selection and sticker-selection listener
 * interfaces, so collageView, the thumbnail strip and the grid adapters all call back into this
 * one object.
 */
public class Photokinldecollage12 extends Activity implements View.OnClickListener,
		SelectionListener, ProgressListener, ItemSelectListener,
		StickerSelectionListener {
	/**
	 * Holds the frame bitmap, the photo and text items, the texture overlay and free-hand drawing.
	 * Most methods here read its getBitmap() size or its frameBounds, so it has to be bound in
	 * onCreate before any of them run.
	 */
	Photokinldecollage16 collageView;
	private Bitmap collageBitmap;
	Bitmap overlayBitmap;
	private ImageView changeImageView;
	private ImageView textToolButton;
	ImageView saveButton;
	private LinearLayout fontListLayout;
	private Point screenSize;
	private float density;
	/**
	 * Supplies each frame's anchor points through getShapePoints(collageId). Rows are read as
	 * points[selectedIndex - 1], so row k belongs to region k + 1.
	 */
	private CollageApplication2 layoutProvider;
	private View imagePanel;
	/**
	 * Resource id of the current frame bitmap. The same number is also the key for getShapePoints
	 * and ClipPathData.getClipPoints, so the frame image and its region data are looked up
	 * together.
	 */
	private int collageId;
	private EditText textInput;
	private static File cacheDir;
	/**
	 * Drawable tiled over the frame by tileTexture. It is picked once in onCreate and reused by
	 * onItemSelected(int), so the texture does not change when the frame changes.
	 */
	int textureId;
	int pendingIndex;
	private LinearLayout fontPanel;
	String flipPath;
	private String fontName;
	private LinearLayout optionsPanel;
	private View textPanel;
	private View filterPanel;

	// New Stricker Releted Logic

	private View stickerPanel;
	boolean enabled = true;
	ImageView stickerButton;
	private ImageView stickerBirdButton;
	/**
	 * When true, onDrawableSelected2 sets the collage brush instead of adding a sticker item.
	 */
	boolean stickerMode = false;
	StickerView stickerView;
	PhotoItem selectedCollageImage;
	LoadingDialog saveDialog;
	LoadingDialog flipDialog;
	private ArrayList pendingItems = new ArrayList();
	private String[] fontNames = { "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv" };

	private TextSticker currentTextSticker;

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
	Animation bounceAnimation;
	static final String TAG = Photokinldecollage12.class.getSimpleName();
	private Dialog loadingDialog;
	Context context;
	/**
	 * Selects the preference key that showBackgroundColorPicker reads: color_2 when true, color_1
	 * when false. The two color buttons in onClick set it just before they open the picker.
	 */
	boolean useSecondColor;
	/**
	 * Text background color from the text editor. It is 0 when the #123123 entry is picked, and
	 * that path also sets the view transparent.
	 */
	int backgroundColor;
	/**
	 * Text shadow color from the text editor. It is 0 when the #123123 entry clears the shadow.
	 */
	int shadowColor;
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	ImageView textColorButton;
	ImageView textLineButton;
	ImageView backColorButton;
	ImageView shadowColorButton;
	ImageView textStyleButton;
	ImageView keyboardButton;
	private ImageView stickerTab1;
	private ImageView stickerTab5;
	private ImageView stickerTab2;
	private ImageView stickerTab3;
	private ImageView stickerTab4;
	DrawableAdapter stickerAdapter;
	StickerGridAdapter backColorAdapter;
	FontAdapter textFontAdapter;
	ColorAdapter2 textColorAdapter;
	ColorAdapter shadowColorAdapter;
	ImageView okColorButton;
	ImageView editFontButton;
	Photokindlesticer12 textEditView;
	Dialog textEditDialog;
	LinearLayout backColorLayout;
	LinearLayout backColorContainer;
	GridView fontGrid;
	GridView colorGrid;
	GridView backColorGrid;
	GridView shadowColorGrid;
	private InterstitialAd interstitialAd;
	private AdView adViewBottom;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	boolean flipSaved;
	int mode = 1;
	private AdView adViewTop;
	private SeekBar sizeSeekBar;
	private int photoType;
	/**
	 * Frame-to-screen scale factors. mapRectToCanvas writes them as a side effect, and the
	 * clip-path loops read them, so they stay valid only for the frame bitmap that was last
	 * measured.
	 */
	private float scaleX;
	private float scaleY;
	/**
	 * One-based region number set by onProgress and by a tap on a photo. Regions are read as
	 * points[selectedIndex - 1], so it must be at least 1 before a photo is added, or the lookup
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private int selectedIndex;
	private Dialog stickerDialog;
	private GridView stickerGrid;
	/**
	 * Tap position saved by onItemSelected. addImageToRegion tests it against the region path.
	 */
	private CollageItem touchInfo;
	/**
	 * Number handed to setPhotoCount for the next clipped photo. Saving is allowed only once it
	 * exceeds the frame's rect count.
	 */
	private int layerCounter = 1;

	public Photokinldecollage12() {
	}

	/**
	 * Replaces currentItem with a new photo from filePath, but only if the saved touch point lies
	 * inside regionPath. The old item's border is carried over. The anchor point comes from row
	 * selectedIndex - 1 of the frame's shape points.
	 */
	void addImageToRegion(String filePath, Path regionPath,
			Object currentItem) {
		float[][] points = layoutProvider.getShapePoints(collageId);
		float x = points[selectedIndex - 1][0];
		float y = points[selectedIndex - 1][1];
		// Zero-size rectangle at the anchor point, because x - 0 and x + 0 are equal. For example,
		// anchor (120, 80) gives RectF(120, 80, 120, 80).
		RectF rect1 = new RectF(x - 0, y - 0, x + 0, y + 0);
		int w = screenSize.x;
		int h = screenSize.y;
		// The photo is decoded scaled against the screen size rather than the region size.
		Bitmap bitmap = BitmapLoader.loadScaledBitmap(this, w, h,
				true, null, filePath);
		// Besides mapping the rectangle, this call refreshes scaleX and scaleY from the current
		// frame bitmap.
		RectF rect2 = mapRectToCanvas(screenSize, rect1);
		Region portion = new Region();
		RectF portionBounds = new RectF();
		regionPath.computeBounds(portionBounds, true);
		// The Region is clipped to the path's own bounds, truncated to ints, so contains() is true
		// only for points inside the path outline.
		portion.setPath(regionPath, new Region((int) portionBounds.left,
				(int) portionBounds.top, (int) portionBounds.right,
				(int) portionBounds.bottom));

		// Every pass tests the same saved touch point. Either the first pass replaces the item and
		// returns, or no pass adds anything and the method ends without a change.
		for (int i = 0; i < points.length; i++) {
			if (!portion.contains((int) this.touchInfo.getX(),
					(int) this.touchInfo.getY())) {
				continue;
			}
			PhotoItem photoImage = new PhotoItem(bitmap, getResources());
			photoImage.setRect(rect1);
			// The border is read from the old item, falling back to collageView.getBorder, before
			// the old item leaves getImages(). After that removal it could no longer be looked up.
			PhotoBorder border = ((PhotoItem) currentItem).getBorder();
			if (border == null) {
				border = collageView.getBorder(currentItem);
			}
			// The old item is removed before the new one is added, so the list ends up with only
			// the replacement for this region.
			collageView.getImages().remove(currentItem);
			photoImage.setPath(filePath);
			photoImage.setSticker(false);
			photoImage.setSelected(false);
			collageView.addItem(photoImage);
			collageView.placeItem(getBaseContext(), rect2, regionPath);
			// The border is reattached after placeItem has positioned the new item. A null border
			// leaves the new item without one.
			if (border != null) {
				photoImage.setBorder(border);
			}
			return;
		}
		
	}

	/**
	 * Adds the photo at filePath to region selectedIndex, clipped by a Path built from that
	 * region's ClipPathData points. The method then marks the region's cell as selected and passes
	 * the running photo number to the view.
	 */
	void addClippedImage(String filePath) {
		float[][] regions = this.layoutProvider.getShapePoints(this.collageId);
		float[][][] clips = ClipPathData.getClipPoints(this.collageId);
		Path regionPath = new Path();
		float x = regions[this.selectedIndex - 1][0];
		float y = regions[this.selectedIndex - 1][1];
		RectF rect1 = new RectF(x - 0, y - 0, x + 0, y + 0);
		Bitmap bitmap = BitmapLoader.loadScaledBitmap(this,
				this.screenSize.x, this.screenSize.y, true, null, filePath);

		// Must come before the path loop, because it sets scaleX and scaleY for the current frame
		// bitmap and the loop reads them.
		RectF rect2 = mapRectToCanvas(this.screenSize, rect1);

		float[][] clip = clips[this.selectedIndex - 1];

		boolean move = true;
		// Only the first point starts the subpath with moveTo; move turns false after it, and
		// every later point is joined with lineTo. Each point maps to (x * scaleX +
		// frameBounds.left, y * scaleY + frameBounds.top). With scaleX 1.2, left 40 and x 100,
		// that gives 160.
		for (int i = 0; i < clip.length; i++) {
			if (move) {
				if (!move) {
					move = true;
				} else {
					move = false;
				}
				regionPath.moveTo(clip[i][0] * this.scaleX + this.collageView.frameBounds.left,
						clip[i][1] * this.scaleY + this.collageView.frameBounds.top);
			} else {
				regionPath.lineTo(clip[i][0] * this.scaleX + this.collageView.frameBounds.left,
						clip[i][1] * this.scaleY + this.collageView.frameBounds.top);
			}
		}
		PhotoItem photoImage = new PhotoItem(bitmap, getResources());
		photoImage.setRect(rect1);
		photoImage.setSticker(false);
		photoImage.setPath(filePath);
		photoImage.setSelected(false);
		this.collageView.addItem(photoImage);
		this.collageView.placeItem(getBaseContext(), rect2, regionPath);
		// setSelectedCell takes the zero-based index, which is one less than selectedIndex.
		this.collageView.setSelectedCell(this.selectedIndex - 1);
		// Post-increment: the view receives the value before the increment. The first photo passes
		// 1 and leaves layerCounter at 2.
		this.collageView.setPhotoCount(this.layerCounter++);
	}

	/**
	 * Builds the screen in a fixed order: ads, cache folders, the frame from the intent extras,
	 * the sticker view and brush bar, the text input, then initFrame, the random texture and the
	 * frame thumbnail strip.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout34);
		// Mode 0 is Context.MODE_PRIVATE. The editor is created once here and kept in prefsEditor.
		this.prefs = getSharedPreferences("myshare", 0);
		this.prefsEditor = this.prefs.edit();
		this.backgroundColor = 0;
		this.shadowColor = 0;

		PhotoApplication2.featureEnabled = true;

		// With a network the top banner loads a child-directed request. Without one, its height is
		// set to 0 so the layout gives it no space.
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
			this.adViewTop = ((AdView) findViewById(R.id.mainLayout1));
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("YOUR_TEST_DEVICE_ID")
			.tagForChildDirectedTreatment(true)
			.build();
			this.adViewTop.loadAd(adRequest);
		} else {
			this.adViewTop = ((AdView) findViewById(R.id.mainLayout1));
			this.adViewTop.getLayoutParams().height = 0;
		}
		// A load is requested immediately, so showInterstitialAd can later find a loaded ad. Ad
		// events go to AdCloseListener.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadInterstitialAd();
		
		context = this;

		this.layoutProvider = new CollageApplication2();

		// Both folders are created if missing; the result of mkdirs is not checked.
		cacheDir = new File(PhotoApplication2.effectsDirectory);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		File tmp = new File(PhotoApplication2.cacheDirectory);
		if (!tmp.exists()) {
			tmp.mkdirs();
		}

		this.imagePanel = findViewById(R.id.incled_f);

		// collageId 0 means no frame was passed in. No collage bitmap is decoded in that case, but
		// initFrame still runs with id 0.
		this.collageId = 0;
		Bundle extras = getIntent().getExtras();
		if ((extras != null) && (extras.containsKey("COLLAGE"))) {
			this.photoType = extras.getInt("PHOTO_TYPE");
			this.collageId = extras.getInt("COLLAGE");
		}
		this.collageView = ((Photokinldecollage16) findViewById(R.id.photimahe));
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);

		// Initial draw color comes from the default preferences under color_1, with -845543 used
		// when the key is unset.
		int drawColor = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("color_1", -845543);
		this.collageView.setDrawColor(drawColor);

		this.stickerView = ((StickerView) findViewById(R.id.stikmimgviews));
		this.stickerView.setBackgroundColor(Color.TRANSPARENT);
		// Saving locks the sticker view and onRestart unlocks it again, so it starts unlocked
		// here.
		this.stickerView.setLocked(false);
		this.stickerView.setConstrained(true);
		this.stickerView
				.setOnStickerOperationListener(new StickerEventLogger2(this));

		this.sizeSeekBar = ((SeekBar) findViewById(R.id.sekbrforbrhshizs));
		// Brush size range is 0 to 50, starting at 10. BrushSizeListener receives the changes.
		this.sizeSeekBar.setMax(50);
		this.sizeSeekBar.setProgress(10);
		this.sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener(this));

		this.bounceAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.bouncer);

		this.changeImageView = ((ImageView) findViewById(R.id.chngerimgs));
		this.textToolButton = ((ImageView) findViewById(R.id.txtuersbybacjk));
		this.editFontButton = ((ImageView) findViewById(R.id.editfonte));
		this.stickerButton = ((ImageView) findViewById(R.id.stcikers));
		this.saveButton = ((ImageView) findViewById(R.id.btnforsaves));

		this.textPanel = findViewById(R.id.incled_c);
		this.stickerPanel = findViewById(R.id.incled_d);
		this.optionsPanel = ((LinearLayout) findViewById(R.id.fnters));
		this.fontListLayout = ((LinearLayout) findViewById(R.id.linttxterids));

		populateFontList();
		this.textPanel.setVisibility(View.GONE);

		this.filterPanel = findViewById(R.id.incled_a);

		WindowManager manager = ((WindowManager) getSystemService("window"));
		Display display = manager.getDefaultDisplay();
		this.screenSize = getDisplaySize(display);
		// Decoded without density scaling and handed to initFrame with the frame id.
		Bitmap noPhoto = decodeResourceBitmap(R.drawable.photoads, false);
		// Only a non-zero id is decoded as a frame bitmap, with density scaling on.
		if (this.collageId != 0) {
			this.collageBitmap = decodeResourceBitmap(this.collageId, true);
			this.collageView.setFrameBitmap(this.collageBitmap);
			this.collageView.invalidate();
		}

		this.textInput = ((EditText) findViewById(R.id.editorids));
		setupTextInput();

		this.pendingItems.clear();

		this.fontPanel = ((LinearLayout) findViewById(R.id.incled_b));
		this.fontPanel.setVisibility(View.INVISIBLE);

		// initFrame must run before the texture steps below, because tileTexture reads
		// collageView.getBitmap() for its size and mask.
		this.collageView.initFrame(this.collageId, noPhoto, this.screenSize);

		this.density = getResources().getDisplayMetrics().density;
		// If the random pick is txtpltfont, texturephotos03 is used instead.
		this.textureId = pickRandom(PhotoApplication2.textureResIds);
		if (this.textureId == R.drawable.txtpltfont) {
			this.textureId = R.drawable.texturephotos03;
		}
		this.collageView.setTexture(blurShadow(tileTexture(this.textureId)));
		this.collageView.invalidate();
		// Fills the frame strip for this photoType. A pick comes back through onItemSelected(int),
		// since this activity is passed as the listener.
		FrameThumbnailStrip.populateStrip(this,
				(LinearLayout) findViewById(R.id.linfrmdids), this,
				this.photoType);
	}

	/**
	 * Wires the text box so typing is handled by TextChangedListener and focus loss by
	 * FocusLostListener.
	 */
	private void setupTextInput() {
		this.textInput.addTextChangedListener(new TextChangedListener(this));

		this.textInput.setOnFocusChangeListener(new FocusLostListener(this));
	}

	/**
	 * Hides the soft keyboard using the text box's window token. "input_method" is the
	 * Context.INPUT_METHOD_SERVICE name.
	 */
	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
		imm.hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
	}

	/**
	 * Despite its name, this fills the strip with texture thumbnails. Each item's view id is its
	 * index into PhotoApplication2.textureResIds, so the click listener can tell which texture was
	 * picked.
	 */
	@SuppressLint("InflateParams")
	private void populateFontList() {
		// Existing children are removed first, so a repeat call rebuilds the strip instead of
		// appending duplicates.
		if (this.fontListLayout != null) {
			this.fontListLayout.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		for (int i = 0; i < PhotoApplication2.textureResIds.length; i++) {
			RelativeLayout item = (RelativeLayout) inflater.inflate(
					R.layout.kindlelayout4, null);
			item.setId(i);
			item.setOnClickListener(new TexturePickClickListener(this));
			((ImageView) item.findViewById(R.id.picimgers))
					.setImageResource(PhotoApplication2.textureResIds[i]);
			this.fontListLayout.addView(item);
		}
	}

	/**
	 * Returns a bitmap the size of the collage bitmap with the texture tiled across it in both
	 * directions. Every pixel whose collage-bitmap value is exactly 0 is then cleared, so the
	 * texture shows only where the frame has pixels. Each pixel array holds width * height ints: a
	 * 1000 x 1500 frame needs two arrays of 1,500,000 ints, about 6 MB each.
	 */
	protected Bitmap tileTexture(int textureId) {
		Bitmap baseBitmap = this.collageView.getBitmap();
		int width = baseBitmap.getWidth();
		int height = baseBitmap.getHeight();
		Rect drawableRect = new Rect(0, 0, width, height);

		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(
				textureId);
		drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap textureBitmap = Bitmap.createBitmap(drawableRect.width(),
				drawableRect.height(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(textureBitmap);
		drawable.setBounds(drawableRect);
		drawable.draw(canvas);

		int[] baseColors = new int[drawableRect.width() * drawableRect.height()];
		int[] textureColors = new int[drawableRect.width()
				* drawableRect.height()];

		baseBitmap.getPixels(baseColors, 0, drawableRect.width(), 0, 0,
				drawableRect.width(), drawableRect.height());
		textureBitmap.getPixels(textureColors, 0, drawableRect.width(), 0, 0,
				drawableRect.width(), drawableRect.height());

		// Only the exact int 0 is masked. A transparent pixel with non-zero color bits keeps its
		// texture pixel.
		for (int index = 0; index < baseColors.length; index++) {
			if (baseColors[index] == 0) {
				textureColors[index] = 0;
			}
		}
		textureBitmap.setPixels(textureColors, 0, drawableRect.width(), 0, 0,
				drawableRect.width(), drawableRect.height());

		return textureBitmap;
	}

	/**
	 * Uniform pick using a new Random on each call. Random.nextInt throws IllegalArgumentException
	 * for an empty array.
	 */
	public static int pickRandom(int[] array) {
		int index = new Random().nextInt(array.length);
		return array[index];
	}

	/**
	 * Returns a bitmap the same size as bmSrc with a black blurred halo behind it. extractAlpha
	 * with a SOLID 15-pixel blur returns an alpha mask larger than the source and writes that
	 * mask's top-left position into offset. Drawing at the offset lines the mask up with the
	 * source, and anything past the edges is cut off by the fixed canvas size. The source is drawn
	 * last, on top.
	 */
	public Bitmap blurShadow(Bitmap bmSrc) {
		Bitmap shadow = Bitmap.createBitmap(bmSrc.getWidth(),
				bmSrc.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas shadowCanvas = new Canvas(shadow);
		shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint paint = new Paint();
		paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));

		int[] offset = new int[2];
		Bitmap shadowTmp = bmSrc.extractAlpha(paint, offset);
		paint = new Paint();
		// An alpha-only bitmap is drawn in the paint's color, so the halo comes out black.
		paint.setColor(Color.BLACK);

		shadowCanvas.drawBitmap(shadowTmp, offset[0], offset[1], paint);
		// The temporary mask is recycled once drawn. It must not be used after this line.
		shadowTmp.recycle();

		shadowCanvas.drawBitmap(bmSrc, 0f, 0f, null);
		return shadow;
	}
	
	/**
	 * Same masking as tileTexture, but the fill is one solid color: pixels where the collage
	 * bitmap is exactly 0 stay transparent, and all others take the color.
	 */
	protected Bitmap createColorBitmap(int color) {
		Bitmap baseBitmap = this.collageView.getBitmap();
		int width = baseBitmap.getWidth();
		int height = baseBitmap.getHeight();
		Rect drawableRect = new Rect(0, 0, width, height);

		Bitmap textureBitmap = Bitmap.createBitmap(drawableRect.width(),
				drawableRect.height(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(textureBitmap);
		canvas.drawColor(color);

		int[] baseColors = new int[drawableRect.width() * drawableRect.height()];
		int[] textureColors = new int[drawableRect.width()
				* drawableRect.height()];

		baseBitmap.getPixels(baseColors, 0, drawableRect.width(), 0, 0,
				drawableRect.width(), drawableRect.height());
		textureBitmap.getPixels(textureColors, 0, drawableRect.width(), 0, 0,
				drawableRect.width(), drawableRect.height());

		for (int index = 0; index < baseColors.length; index++) {
			if (baseColors[index] == 0) {
				textureColors[index] = 0;
			}
		}
		textureBitmap.setPixels(textureColors, 0, drawableRect.width(), 0, 0,
				drawableRect.width(), drawableRect.height());

		return textureBitmap;
	}

	/**
	 * Display.getSize is tried first. If it is missing at runtime, the NoSuchMethodError path
	 * falls back to getWidth and getHeight.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(Display display) {
		Point result = new Point();
		try {
			display.getSize(result);
		} catch (NoSuchMethodError e) {
			result.x = display.getWidth();
			result.y = display.getHeight();
		}
		return result;
	}

	/**
	 * Decodes as RGB_565 with dithering, which uses 16 bits per pixel and has no alpha channel.
	 * With isScaled true the bitmap is scaled to the screen density; with false it keeps the
	 * resource's pixel size.
	 */
	private Bitmap decodeResourceBitmap(int id, boolean isScaled) {
		BitmapFactory.Options localOptions = new BitmapFactory.Options();
		localOptions.inDither = true;
		localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		if (isScaled) {
			localOptions.inScaled = true;
		} else {
			localOptions.inScaled = false;
		}
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id,
				localOptions);
		return bitmap;
	}

	/**
	 * Opens the color picker starting from the stored color for the current key, with -845543 when
	 * the key is unset. The choice is handled by DrawColorListener, which gets the default
	 * preferences.
	 */
	public void showBackgroundColorPicker() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int color;
		if (this.useSecondColor)
			color = prefs.getInt("color_2", -845543);
		else
			color = prefs.getInt("color_1", -845543);
		new yuku.ambilwarna.AmbilWarnaDialog(this, color, true,
				new DrawColorListener(this, prefs)).show();
	}

	/**
	 * Taps on collage items land here. A non-sticker photo opens a four-action dialog; anything
	 * else opens a removal prompt. A null item does nothing.
	 */
	@Override
	public void onItemSelected(Object item, CollageItem touchInfo,
			int selectedIndex) {
		if (item != null) {
			if ((item instanceof PhotoItem)
					&& (!((PhotoItem) item).isSticker())) {

				// The item, tap point and region number are saved here because the dialog's
				// actions, and addImageToRegion, read them after this method returns.
				this.selectedCollageImage = ((PhotoItem) item);
				this.touchInfo = touchInfo;
				this.selectedIndex = selectedIndex;

				// Title-less, transparent and not cancelable, so the back key does not close it;
				// only its own rows act on it.
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setContentView(R.layout.kindlelayout27);
				dialog.setCancelable(false);
				dialog.show();

				LinearLayout layout2 = (LinearLayout) dialog
						.findViewById(R.id.eftdialogs);
				LinearLayout layout3 = (LinearLayout) dialog
						.findViewById(R.id.photorepalces);
				LinearLayout layout4 = (LinearLayout) dialog
						.findViewById(R.id.canslphotoos);
				// Each row gets a listener that receives the dialog, plus the item where the
				// action needs it.
				layout4.setOnClickListener(new CancelClickListener(this,dialog));

				LinearLayout layout1 = (LinearLayout) dialog
						.findViewById(R.id.photoflieper);
				layout1.setOnClickListener(new SaveImageClickListener(this, dialog, item));

				layout2.setOnClickListener(new OpenKindleEditorListener( this,dialog, item));
				
				layout3.setOnClickListener(new OpenOtherEditorListener(this,dialog));

			} else {
				Dialog dialog1 = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
				dialog1.setContentView(R.layout.kindlelayout6);
				TextView title = (TextView) dialog1
						.findViewById(R.id.namhedertxtview);
				TextView msg = (TextView) dialog1
						.findViewById(R.id.watermrktxtviews);
				Button btnFrontCamera = (Button) dialog1
						.findViewById(R.id.nowatermarks);
				btnFrontCamera.setText("No");
				title.setText("Remove Sticker...!");
				msg.setText("Are You Sure You Want to Remove This Sticker.?");
				btnFrontCamera.setOnClickListener(new DismissClickListener(this, dialog1));
				Button btnRearCamera = (Button) dialog1
						.findViewById(R.id.okaywatermarks);
				btnRearCamera.setText("Remove");
				btnRearCamera.setOnClickListener(new DeleteObjectClickListener(this, item, dialog1));
				dialog1.show();
			}
		}
	}

	/**
	 * Ubhais scales y by -1, mirroring top to bottom. Aaadis scales x by -1, mirroring left to
	 * right.
	 */
	public static Bitmap flipBitmap(Bitmap src, ImageMode type) {
		Matrix matrix = new Matrix();
		if (type == ImageMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == ImageMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			// Any other mode returns the same bitmap object, not a copy.
			return src;
		}

		// The matrix flip produces a new bitmap, with filtering on.
		Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
				src.getHeight(), matrix, true);
		return dst;
	}

	/**
	 * Screen size as reported by DisplayMetrics, unlike screenSize, which comes from
	 * Display.getSize.
	 */
	final Point getScreenSize() {
		DisplayMetrics dimension = getResources().getDisplayMetrics();
		return new Point(dimension.widthPixels, dimension.heightPixels);
	}

	/**
	 * Maps a rectangle in frame-bitmap coordinates to screen coordinates and stores the two scale
	 * factors in scaleX and scaleY. Example: a 1080 x 1920 screen, frameBounds left 40 and top
	 * 100, and a 1000 x 1500 bitmap give scaleX = (1080 - 80) / 1000 = 1.0 and scaleY = (1920 -
	 * 200) / 1500 ≈ 1.147. Input point (200, 300) then maps to left 240 and top ≈ 444.
	 */
	public RectF mapRectToCanvas(Point screenSize, RectF faceRect) {
		RectF result = new RectF();
		Bitmap bitmap = this.collageView.getBitmap();
		int x = screenSize.x;
		int y = screenSize.y;
		int height = bitmap.getHeight();
		int width = bitmap.getWidth();
		// Both margins are removed from the screen size as twice frameBounds.top and twice
		// frameBounds.left.
		int availableHeight = (int) (y - this.collageView.frameBounds.top * 2.0F);
		int availableWidth = (int) (x - this.collageView.frameBounds.left * 2.0F);
		float scaleY = availableHeight * 1.0F / height * 1.0F;
		float scaleX = availableWidth * 1.0F / width * 1.0F;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		float left = faceRect.left;
		float right = faceRect.right;
		float top = faceRect.top;
		float bottom = faceRect.bottom;
		// Left and top add frameBounds.left and frameBounds.top; right and bottom add
		// frameBounds.right and frameBounds.bottom.
		result.set(left * scaleX + this.collageView.frameBounds.left, top * scaleY + this.collageView.frameBounds.top,
				right * scaleX + this.collageView.frameBounds.right, bottom * scaleY + this.collageView.frameBounds.bottom);
		return result;
	}

	/**
	 * Called when a region is chosen. It stores that region's one-based number, closes the font
	 * and filter panels, turns drawing off, and opens the gallery picker.
	 */
	@Override
	public void onProgress(int progress, int index) {
		this.selectedIndex = index;
		this.fontPanel.setVisibility(View.GONE);
		this.filterPanel.setVisibility(View.GONE);
		this.collageView.setFreHandDrawMode(false);
		openImagePicker();
	}

	/**
	 * Request code 100 routes the picked path to LoadUriTask in onActivityResult.
	 */
	private void openImagePicker() {
		Intent i = new Intent(this, Seondgallery.class);
		startActivityForResult(i, 100);
	}

	/**
	 * In sticker mode the resource becomes the drawing brush. Otherwise it is decoded and added as
	 * a non-editable sticker item, sized by fitImage against the frame bitmap's width and height.
	 */
	@Override
	public void onDrawableSelected2(int baseDrawableId) {
		if (this.stickerMode) {
			this.collageView.setBrushResource(baseDrawableId);
		} else {
			PhotoItem imageObject = new PhotoItem(
					BitmapFactory.decodeResource(getResources(),
							baseDrawableId), getResources());
			this.collageView.addItem(imageObject);
			imageObject.setEditable(false);
			imageObject.setSticker(true);
			int[] objectDimensions = { this.collageView.getBitmap().getWidth(),
					this.collageView.getBitmap().getHeight() };
			this.collageView.fitImage(this, true, objectDimensions);
			// A loading dialog is dismissed only if one exists and is showing.
			if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
				this.loadingDialog.dismiss();
			}
		}
		this.collageView.invalidate();
	}

	@Override
	public void onBackPressed() {
		hideAllPanels();
		overridePendingTransition(R.anim.extiacitviy_in,
				R.anim.extiacitviy_out);
	}

	public void onClickBack(View v) {
		hideAllPanels();
	}

	/**
	 * Adds the typed text as a selected, editable TextSticker near the screen center. Its color
	 * comes from color_2, with -845543 as the default, and empty text only shows a toast.
	 */
	public void addTextLayer() {
		this.collageView.setFreHandDrawMode(false);
		String text = this.textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			// Duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(this, "Please Add Text", 0).show();
		} else {
			int x = this.screenSize.x / 2;
			int y = this.screenSize.y / 2;
			Resources res = getResources();
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);

			int selectedFontColor = prefs.getInt("color_2", -845543);

			// 35 scaled by density, so a density of 3.0 gives 105 pixels.
			int textSize = (int) (35 * this.density);

			this.currentTextSticker = new TextSticker(text, this.fontName,
					textSize, selectedFontColor, toHexColor(selectedFontColor),
					res, getBaseContext());
			this.currentTextSticker.setSelected(true);
			this.currentTextSticker.setEditable(true);
			this.collageView.addItem(this.currentTextSticker);
			// With a 1080 x 1920 screen and size 105, the center is (540, 960), so the frame is
			// left 330, top 910, right 640, bottom 960.
			RectF targetFrame = new RectF((float) x - textSize * 2, y - 50, x + 100, y);
			this.collageView.placeItem(this, targetFrame, null);
			this.collageView.invalidate();
		}
	}

	@Override
	protected void onDestroy() {
		try {
			FileDeleter.deleteDirectory(Environment
					.getExternalStorageDirectory()
					+ "/dcim/"
					+ PhotoApplication2.albumFolderName
					+ "/temp");
		} catch (Exception localException) {
		}
		if (this.adViewTop != null) {
			this.adViewTop.destroy();
		}
		if (this.adViewBottom != null) {
			this.adViewBottom.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Moves existing photos into the regions of frame collageId. The photo at position n takes
	 * anchor n and clip path n, and all scaling uses the new frame bitmap. For example, three
	 * photos into a two-region frame places two of them and sets layerCounter to 3.
	 */
	private void layoutFrames(int collageId) {
		float[][] peaks = this.layoutProvider.getShapePoints(collageId);
		float[][][] clips = ClipPathData.getClipPoints(collageId);
		// The items are copied before clearItems, so the loop still has the old items after the
		// view's list is emptied.
		ArrayList<Object> items = new ArrayList<Object>(this.collageView.getImages());
		this.collageView.clearItems();
		int index = 0;
		for (Object item : items) {

			// Non-sticker PhotoItems are placed again; photos beyond the number of clip regions are
			// not put back after the clear. Stickers and text items are put back as they are.
			if (item instanceof PhotoItem) {
				if (!((PhotoItem) item).isSticker()) {

					PhotoItem cItem = (PhotoItem) item;
					// index counts only photos that were placed, so it also picks the next anchor
					// and clip row.
					if (index < clips.length) {
						Path regionPath = new Path();
						float x = peaks[index][0];
						float y = peaks[index][1];
						RectF rect1 = new RectF(x - 0, y - 0, x + 0, y + 0);
						// Called before the path loop so scaleX and scaleY match the new frame
						// bitmap.
						RectF rect2 = mapRectToCanvas(this.screenSize, rect1);
						boolean move = true;

						float[][] clip = clips[index];
						for (int i = 0; i < clip.length; i++) {
							if (move) {
								if (!move) {
									move = true;
								} else {
									move = false;
								}
								regionPath.moveTo(
										clip[i][0] * this.scaleX + this.collageView.frameBounds.left, 
										clip[i][1] * this.scaleY + this.collageView.frameBounds.top);
							} else {
								regionPath.lineTo(
										clip[i][0] * this.scaleX + this.collageView.frameBounds.left, 
										clip[i][1] * this.scaleY + this.collageView.frameBounds.top);
							}
						}
						cItem.setRect(rect2);
						cItem.setSelected(false);
						this.collageView.addItem(cItem);
						this.collageView.placeItem(getBaseContext(), rect2, regionPath);
						this.collageView.setSelectedCell(index);
						this.collageView.invalidate();
						index++;
					}
				} else {
					// Sticker PhotoItems are added back unchanged, in list order. Objects that are
					// not PhotoItem fail the instanceof test and are not added back.
					this.collageView.addItem(item);
				}
			}
		}
		// The next photo added with addClippedImage continues numbering from here.
		this.layerCounter = index + 1;
	}

	/**
	 * Closes only the first visible panel in the order font, filter, text, sticker, options,
	 * image, so each back press hides one panel. isShown also requires every ancestor to be
	 * visible. With none shown, super.onBackPressed runs the normal back handling.
	 */
	private void hideAllPanels() {
		this.collageView.setFreHandDrawMode(false);
		this.collageView.setFreHandDrawMode(false);
		if (this.fontPanel.isShown()) {
			this.fontPanel.setVisibility(View.GONE);
		} else if (this.filterPanel.isShown()) {
			this.filterPanel.setVisibility(View.GONE);
		} else if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (this.stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (this.optionsPanel.isShown()) {
			this.optionsPanel.setVisibility(View.GONE);
		} else if (this.imagePanel.isShown()) {
			this.imagePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Formats the color as hex. An opaque color prints eight digits with alpha first, for example
	 * -65536 gives "#FFFF0000". A color with alpha 0 prints at least six digits, for example
	 * 0x00123456 gives "#123456".
	 */
	private String toHexColor(int color) {
		String str = String.format("#%06X", new Object[] { Integer.valueOf(color & 0xFFFFFFFF) });
		return str;
	}

	@Override
	public void onItemSelected(int id) {
		if (this.collageId != id) {
			this.collageId = id;
			this.collageView.changeFrame(decodeResourceBitmap(id, true), id);
			this.collageView.setTexture(blurShadow(tileTexture(this.textureId)));
			layoutFrames(id);
			this.collageView.invalidate();
		}
		this.imagePanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bundle extras;
		boolean bitmapChanged = true;

		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			case 100:
				// A gallery pick is loaded asynchronously by LoadUriTask. A null intent or a
				// missing path does nothing.
				if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null)
					new LoadUriTask(this).execute(new String[] { data
							.getStringExtra("path") });

				break;

			case 101:
				// If data or its extras are null, the exception is thrown inside the try and only
				// printed, so nothing loads.
				try {
					String path = data.getExtras().getString("savepath");
					if (path != null) {
						new ReloadPhotoTask(this, path).execute(new String[] { path });
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 105:
				if (resultCode == RESULT_OK && data != null) {
					String path = data.getStringExtra("path");
					if (path != null) {
						new LoadPhotoTask(this, path).execute(new String[] { path });
					}
				}
				break;
			// Only reads the bitmapchanged flag into a local variable.
			case 200:
				if (data != null) {
					extras = data.getExtras();
					if (extras != null) {
						bitmapChanged = extras.getBoolean("bitmapchanged");
					}
				}
				break;
			}

		} else {
			setResult(RESULT_CANCELED);
		}

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.filters) {
			if (this.filterPanel.isShown()) {
				this.collageView.setFreHandDrawMode(false);
				this.filterPanel.setVisibility(View.GONE);
			} else {
				this.collageView.setFreHandDrawMode(true);
				this.fontPanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.optionsPanel.setVisibility(View.GONE);
				this.imagePanel.setVisibility(View.GONE);
				this.filterPanel.setVisibility(View.VISIBLE);
				this.filterPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups));
			}
		} else if (v.getId() == R.id.stcikers) {
			this.collageView.setFreHandDrawMode(false);
			if (this.stickerPanel.getVisibility() == View.VISIBLE) {
				this.stickerPanel.setVisibility(View.GONE);
			} else {
				this.fontPanel.setVisibility(View.GONE);
				this.optionsPanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				this.filterPanel.setVisibility(View.GONE);
				this.imagePanel.setVisibility(View.GONE);
				showStickerDialog();
			}
		} else if (v.getId() == R.id.stickergrids) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.chngerimgs) {
			this.collageView.setFreHandDrawMode(false);
			if (this.imagePanel.getVisibility() == View.VISIBLE) {
				this.imagePanel.setVisibility(View.GONE);
			} else {
				this.fontPanel.setVisibility(View.GONE);
				this.optionsPanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				this.filterPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.imagePanel.setVisibility(View.VISIBLE);
				this.imagePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups));
			}
		} else if (v.getId() == R.id.txtuersbybacjk) {
			this.collageView.setFreHandDrawMode(false);
			if (this.textPanel.getVisibility() == View.VISIBLE) {
				this.textPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups));
				this.fontPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.optionsPanel.setVisibility(View.GONE);
				this.imagePanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.VISIBLE);
				this.filterPanel.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.colimgers) {
			this.textPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.editfonte) {
			this.collageView.setFreHandDrawMode(false);
			if (this.fontPanel.getVisibility() == View.VISIBLE) {
				this.fontPanel.setVisibility(View.GONE);
			} else {
				this.optionsPanel.setVisibility(View.GONE);
				this.textPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.imagePanel.setVisibility(View.GONE);
				this.filterPanel.setVisibility(View.GONE);
				showTextEditor();
			}
		} else if (v.getId() == R.id.clinundos) {
			this.collageView.setFreHandDrawMode(true);
			this.collageView.undo();
		} else if (v.getId() == R.id.redclicks) {
			this.collageView.setFreHandDrawMode(true);
			this.collageView.redo();
		} else if (v.getId() == R.id.dncliks) {
			this.collageView.setFreHandDrawMode(false);
			if (this.filterPanel.isShown()) {
				this.filterPanel.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.imgbrsshviwsizes) {
			this.collageView.setFreHandDrawMode(true);
			if (this.sizeSeekBar.isShown()) {
				this.sizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				this.sizeSeekBar.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.imviwcolbtns) {
			this.collageView.setFreHandDrawMode(true);
			this.useSecondColor = false;
			showBackgroundColorPicker();
		} else if (v.getId() == R.id.imgbtns) {
			addTextLayer();
			this.fontPanel.setVisibility(View.INVISIBLE);
			this.fontPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.tobmanims));
			this.optionsPanel.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.colimgviwers) {
			this.collageView.setFreHandDrawMode(false);
			this.useSecondColor = true;
			showBackgroundColorPicker();
		} else if (v.getId() == R.id.imgforfnter) {
			this.optionsPanel.setVisibility(View.GONE);
		}  else if (v.getId() == R.id.btnforsaves) {
			try {
				// A frame with 3 rects needs layerCounter at 4, which is reached after three
				// addClippedImage calls. Any exception in the save path is ignored.
				if (layerCounter > this.collageView.getNumberOfRectInFrame()) {

					if (captureCanvas() != null) {
						try {
							// The sticker view is locked after the first capture and before the
							// bitmap that is actually saved; onRestart unlocks it.
							this.stickerView.setLocked(true);
							saveCollage(captureCanvas());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(
								this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(this,
							"Please Add Photo First...!!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception localException) {
			}
		}

	}

	/**
	 * Builds the full-screen text styling dialog and binds its buttons, grids and seek bars to
	 * fields. The font, color, background and shadow callbacks use those fields, so they only work
	 * after this method has run.
	 */
	@SuppressLint("NewApi")
	private void showTextEditor() {
		this.textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.textEditDialog.setContentView(R.layout.kindlelayout47);
		textEditDialog.setCancelable(true);
		this.textEditDialog.setCanceledOnTouchOutside(true);
		this.textEditDialog.show();
		
		RelativeLayout rl1 = (RelativeLayout)this.textEditDialog.findViewById(R.id.fnttxtcollers);
		// The font and color area is the screen height divided by 2.2, so 1920 gives 872 pixels.
		rl1.getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2);

		this.keyboardButton = ((ImageView) this.textEditDialog
				.findViewById(R.id.kyboards));
		this.textStyleButton = ((ImageView) this.textEditDialog
				.findViewById(R.id.txtstyles));
		this.textColorButton = ((ImageView) this.textEditDialog
				.findViewById(R.id.txtcolor));
		this.backColorButton = ((ImageView) this.textEditDialog
				.findViewById(R.id.backtxtcolor));
		this.shadowColorButton = ((ImageView) this.textEditDialog
				.findViewById(R.id.shocilors));
		this.textLineButton = ((ImageView) this.textEditDialog
				.findViewById(R.id.lintxts));
		this.okColorButton = ((ImageView) this.textEditDialog
				.findViewById(R.id.okaycolors));

		this.textEditView = ((Photokindlesticer12) this.textEditDialog
				.findViewById(R.id.pictureedits));
		this.fontGrid = ((GridView) this.textEditDialog
				.findViewById(R.id.gridvietxts));
		this.colorGrid = ((GridView) this.textEditDialog
				.findViewById(R.id.gridcoloes));
		this.backColorGrid = ((GridView) this.textEditDialog
				.findViewById(R.id.gridbaclcolor));
		this.shadowColorGrid = ((GridView) this.textEditDialog
				.findViewById(R.id.gridcolids));

		this.backColorContainer = ((LinearLayout) this.textEditDialog
				.findViewById(R.id.outlinbackcolors));
		this.backColorLayout = ((LinearLayout) this.textEditDialog
				.findViewById(R.id.bckcolors));
		this.opacitySeekBar = ((SeekBar) this.textEditDialog
				.findViewById(R.id.opocitycolors));
		this.shadowSeekBar = ((SeekBar) this.textEditDialog
				.findViewById(R.id.shkbarids));

		this.textEditView.setGravity(Gravity.CENTER);

		this.opacitySeekBar
				.setOnSeekBarChangeListener(new BackgroundColorSeekBarListener(
						this));

		this.shadowSeekBar
				.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));

		// The OK button goes to AddTextClickListener22. Each tab button gets its own listener.
		this.okColorButton.setOnClickListener(new AddTextClickListener22(this));
		
		this.backColorButton.setOnClickListener(new BackColorClickListener(this));
		this.shadowColorButton
				.setOnClickListener(new PhotoTabClickListener(this));
		this.textLineButton.setOnClickListener(new TextAlignToggleListener(
				this));
		this.textColorButton.setOnClickListener(new GridTabClickListener(this));
		this.textStyleButton.setOnClickListener(new TextTabListener(this));
		this.keyboardButton.setOnClickListener(new ToggleKeyboardListener(this));

		InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
		// Flags 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY, so the keyboard
		// is forced open with the dialog.
		imm.toggleSoftInput(2, 1);
	}

	@Override
	protected void onRestart() {
		// Unlocks the sticker view that the save action locked, so stickers can be edited again
		// after returning.
		super.onRestart();
		
		if (this.stickerView != null) {
			this.stickerView.setLocked(false);
		}
	}

	/**
	 * Static form of hideKeyboard for any view and context.
	 */
	public static void hideKeyboardFor(Context context, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService("input_method");
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	public void onFontSelected2(Object fontName) {
		Typeface font = Typeface.createFromAsset(getAssets(),
				fontName.toString());
		this.textEditView.setTypeface(font);
	}

	@Override
	public void onColorSelected2(int color) {
		if (Color.parseColor("#123123") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, -65536,
					true, new TextColorListener4(
							this)).show();
		} else {
			this.textEditView.setTextColor(color);
		}
	}

	@Override
	public void onItemDeleted(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, -65536,
					true, new BackgroundColorListener3(
							this)).show();
		} else if (Color.parseColor("#123123") == color) {
			this.backgroundColor = 0;
			this.textEditView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			this.backgroundColor = color;
			this.textEditView.setBackgroundColor(color);
		}
		// The opacity bar is reset to 255 after every pick, so a new color starts from that
		// setting.
		this.opacitySeekBar.setProgress(255);
	}

	/**
	 * Renders any view to an ARGB bitmap. A view with no measured height is measured with
	 * UNSPECIFIED specs and laid out at (0, 0) first. If the resulting width or height is 0,
	 * Bitmap.createBitmap throws IllegalArgumentException.
	 */
	public static Bitmap captureView(View view) {
		Bitmap returnedBitmap;
		int measuredHeight = view.getMeasuredHeight();
		if (measuredHeight <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			// A measured view keeps its current position and is drawn at its current width and
			// height.
			returnedBitmap = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}
		return returnedBitmap;
	}

	@Override
	public void onThumbnailSelected(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, -65536,
					true, new ShadowColorListener5(
							this)).show();
		} else if (Color.parseColor("#123123") == color) {
			this.shadowColor = 0;
			// The shadow has radius 0.01 and is offset 3 pixels left and 3 pixels down.
			this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
		} else {
			this.shadowColor = color;
			this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
		}
		this.shadowSeekBar.setProgress(255);
	}

	/**
	 * Saving runs in SaveCollageTask, with this activity passed as two separate arguments.
	 */
	private void saveCollage(Bitmap imageExport) {
		new SaveCollageTask(this, this, imageExport).execute(new Void[0]);
	}

	@Override
	public void onPause() {
		if (this.adViewTop != null) {
			this.adViewTop.pause();
		}
		if (this.adViewBottom != null) {
			this.adViewBottom.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.adViewTop != null) {
			this.adViewTop.resume();
		}
		if (this.adViewBottom != null) {
			this.adViewBottom.resume();
		}
	}

	/**
	 * Shows the interstitial only if it is loaded; otherwise it just requests a load for next
	 * time.
	 */
	final void showInterstitialAd() {
		if ((this.interstitialAd != null) && (this.interstitialAd.isLoaded()))
			this.interstitialAd.show();
		else
			loadInterstitialAd();
	}

	/**
	 * A request is made only when no ad is loaded yet.
	 */
	final void loadInterstitialAd() {
		if (!this.interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			this.interstitialAd.loadAd(adRequest);
			return;
		}
	}

	/**
	 * Draws stickerView at its current size into a new ARGB bitmap. Before layout the width is 0,
	 * so createBitmap throws and onClick's outer catch ignores it.
	 */
	private Bitmap captureCanvas() {
		Bitmap bitmap = Bitmap.createBitmap(this.stickerView.getWidth(),
				this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		this.stickerView.draw(c);
		return bitmap;
	}

	/**
	 * Builds a new cancelable full-screen sticker dialog each time it is called. A pick in its
	 * grid calls onDrawableSelected with the sticker's resource id.
	 */
	private void showStickerDialog() {
		this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.kindlelayout72);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);

		// The dialog's ad view is kept in adViewBottom, so onPause, onResume and onDestroy act on
		// it as well as on the activity's. A previous dialog's ad view is destroyed first.
		if (this.adViewBottom != null) {
			this.adViewBottom.destroy();
		}
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
			this.adViewBottom = ((AdView) this.stickerDialog
					.findViewById(R.id.mainLayout1));
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true)
					.build();
			this.adViewBottom.loadAd(adRequest);
		} else {
			this.adViewBottom = ((AdView) this.stickerDialog
					.findViewById(R.id.mainLayout1));
			this.adViewBottom.getLayoutParams().height = 0;
		}

		this.stickerGrid = ((GridView) this.stickerDialog
				.findViewById(R.id.stikergridview));
		// The grid shows EditModeConstants.stickerIds using the kindlelayout77 item layout, with
		// this activity as the selection listener.
		this.stickerAdapter = new DrawableAdapter(this,
				R.layout.kindlelayout77, EditModeConstants.stickerIds, this);

		this.stickerGrid.setAdapter(this.stickerAdapter);

		this.stickerBirdButton = ((ImageView) this.stickerDialog
				.findViewById(R.id.stikbutonsbird));
		this.stickerTab1 = ((ImageView) this.stickerDialog
				.findViewById(R.id.stikbutons1));
		this.stickerTab5 = ((ImageView) this.stickerDialog
				.findViewById(R.id.stikbutons5));
		this.stickerTab2 = ((ImageView) this.stickerDialog
				.findViewById(R.id.stikbutons2));
		this.stickerTab3 = ((ImageView) this.stickerDialog
				.findViewById(R.id.stikbutons3));
		this.stickerTab4 = ((ImageView) this.stickerDialog
				.findViewById(R.id.stikbutons4));

		// Each tab button gets its own listener, each given this activity.
		this.stickerBirdButton.setOnClickListener(new ModeAClickListener(this));
		this.stickerTab1.setOnClickListener(new ModeBClickListener(this));
		this.stickerTab5.setOnClickListener(new ModeCClickListener(this));
		this.stickerTab2.setOnClickListener(new ModeDClickListener(this));
		this.stickerTab3.setOnClickListener(new EmptyClickListener2(this));
		this.stickerTab4.setOnClickListener(new ModeEClickListener(this));
		this.stickerDialog.show();
	}

	@Override
	public void onDrawableSelected(int id) {
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), id);
		this.stickerView.addSticker(new DrawableSticker(drawable));
		if (this.stickerDialog.isShowing()) {
			this.stickerDialog.dismiss();
		}
	}

	@Override
	public void onColorSelected(int color) {
		if (Color.parseColor("#123123") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, -65536,
					true, new TextColorPickerListener5(
							this)).show();
		} else {
			this.textEditView.setTextColor(color);
		}
	}

	@Override
	public void onFrameSelected(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, -65536,
					true, new BackgroundColorPickerListener4(
							this)).show();
		} else if (Color.parseColor("#123123") == color) {
			this.backgroundColor = 0;
			this.textEditView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			this.backgroundColor = color;
			this.textEditView.setBackgroundColor(color);
		}
		this.opacitySeekBar.setProgress(255);
	}

	@Override
	public void onBackgroundSelected(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, -65536,
					true, new ShadowColorListener(
							this)).show();
		} else if (Color.parseColor("#123123") == color) {
			this.shadowColor = 0;
			this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
		} else {
			this.shadowColor = color;
			this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
		}
		this.shadowSeekBar.setProgress(255);
	}

	@Override
	public void onFontSelected(Object fontName) {
		Typeface font = Typeface.createFromAsset(getAssets(),
				fontName.toString());
		this.textEditView.setTypeface(font);
	}
}
