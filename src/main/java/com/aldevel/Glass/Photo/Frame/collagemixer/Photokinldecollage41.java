/*
 * Runs the collage editor screen. A frame template supplies anchor points and cell outlines, and
 * each photo picked for a cell is scaled from template coordinates to screen coordinates and
 * clipped to that cell's polygon inside collageView; stickers and text are layered on top. Cell
 * taps arrive through onProgress and onItemSelected, which store selectedCell before the photo
 * picker result comes back through onActivityResult and the loading tasks. mapToCanvas converts a
 * rect and also stores scaleX and scaleY, which the polygon-building code reads, so it is called
 * before any path is built. Saving locks stickerView, captures it and hands the bitmap to
 * SaveCollageTask3, but only once the photo count in nextPathIndex exceeds the frame's cell count.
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
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.Seondgallery;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.PhotoBorder;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.SelectionListener;
import com.aldevel.Glass.Photo.Frame.TextSticker;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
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
 * Activity for the collage editor; it also receives callbacks from the collage view, the frame
 * picker strip and the sticker, font and color grids.
 */
public class Photokinldecollage41 extends Activity implements View.OnClickListener,
		SelectionListener, ProgressListener, ItemSelectListener,
		StickerSelectionListener {

	static final String TAG = Photokinldecollage41.class.getSimpleName();

	/**
	 * Static, so one value is shared by every instance of this activity; onCreate points it at
	 * PhotoApplication2.effectsDirectory and creates the folder when it is missing.
	 */
	private static File saveDirectory;
	/**
	 * Read from the "PHOTO_TYPE" extra only when the intent also carries "COLLAGE", and passed on
	 * to CollageLayoutPanel.populateLayout.
	 */
	private int photoType;
	private View filterPanel;
	private View stickerPanel;
	private Point screenSize;
	Photokindlesticer12 textSticker;
	ImageView keyboardButton;
	ImageView textStyleButton;
	ImageView textColorButton;
	ImageView textBackgroundButton;

	ImageView shadowColorButton;
	ImageView lineSpacingButton;
	StickerView stickerView;

	Dialog fontDialog;
	ImageView okButton;
	private GridView stickerGrid;
	GridView colorGrid;
	GridView backgroundColorGrid;
	GridView shadowColorGrid;
	GridView fontGrid;
	ColorAdapter colorAdapter;
	ColorAdapter2 colorAdapter2;
	StickerGridAdapter stickerGridAdapter;
	FontAdapter fontAdapter;
	private String fontPath;
	DrawableAdapter drawableAdapter;
	private ImageView stickerTab1;
	private ImageView stickerTab2;
	private ImageView stickerTab3;
	private ImageView stickerTab4;
	private ImageView stickerTabBird;
	private ImageView stickerTab5;
	private ArrayList collageList = new ArrayList();
	/**
	 * Serves two roles: a drawable resource id for decodeBitmap, and the key for the shape points
	 * and outlines. A value of 0 makes onCreate skip decoding a frame bitmap.
	 */
	private int collageIndex;
	private Dialog stickerDialog;
	private TextSticker currentTextSticker;
	private String[] defaultTexts = new String[] { "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv", "Luv", "Luv" };
	String[] fontPaths = new String[] { "fonts/luv01.ttf", "fonts/luv02.otf",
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
	 * Starts at 1 and equals the number of photos in the collage cells plus one.
	 */
	private int nextPathIndex = 1;
	private CollageApplication4 shapeProvider;

	/**
	 * Read as 1-based by addCollagePhoto and addPhotoToPath, which index with selectedCell - 1. A
	 * value of 0 would index -1 and throw ArrayIndexOutOfBoundsException.
	 */
	private int selectedCell;

	Photokinldecollage16 collageView;

	int textureResId;

	Animation bounceAnimation;
	private SeekBar brushSizeBar;

	/**
	 * scaleX and scaleY are written only by mapToCanvas and read while cell polygons are built, so
	 * they hold the ratios of the most recent mapToCanvas call.
	 */
	private float scaleY;
	private float scaleX;

	private SharedPreferences prefs;

	private LinearLayout bottomPanel;
	private ImageView textButton;
	ImageView editFontButton;
	ImageView stickerButton;
	ImageView saveButton;
	int alignMode = 1;
	private LinearLayout textTemplateLayout;
	private EditText textInput;
	LoadingDialog photoLoadingDialog;
	private Dialog loadingDialog;
	int brushSize;
	boolean defaultMode = true;
	/**
	 * When true, onDrawableSelected2 sets the chosen drawable as the drawing brush instead of
	 * adding it to the collage as a sticker photo.
	 */
	boolean replaceMode = false;
	Context context;
	private InterstitialAd interstitialAd;
	private AdView adView;
	private LinearLayout textPanel;

	LinearLayout backgroundColorContainer;
	LinearLayout backgroundColorFrame;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	/**
	 * Holds 0 after the text background is cleared, otherwise the last grid color applied to
	 * textSticker's background; textShadowColor follows the same pattern for the shadow.
	 */
	int textBackgroundColor;
	int textShadowColor;
	private CollageItem selectedCollageItem;
	private View textOptionsPanel;
	private View changeImagePanel;
	private float screenDensity;

	/**
	 * Chooses the preference key that seeds showColorPicker: true reads color_2, the key
	 * addTextSticker reads for text color, and false reads color_1, the draw color set on
	 * collageView in onCreate.
	 */
	boolean pickingBackground;
	PhotoItem selectedItem;
	boolean flipSaved;
	Bitmap pendingBitmap;
	String lastPhotoPath;
	int pendingAction;
	/**
	 * Banner from the sticker dialog; it is paused, resumed and destroyed next to adView and is
	 * null until showStickerDialog runs.
	 */
	private AdView secondAdView;
	SharedPreferences.Editor prefsEditor;
	LoadingDialog saveDialog;
	private ImageView changeImageButton;
	private Bitmap collageBitmap;

	/**
	 * Sets the collage list, the text and font arrays and the two mode flags to the same starting
	 * values as their field declarations.
	 */
	public Photokinldecollage41() {
		collageList = new ArrayList();
		defaultMode = true;
		defaultTexts = new String[] { "Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv" };
		fontPaths = new String[] { "fonts/luv01.ttf", "fonts/luv02.otf",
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
		replaceMode = false;
	}

	/**
	 * Swaps the photo in the tapped cell: when the selected collage item's position lies inside
	 * clickedPath, currentItem is removed and a new PhotoItem loaded from picturePath is placed
	 * into the same path, keeping the old border.
	 */
	void addPhotoToPath(String picturePath, Path clickedPath,
			Object currentItem) {
		// The anchor point of the selected cell comes from the current template; selectedCell must
		// be at least 1.
		float myPoint[][] = shapeProvider.getShapePoints(collageIndex);
		float pointX = myPoint[selectedCell - 1][0];
		float pointY = myPoint[selectedCell - 1][1];

		// In integer arithmetic -0 / 1 and 0 / 1 are both 0, so all four edges equal the anchor
		// and cellRect is the single point (pointX, pointY).
		float left = pointX + -0 / 1;
		float right = pointX + 0 / 1;
		float top = pointY + -0 / 1;
		float bottom = pointY + 0 / 1;

		RectF cellRect = new RectF(left, top, right, bottom);
		Bitmap photoBitmap = BitmapLoader.loadScaledBitmap(
				Photokinldecollage41.this, screenSize.x, screenSize.y, true,
				null, picturePath);
		// Apart from converting the rect, this call refreshes scaleX and scaleY for the current
		// screen and frame.
		RectF canvasRect = mapToCanvas(screenSize, cellRect);
		
		// Region.setPath needs a clip region; the path's own bounds, truncated to ints, are used
		// so the region covers the polygon itself.
		Region region = new Region();
		RectF rectF = new RectF();
		clickedPath.computeBounds(rectF, true);
		region.setPath(
				clickedPath,
				new Region((int) rectF.left, (int) rectF.top,
						(int) rectF.right, (int) rectF.bottom));

		for (int i = 0; i < myPoint.length; i++) {
			// The test uses the stored selectedCollageItem coordinates, not the loop index, so if
			// that point falls outside clickedPath the collage is left unchanged.
			if (region.contains((int) selectedCollageItem.getX(),
					(int) selectedCollageItem.getY())) {
				PhotoItem photoItem = new PhotoItem(photoBitmap, getResources());
				photoItem.setRect(cellRect);
				// The item's own border is preferred; collageView.getBorder supplies one when the
				// item has none, and it is attached to the new item after placement.
				PhotoBorder photoBorder = ((PhotoItem) currentItem).getBorder();

				if (photoBorder == null) {
					photoBorder = collageView.getBorder(currentItem);
				}

				// The old item is removed before the new one is added, so the cell does not hold
				// two photos at once.
				collageView.getImages().remove(currentItem);
				photoItem.setPath(picturePath);
				photoItem.setSticker(false);
				photoItem.setEditable(false);
				collageView.addItem(photoItem);

				collageView.placeItem(Photokinldecollage41.this.getBaseContext(),
						canvasRect, clickedPath);
				if (photoBorder != null) {
					photoItem.setBorder(photoBorder);
				}
				break;
			}

		}
	}

	/**
	 * Adds a photo to the empty cell selectedCell: the cell's outline is turned into a
	 * screen-space Path, a PhotoItem is built from the file and placed with that path as its clip,
	 * and the photo counter advances.
	 */
	void addCollagePhoto(String picturePath) {
		float myPinbtPoint[][] = shapeProvider.getShapePoints(collageIndex);
		float points[][][] = CollageOutlines.getOutlines(collageIndex);
		boolean flag = true;
		float part[][];
		Path polygonPath = new Path();
		float pointX = myPinbtPoint[selectedCell - 1][0];
		float pointY = myPinbtPoint[selectedCell - 1][1];

		float left = pointX + -0 / 1;
		float right = pointX + 0 / 1;
		float top = pointY + -0 / 1;
		float bottom = pointY + 0 / 1;
		RectF rect = new RectF(left, top, right, bottom);

		Bitmap pictureBitmap = BitmapLoader.loadScaledBitmap(
				Photokinldecollage41.this, screenSize.x, screenSize.y, true,
				null, picturePath);
		// mapToCanvas runs before the outline loop because it sets the scaleX and scaleY used for
		// every vertex below.
		RectF startingRect = mapToCanvas(screenSize, rect);

		part = points[selectedCell - 1];
		// Each vertex is scaled and shifted by the frame's left and top. For example, with scaleX
		// 1.0, scaleY 1.52 and frame offset (40, 200), the vertex (100, 100) becomes (140, 352).
		for (int index = 0; index < part.length; index++) {
			float currentX = part[index][0];
			float currentY = part[index][1];

			// The flag is true only for the first vertex, which starts the path with moveTo; it is
			// cleared at once, so every later vertex is joined with lineTo.
			if (flag) {
				if (flag)
					flag = false;
				else
					flag = true;
				polygonPath
						.moveTo(currentX * scaleX + collageView.frameBounds.left,
								currentY * scaleY
										+ collageView.frameBounds.top);
			} else {
				polygonPath
						.lineTo(currentX * scaleX + collageView.frameBounds.left,
								currentY * scaleY + collageView.frameBounds.top);
			}
		}

		PhotoItem newPhoto = new PhotoItem(pictureBitmap, getResources());
		// The item keeps the template-space rect, while placeItem receives the screen-space
		// startingRect and the polygon.
		newPhoto.setRect(rect);
		newPhoto.setSticker(false);
		newPhoto.setPath(picturePath);
		newPhoto.setEditable(false);
		collageView.addItem(newPhoto);
		collageView.placeItem(Photokinldecollage41.this.getBaseContext(),
				startingRect, polygonPath);
		collageView.setSelectedCell(selectedCell - 1);
		// The value is passed before it is incremented: the first photo sends 1 and leaves
		// nextPathIndex at 2, keeping the field one above the number of photos added.
		collageView.setPhotoCount(nextPathIndex++);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout64);
		// Two preference stores are in use: this "myshare" file for prefsEditor, and the default
		// shared preferences for the color_1 and color_2 keys.
		prefs = getSharedPreferences("myshare", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		textBackgroundColor = 0;
		textShadowColor = 0;
		PhotoApplication2.featureEnabled = true;

		// With a network the banner loads a child-directed request; without one its height is set
		// to 0 so it takes no space.
		Boolean isInternetPresent = PhotoApplication2
				.isNetworkAvailable(getApplicationContext());
		if (isInternetPresent) {

			adView = (AdView) findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			adView = (AdView) findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}

		// The ad unit id and listener are set before loadInterstitialAd, because loading an
		// interstitial needs its unit id first.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdClosedListener3(this));
		loadInterstitialAd();
		context = this;
		shapeProvider = new CollageApplication4();

		// Both output folders are created up front so later saves and temporary files have
		// somewhere to go.
		saveDirectory = new File(PhotoApplication2.effectsDirectory);
		if (!saveDirectory.exists())
			saveDirectory.mkdirs();

		File cacheDirectory = new File(PhotoApplication2.cacheDirectory);
		if (!cacheDirectory.exists())
			cacheDirectory.mkdirs();

		changeImagePanel = findViewById(R.id.incled_f);
		collageIndex = 0;

		// Both extras are read only when "COLLAGE" is present; otherwise collageIndex stays 0 and
		// photoType keeps its default of 0.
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
		// The stored draw color is applied to the collage view, falling back to the given default
		// when color_1 was never saved.
		int color = PreferenceManager.getDefaultSharedPreferences(this).getInt(
				"color_1", -845543);
		collageView.setDrawColor(color);

		stickerView = (StickerView) findViewById(R.id.stikmimgviews);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		stickerView.setOnStickerOperationListener(new StickerEventListener2(
				this));

		// brush size seekbar
		brushSizeBar = (SeekBar) findViewById(R.id.sekbrforbrhshizs);
		// Brush size ranges from 0 to 50 and starts at 10; BrushSizeSeekBarListener2 receives the
		// changes.
		brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar
				.setOnSeekBarChangeListener(new BrushSizeSeekBarListener2(this));

		bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bouncer);
		changeImageButton = (ImageView) findViewById(R.id.chngerimgs);
		textButton = (ImageView) findViewById(R.id.txtuersbybacjk);
		editFontButton = (ImageView) findViewById(R.id.editfonte);
		stickerButton = (ImageView) findViewById(R.id.stcikers);
		saveButton = (ImageView) findViewById(R.id.btnforsaves);
		textOptionsPanel = findViewById(R.id.incled_c);
		stickerPanel = findViewById(R.id.incled_d);

		bottomPanel = (LinearLayout) findViewById(R.id.fnters);
		textTemplateLayout = (LinearLayout) findViewById(R.id.linttxterids);
		buildFontList();

		textOptionsPanel.setVisibility(View.GONE);
		filterPanel = findViewById(R.id.incled_a);

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		screenSize = getDisplaySize(display);
		// Decoded with inScaled false, so the background keeps its pixel size whatever the screen
		// density.
		Bitmap backgroundBitmap = decodeBitmap(R.drawable.photoads, false);

		// With collageIndex 0 no frame bitmap is decoded and collageBitmap stays null.
		if (collageIndex != 0) {
			collageBitmap = decodeBitmap(collageIndex, true);
			collageView.setFrameBitmap(collageBitmap);
			collageView.invalidate();
		}

		textInput = (EditText) this.findViewById(R.id.editorids);
		setupTextWatcher();

		collageList.clear();
		textPanel = (LinearLayout) this.findViewById(R.id.incled_b);
		textPanel.setVisibility(View.INVISIBLE);
		// The frame is initialised before setTexture, since createTexturedBitmap reads
		// collageView.getBitmap() for its size and shape.
		collageView.initFrame(collageIndex, backgroundBitmap, screenSize);
		screenDensity = getResources().getDisplayMetrics().density;
		// One resource in the list is swapped for R.drawable.texturephotos03 when it is picked;
		// any other pick is used as the texture directly.
		int randomTexture = pickRandom(PhotoApplication2.textureResIds);
		if (randomTexture == R.drawable.txtpltfont) {
			textureResId = R.drawable.texturephotos03;

		} else {
			textureResId = randomTexture;
		}
		collageView.setTexture(blurBitmap((createTexturedBitmap(textureResId))));
		collageView.invalidate();

		LinearLayout frameTemplateLayout = (LinearLayout) findViewById(R.id.linfrmdids);
		CollageLayoutPanel.populateLayout(this, frameTemplateLayout, this,
				photoType);
	}

	/**
	 * Returns a uniformly random element; an empty array makes Random.nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] a) {
		return a[new Random().nextInt(a.length)];
	}

	/**
	 * Text edits and focus loss on textInput are handed to two listener objects that hold this
	 * activity.
	 */
	private void setupTextWatcher() {

		textInput.addTextChangedListener(new TextChangedListener(this));

		textInput.setOnFocusChangeListener(new FocusLostListener4(this));
	}

	/**
	 * Hides the soft keyboard using textInput's window token, so textInput must already be bound
	 * from the layout.
	 */
	final void hideKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	// Fills the strip with one thumbnail per texture
	@SuppressLint("InflateParams")
	private void buildFontList() {
		// Old rows are removed first, so calling this again rebuilds the strip instead of
		// appending duplicates.
		if (textTemplateLayout != null) {
			textTemplateLayout.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int index = 0; index < PhotoApplication2.textureResIds.length; ++index) {
			RelativeLayout template = (RelativeLayout) inflater.inflate(
					R.layout.kindlelayout4, null);
			// Each row carries its index in textureResIds as its view id, and all rows share one
			// listener type.
			template.setId(index);
			template.setOnClickListener(new TextureClickListener3(this));

			ImageView imageView = (ImageView) template
					.findViewById(R.id.picimgers);
			imageView.setImageResource(PhotoApplication2.textureResIds[index]);

			textTemplateLayout.addView(template);
		}
	}

	// Tiles the texture over the collage shape and clears it outside the shape
	protected Bitmap createTexturedBitmap(int resOverlay) {
		Bitmap topBitmap = collageView.getBitmap();
		Rect myRect = new Rect(0, 0, topBitmap.getWidth(),
				topBitmap.getHeight());
		BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources()
				.getDrawable(resOverlay);
		// REPEAT on both axes makes the drawable tile across the whole rect instead of stretching
		// once.
		bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT,
				Shader.TileMode.REPEAT);
		int bpWidth = myRect.width();
		int bpHeight = myRect.height();
		Bitmap pattern = Bitmap.createBitmap(bpWidth, bpHeight,
				Bitmap.Config.ARGB_8888);
		Canvas textureCanvas = new Canvas(pattern);
		bitmapDrawable.setBounds(myRect);
		bitmapDrawable.draw(textureCanvas);
		int[] topBitmapPixels = new int[bpWidth * bpHeight];
		int[] patternBitmapPixels = new int[bpWidth * bpHeight];
		topBitmap.getPixels(topBitmapPixels, 0, bpWidth, 0, 0, bpWidth,
				bpHeight);
		pattern.getPixels(patternBitmapPixels, 0, bpWidth, 0, 0, bpWidth,
				bpHeight);

		// Only pixels whose ARGB value is exactly 0 are cleared; a pixel with alpha 0 but nonzero
		// color bits keeps the texture.
		for (int index = 0; index < bpWidth * bpHeight; ++index) {
			if (topBitmapPixels[index] == 0) {
				patternBitmapPixels[index] = 0;
			}
		}

		pattern.setPixels(patternBitmapPixels, 0, bpWidth, 0, 0, bpWidth,
				bpHeight);

		return pattern;
	}

	/** Creates a blurred drop shadow bitmap from a non-blurred bitmap */
	public Bitmap blurBitmap(Bitmap image) {
		Bitmap mask = Bitmap.createBitmap(image.getWidth(), image.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mask);
		// Clears the new bitmap to fully transparent before anything is drawn.
		canvas.drawColor(0x0, PorterDuff.Mode.CLEAR);
		Paint secondPaint = new Paint();
		secondPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsets = new int[2];
		// extractAlpha writes in offsets where the grown alpha sits relative to the image, usually
		// negative because the blur spreads outward; drawing at those offsets lines the halo up
		// with the image.
		Bitmap alphaImage = image.extractAlpha(secondPaint, offsets);
		Paint dropShadowPaint = new Paint();
		// for shadows color
		dropShadowPaint.setColor(0xFF000000);
		canvas.drawBitmap(alphaImage, offsets[0], offsets[1], dropShadowPaint);
		// The alpha bitmap is recycled right after use because nothing else holds it.
		alphaImage.recycle();
		canvas.drawBitmap(image, 0, 0, null);

		// The result keeps the input's size, so the part of the halo that spreads past the image
		// edges is cut off.
		return mask;
	}

	// Fills the collage shape with a solid color
	protected Bitmap createColoredBitmap(int thecolor) {
		Bitmap topBitmap = collageView.getBitmap();
		Rect r = new Rect(0, 0, topBitmap.getWidth(), topBitmap.getHeight());
		int bpWidth = r.width();
		int bpHeight = r.height();
		Bitmap Mask = Bitmap.createBitmap(bpWidth, bpHeight,
				Bitmap.Config.ARGB_8888);

		Canvas textureCanvas = new Canvas(Mask);
		textureCanvas.drawColor(thecolor);
		int[] topBitmapPixels = new int[bpWidth * bpHeight];
		int[] patternBitmapPixels = new int[bpWidth * bpHeight];
		topBitmap.getPixels(topBitmapPixels, 0, bpWidth, 0, 0, bpWidth,
				bpHeight);
		Mask.getPixels(patternBitmapPixels, 0, bpWidth, 0, 0, bpWidth,
				bpHeight);

		for (int i = 0; i < bpWidth * bpHeight; i++) {
			if (topBitmapPixels[i] == Color.TRANSPARENT) {
				patternBitmapPixels[i] = Color.TRANSPARENT;
			}
		}

		Mask.setPixels(patternBitmapPixels, 0, bpWidth, 0, 0, bpWidth,
				bpHeight);

		return Mask;
	}

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (NoSuchMethodError e) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	// Decoding bitmap
	private Bitmap decodeBitmap(int bitmapRes, boolean scaleIt) {
		BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
		decodingOptions.inDither = true;
		decodingOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaleIt) {
			decodingOptions.inScaled = true;
		} else {
			decodingOptions.inScaled = false;
		}

		return BitmapFactory.decodeResource(getResources(), bitmapRes,
				decodingOptions);
	}

	// Color Picker
	public void showColorPicker() {
		boolean supportsAlpha = true;

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int init = 0;
		if (pickingBackground) {
			init = prefs.getInt("color_2", -845543);
		} else {
			init = prefs.getInt("color_1", -845543);
		}
		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Photokinldecollage41.this, init,
				supportsAlpha, new DrawColorListener2(this, prefs));
		colorPicker.show();
	}

	@Override
	public void onItemSelected(final Object item, CollageItem collageItem, int index) {
		if (item != null) {
			boolean hasBackground = true;

			if (item instanceof PhotoItem
					&& !((PhotoItem) item).isSticker()) {
				hasBackground = false;
			}

			if (!hasBackground) {
				selectedItem = (PhotoItem) item;
				selectedCollageItem = collageItem;
				selectedCell = index;
				// The action dialog cannot be dismissed by back or outside touch, so it closes
				// only through its own option handlers.
				final Dialog dlg = new Dialog(this);
				dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dlg.setContentView(R.layout.kindlelayout27);
				dlg.setCancelable(false);
				dlg.show();
				LinearLayout effectsLayout = (LinearLayout) dlg
						.findViewById(R.id.eftdialogs);
				LinearLayout replaceLayout = (LinearLayout) dlg
						.findViewById(R.id.photorepalces);
				LinearLayout LinearLayout2 = (LinearLayout) dlg
						.findViewById(R.id.canslphotoos);
				LinearLayout2
						.setOnClickListener(new CancelDialogClickListener(this,dlg));

				LinearLayout LinearLayout3 = (LinearLayout) dlg
						.findViewById(R.id.photoflieper);
				LinearLayout3
						.setOnClickListener(new SaveAndShareClickListener(this,dlg,item));

				effectsLayout.setOnClickListener(new OpenEditorClickListener(this,dlg,item));
				replaceLayout.setOnClickListener(new OpenSecondEditorClickListener(this,dlg));
			} else {

				// The confirmation dialog's No button dismisses it, and Remove passes the item to
				// DeleteObjectClickListener2.
				final Dialog dialog1 = new Dialog(this,
						android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
						dialog1.setContentView(R.layout.kindlelayout6);
				TextView userNameHeader = (TextView) dialog1
						.findViewById(R.id.namhedertxtview);
				TextView userNameEditText = (TextView) dialog1
						.findViewById(R.id.watermrktxtviews);
				Button NO = (Button) dialog1
						.findViewById(R.id.nowatermarks);
				NO.setText("No");
				userNameHeader.setText("Remove Sticker...!");
				userNameEditText
						.setText("Are You Sure You Want to Remove This Sticker.?");
				NO.setOnClickListener(new DismissDialogClickListener2(this,dialog1));
				Button YES = (Button) dialog1
						.findViewById(R.id.okaywatermarks);
				YES.setText("Remove");
				YES.setOnClickListener(new DeleteObjectClickListener2(this,item,dialog1));
				dialog1.show();
			}
		}
	}

	

	// Flipping a Bitmap Horizontally and Vertically Using the createBitmap
	// Method
	public static Bitmap flipBitmap(Bitmap source, FlipDirection flipDirection) {
		Matrix matrix = new Matrix();
		if (flipDirection == FlipDirection.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (flipDirection == FlipDirection.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			// For any other direction the same bitmap object is returned without making a new one.
			return source;
		}

		// createBitmap with the matrix and filtering builds a new flipped bitmap of the same size.
		return source = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
	}

	/**
	 * Reads the size from DisplayMetrics instead of the Display used by getDisplaySize.
	 */
	final Point getScreenSize() {
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		return new Point(displaymetrics.widthPixels, displaymetrics.heightPixels);
	}

	/**
	 * Maps a rect from the collage bitmap's pixel space onto the screen area inside frameBounds
	 * and stores the ratios in scaleX and scaleY. For a 1080 × 1920 screen, frame offsets 40 and
	 * 200 and a 1000 × 1000 bitmap: 1080 - 80 = 1000, so scaleX is 1.0, and 1920 - 400 = 1520, so
	 * scaleY is 1.52.
	 */
	public RectF mapToCanvas(Point screenSize, RectF rect) {
		RectF outputRect = new RectF();
		Bitmap photoCollage = collageView.getBitmap();
		float sx = screenSize.x;
		float sy = screenSize.y;
		int cx = photoCollage.getHeight() / 1;
		int cy = photoCollage.getWidth() / 1;
		int ch = (int) (sx - collageView.frameBounds.left * 2);
		int cw = (int) (sy - collageView.frameBounds.top * 2);
		// scaleX is the available width divided by the bitmap width, and scaleY is the available
		// height divided by the bitmap height.
		scaleX = ch * 1.0f / cy * 1;
		scaleY = cw * 1.0f / cx * 1;
		float left = rect.left;
		float right = rect.right;
		float top = rect.top;
		float bottom = rect.bottom;
		// Left and top are scaled and shifted by frameBounds.left and frameBounds.top, so a
		// template point (100, 100) maps to (140, 352) in the example above.
		outputRect.set(left * scaleX + collageView.frameBounds.left, top
				* scaleY + collageView.frameBounds.top, right * scaleX
				+ collageView.frameBounds.right, bottom * scaleY
				+ collageView.frameBounds.bottom);
		

		return outputRect;

	}

	@Override
	public void onProgress(int mode, int pair) {
		selectedCell = pair;
		textPanel.setVisibility(View.GONE);
		filterPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		openPhotoPicker();
	}

	/**
	 * Request code 100 matches the case in onActivityResult that starts LoadPhotoFileTask with the
	 * returned path.
	 */
	private void openPhotoPicker() {
		Intent intent = new Intent(this, Seondgallery.class);
		startActivityForResult(intent, 100);

	}

	@Override
	public void onDrawableSelected2(int resId) {
		if (replaceMode) {
			collageView.setBrushResource(resId);
		} else {
			PhotoItem newPhoto = new PhotoItem(BitmapFactory.decodeResource(
					getResources(), resId), getResources());
			collageView.addItem(newPhoto);
			newPhoto.setEditable(false);
			newPhoto.setSticker(true);

			int[] dim = new int[2];
			dim[0] = collageView.getBitmap().getWidth();
			dim[1] = collageView.getBitmap().getHeight();
			collageView.fitImage(this, true, dim);
			// Closes the loading dialog only when one exists and is showing, so this also works
			// when no dialog was opened.
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}
		collageView.invalidate();
	}

	@Override
	public void onBackPressed() {
		handleBackNavigation();
		overridePendingTransition(R.anim.extiacitviy_in,
				R.anim.extiacitviy_out);
	}

	/**
	 * Has the public View-argument signature that android:onClick layout attributes need, and
	 * shares handleBackNavigation with the back key.
	 */
	public void onClickBack(View v) {
		handleBackNavigation();
	}

	/**
	 * Turns textInput into a TextSticker centred near the middle of the screen; empty or null text
	 * only shows a toast.
	 */
	public void addTextSticker() {
		collageView.setFreHandDrawMode(false);
		String text = textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(Photokinldecollage41.this, "Please Add Text",
					Toast.LENGTH_SHORT).show();
		} else {

			int x = screenSize.x / 2;
			int y = screenSize.y / 2;
			Resources resources = getResources();
			int color = PreferenceManager.getDefaultSharedPreferences(
					Photokinldecollage41.this).getInt("color_2", -845543);
			// The text size follows density: at density 2.0 it is 70 px.
			int size = (int) (35 * screenDensity);
			currentTextSticker = new TextSticker(text, fontPath, size, color,
					toHexColor(color), resources, Photokinldecollage41.this.getBaseContext());
			currentTextSticker.setEditable(true);
			currentTextSticker.setEditable(true);
			collageView.addItem(currentTextSticker);
			// For a 1080 × 1920 screen and size 70, x is 540 and y is 960, giving the rect left
			// 400, top 910, right 640, bottom 960.
			int left = x - 2 * size;
			int right = x + 100;
			int top = y - 50;
			int bottom = y;
			collageView.placeItem(Photokinldecollage41.this, new RectF(left, top, right,
					bottom), null);
			collageView.invalidate();

		}
	}

	@Override
	protected void onDestroy() {
		try {
			FileDeleter.deleteDirectory(Environment
					.getExternalStorageDirectory()
					+ "/dcim/"
					+ PhotoApplication2.albumFolderName + "/temp");
		} catch (Exception e) {
		}
		if (adView != null) {
			adView.destroy();
		}
		if (secondAdView != null) {
			secondAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Moves the existing photos into the cells of template index, rebuilding each cell's polygon
	 * with fresh scale factors, and resets nextPathIndex to match.
	 */
	private void relayoutCollage(int index) {
		float myPoint[][] = shapeProvider.getShapePoints(index);
		float points[][][] = CollageOutlines.getOutlines(index);

		// The items are copied first because clearItems empties the view's own list, which the
		// loop then refills.
		ArrayList items = new ArrayList(collageView.getImages());
		collageView.clearItems();
		int count = 0;
		for (Object item : items) {
			// Only non-background photos are re-added, and only as many as the new layout has
			// outlines. Going from 4 cells to 2 keeps the first two photos. Other items are
			// put back as they are.
			if (item instanceof PhotoItem && !((PhotoItem) item).isSticker()) {
				PhotoItem currentItem = (PhotoItem) item;
				// The loop is bounded by the outline count, but myPoint[count] is read as well, so
				// the template must have at least as many anchor points as outlines.
				if (count < points.length) {
					float pointX = myPoint[count][0];
					float pointY = myPoint[count][1];

					float left = pointX + -0 / 1;
					float right = pointX + 0 / 1;
					float top = pointY + -0 / 1;
					float bottom = pointY + 0 / 1;
					RectF rect = new RectF(left, top, right, bottom);
					// Called before the vertex loop so scaleX and scaleY match the new frame.
					RectF canvasRect = mapToCanvas(screenSize, rect);
					Path polygonPath = new Path();
					float part[][];
					boolean flag = true;
					part = points[count];

					for (int index2 = 0; index2 < part.length; index2++) {
						float currentX = part[index2][0];
						float currentY = part[index2][1];

						if (flag) {
							if (flag)
								flag = false;
							else
								flag = true;
							polygonPath.moveTo(currentX * scaleX
									+ collageView.frameBounds.left, currentY
									* scaleY + collageView.frameBounds.top);
						} else {
							polygonPath.lineTo(currentX * scaleX
									+ collageView.frameBounds.left, currentY
									* scaleY + collageView.frameBounds.top);
						}
					}
					currentItem.setRect(canvasRect);
					currentItem.setEditable(false);
					collageView.addItem(currentItem);
					collageView.placeItem(Photokinldecollage41.this.getBaseContext(),
							canvasRect, polygonPath);
					collageView.setSelectedCell(count);
					collageView.invalidate();
					count++;
				}
			} else {
				collageView.addItem(item);
			}
		}
		// Keeps the invariant that nextPathIndex is the photo count plus one; three re-placed
		// photos give 4.
		nextPathIndex = count + 1;

	}

	/**
	 * Closes the first visible panel in a fixed order (text, filter, text options, sticker,
	 * bottom, change image); only when none is visible does back reach the activity and finish it.
	 */
	private void handleBackNavigation() {
		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (filterPanel.isShown()) {
			filterPanel.setVisibility(View.GONE);
		} else if (textOptionsPanel.isShown()) {
			textOptionsPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (bottomPanel.isShown()) {
			bottomPanel.setVisibility(View.GONE);
		} else if (changeImagePanel.isShown()) {
			changeImagePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * The mask keeps all 32 bits, so alpha is printed too whenever it is nonzero: 0xFF112233 gives
	 * "#FF112233", while 0x00112233 gives "#112233".
	 */
	private String toHexColor(int color) {
		return String.format("#%06X", (0xFFFFFFFF & color));
	}

	@Override
	public void onItemSelected(int actualPosition) {
		if (collageIndex != actualPosition) {
			collageIndex = actualPosition;
			collageView.changeFrame(decodeBitmap(collageIndex, true), collageIndex);
			collageView.setTexture(blurBitmap((createTexturedBitmap(textureResId))));
			relayoutCollage(collageIndex);
			collageView.invalidate();
		}
		changeImagePanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean frameChanged = true;
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 200:
				if (data != null) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						frameChanged = bundle.getBoolean("bitmapchanged");
					}
				}
				break;
			// Request 100 comes from openPhotoPicker; the "path" extra goes to LoadPhotoFileTask
			// to fill the selected cell.
			case 100:
				if (resultCode == Activity.RESULT_OK) {
					if (data != null
							&& data.getStringExtra("path") != null) {

						new LoadPhotoFileTask(Photokinldecollage41.this)
								.execute(new String[] { data
										.getStringExtra("path") });

					}
				}
				break;
			case 101:
				// Any exception while reading the "savepath" extra, including missing data, is
				// printed and the result is dropped.
				try {
					String selectedPhotoPath = data.getExtras().getString(
							"savepath");
					if (selectedPhotoPath != null) {
						new ReloadPhotoTask2(Photokinldecollage41.this, selectedPhotoPath)
								.execute(new String[] { selectedPhotoPath });
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 105:
				if (resultCode == Activity.RESULT_OK) {
					if (data != null) {
						String selectedPhotoPath = data
								.getStringExtra("path");
						if (selectedPhotoPath != null) {

							// Request 105 passes the "path" extra to LoadPhotoTask4 both as a
							// constructor argument and as the task parameter.
							new LoadPhotoTask4(Photokinldecollage41.this, selectedPhotoPath)
									.execute(new String[] { selectedPhotoPath });
						}
					}
				}
				break;
			default:
				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}

	}

	@Override
	public void onClick(View arg0) {
		if (arg0.getId() == R.id.filters) {
			if (filterPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				filterPanel.setVisibility(View.GONE);
			} else {
				// Free-hand drawing is turned on together with the filter panel and off when that
				// panel closes.
				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				textOptionsPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				changeImagePanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.VISIBLE);
				filterPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups));

			}
		} else if (arg0.getId() == R.id.stcikers) {
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				textOptionsPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				changeImagePanel.setVisibility(View.GONE);
				// Opens the full-screen sticker dialog instead of showing stickerPanel.
				showStickerDialog();
			}
		} else if (arg0.getId() == R.id.stickergrids) {
			stickerPanel.setVisibility(View.GONE);
		} else if (arg0.getId() == R.id.chngerimgs) {
			collageView.setFreHandDrawMode(false);
			if (changeImagePanel.getVisibility() == View.VISIBLE) {
				changeImagePanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				textOptionsPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				changeImagePanel.setVisibility(View.VISIBLE);
				changeImagePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups));
			}
		} else if (arg0.getId() == R.id.txtuersbybacjk) {
			collageView.setFreHandDrawMode(false);
			if (textOptionsPanel.getVisibility() == View.VISIBLE) {
				textOptionsPanel.setVisibility(View.GONE);
			} else {
				textOptionsPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animups));
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				changeImagePanel.setVisibility(View.GONE);
				textOptionsPanel.setVisibility(View.VISIBLE);
				filterPanel.setVisibility(View.GONE);

			}

		} else if (arg0.getId() == R.id.colimgers) {
			textOptionsPanel.setVisibility(View.GONE);
		} else if (arg0.getId() == R.id.editfonte) {
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);

			} else {
				bottomPanel.setVisibility(View.GONE);
				textOptionsPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				changeImagePanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				showFontDialog();

			}
		} else if (arg0.getId() == R.id.clinundos) {
			// Undo and redo switch free-hand mode on first, so they act on the drawing layer.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
		} else if (arg0.getId() == R.id.redclicks) {
			collageView.setFreHandDrawMode(true);
			collageView.redo();
		} else if (arg0.getId() == R.id.dncliks) {
			collageView.setFreHandDrawMode(false);
			if (filterPanel.isShown()) {
				filterPanel.setVisibility(View.GONE);
			}
		} else if (arg0.getId() == R.id.imgbrsshviwsizes) {

			collageView.setFreHandDrawMode(true);
			if (brushSizeBar.isShown()) {
				brushSizeBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeBar.setVisibility(View.VISIBLE);
			}
		} else if (arg0.getId() == R.id.imviwcolbtns) {
			collageView.setFreHandDrawMode(true);
			pickingBackground = false;
			showColorPicker();
		} else if (arg0.getId() == R.id.imgbtns) {

			// Adds the typed text as a sticker, then slides the text panel out and shows the
			// bottom panel.
			addTextSticker();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.tobmanims));
			bottomPanel.setVisibility(View.VISIBLE);
		} else if (arg0.getId() == R.id.colimgviwers) {
			collageView.setFreHandDrawMode(false);
			pickingBackground = true;
			showColorPicker();
		} else if (arg0.getId() == R.id.imgforfnter) {
			bottomPanel.setVisibility(View.GONE);
		} else if (arg0.getId() == R.id.btnforsaves) {
			try {
				// Saving needs every cell filled: with a 3-cell frame, three added photos bring
				// nextPathIndex to 4, which passes 4 > 3; anything thrown by the save branch is
				// caught and ignored.
				if ((nextPathIndex) > (collageView.getNumberOfRectInFrame())) {
					if (captureStickerView() != null) {
						try {
							stickerView.setLocked(true);
							// captured again once the sticker view is locked
							saveBitmapToFile(captureStickerView());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(Photokinldecollage41.this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}

				} else {
					Toast.makeText(Photokinldecollage41.this,
							"Please Add Photo First...!!!", Toast.LENGTH_LONG)
							.show();
				}
			} catch (Exception e) {

			}

		}

	}

	@SuppressLint("NewApi")
	private void showFontDialog() {
		fontDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.kindlelayout47);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);

		fontDialog.show();
		RelativeLayout buttonFrameLayout = (RelativeLayout) fontDialog
				.findViewById(R.id.fnttxtcollers);
		// The preview area is panelWidth / 2.2 tall, truncated: a panelWidth of 1080 gives 490.
		buttonFrameLayout.getLayoutParams().height = (int) (Kindlenewclass32.panelWidth / 2.2);

		keyboardButton = (ImageView) fontDialog
				.findViewById(R.id.kyboards);
		textStyleButton = (ImageView) fontDialog
				.findViewById(R.id.txtstyles);
		textColorButton = (ImageView) fontDialog
				.findViewById(R.id.txtcolor);
		textBackgroundButton = (ImageView) fontDialog
				.findViewById(R.id.backtxtcolor);
		shadowColorButton = (ImageView) fontDialog
				.findViewById(R.id.shocilors);
		lineSpacingButton = (ImageView) fontDialog
				.findViewById(R.id.lintxts);
		okButton = (ImageView) fontDialog
				.findViewById(R.id.okaycolors);

		textSticker = (Photokindlesticer12) fontDialog
				.findViewById(R.id.pictureedits);
		fontGrid = (GridView) fontDialog
				.findViewById(R.id.gridvietxts);
		colorGrid = (GridView) fontDialog
				.findViewById(R.id.gridcoloes);
		backgroundColorGrid = (GridView) fontDialog
				.findViewById(R.id.gridbaclcolor);
		shadowColorGrid = (GridView) fontDialog
				.findViewById(R.id.gridcolids);

		backgroundColorFrame = (LinearLayout) fontDialog
				.findViewById(R.id.outlinbackcolors);
		backgroundColorContainer = (LinearLayout) fontDialog
				.findViewById(R.id.bckcolors);
		opacitySeekBar = (SeekBar) fontDialog
				.findViewById(R.id.opocitycolors);
		shadowSeekBar = (SeekBar) fontDialog
				.findViewById(R.id.shkbarids);
		textSticker.setGravity(Gravity.CENTER);

		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundColorSeekListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener3(this));
		okButton.setOnClickListener(new AddTextClickListener4(this));
		textBackgroundButton.setOnClickListener(new StickerTabClickListener(this));
		shadowColorButton.setOnClickListener(new ImageTabClickListener(this));
		lineSpacingButton.setOnClickListener(new TextAlignClickListener2(this));
		textColorButton.setOnClickListener(new ShapeTabClickListener(this));
		textStyleButton.setOnClickListener(new FontTabClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardToggleClickListener3(this));

		// The keyboard is forced open, since the dialog starts on text entry.
		InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Hides the keyboard for any view's window using the given context, without needing textInput.
	 */
	public static void hideKeyboardFor(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	public void onFontSelected2(Object font) {
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				font.toString());
		textSticker.setTypeface(typeFace);
	}

	@Override
	public void onColorSelected2(int color) {
		if (Color.parseColor("#123123") == (color)) {
			boolean supportsAlpha = true;
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Photokinldecollage41.this, 0xFFFF0000,
					supportsAlpha, new TextColorPickListener2(this));
			colorPicker.show();
		} else {
			textSticker.setTextColor(color);
		}
	}

	@Override
	public void onItemDeleted(int color) {
		if (Color.parseColor("#f2f1f0") == (color)) {
			boolean supportsAlpha = true;
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Photokinldecollage41.this, 0xFFFF0000,
					supportsAlpha, new CanvasColorListener(this));
			colorPicker.show();

		} else if (Color.parseColor("#123123") == (color)) {
			textBackgroundColor = 0;
			textSticker.setBackgroundColor(Color.TRANSPARENT);

		} else {
			textBackgroundColor = color;
			textSticker.setBackgroundColor(color);
		}
		// Opacity returns to 255 after every choice, so a new background starts fully opaque.
		opacitySeekBar.setProgress(255);

	}

	// Renders a view into a bitmap, measuring it first if it has no size yet
	public static Bitmap captureView(View view) {
		Bitmap bitmap = null;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}
		return bitmap;

	}

	@Override
	public void onThumbnailSelected(int color) {
		if (Color.parseColor("#f2f1f0") == (color)) {
			boolean supportsAlpha = true;
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Photokinldecollage41.this, 0xFFFF0000,
					supportsAlpha, new TextShadowColorListener(this));
			colorPicker.show();
		} else if (Color.parseColor("#123123") == (color)) {
			textShadowColor = 0;
			// Radius 0.01 gives an almost unblurred shadow offset 3 px left and 3 px down; color 0
			// makes it invisible.
			textSticker.setShadowLayer(1e-2f, -3, 3, 0);
		} else {
			textShadowColor = color;
			textSticker.setShadowLayer(1e-2f, -3, 3, color);
		}
		// The shadow seek bar is reset to full 255 after each choice.
		shadowSeekBar.setProgress(255);

	}

	/**
	 * Writing the file is left to SaveCollageTask3, which receives this activity both as context
	 * and as callback owner.
	 */
	private void saveBitmapToFile(Bitmap getBitmap) {

		new SaveCollageTask3(Photokinldecollage41.this, Photokinldecollage41.this, getBitmap)
				.execute();

	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		if (secondAdView != null) {
			secondAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		if (secondAdView != null) {
			secondAdView.resume();
		}
	}

	/**
	 * Shows the interstitial only when it has finished loading; otherwise it starts a new load for
	 * next time.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Requests a new ad only when none is loaded, so repeated calls do not restart a pending load.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Draws stickerView at its current size into a new ARGB_8888 bitmap; a view that has not been
	 * laid out has size 0 and createBitmap throws.
	 */
	private Bitmap captureStickerView() {

		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		stickerView.draw(new Canvas(bitmap));
		return bitmap;

	}

	// Sticker View

	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.kindlelayout72);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		// A previous dialog's banner is destroyed before secondAdView takes the new one.
		if (secondAdView != null) {
			secondAdView.destroy();
		}

		Boolean isInternetPresent = PhotoApplication2
				.isNetworkAvailable(getApplicationContext());
		if (isInternetPresent) {

			// The dialog's banner is kept in secondAdView, so later pause, resume and destroy
			// calls reach both banners.
			secondAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build();
			secondAdView.loadAd(adRequest);
		} else {
			secondAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			secondAdView.getLayoutParams().height = 0;
		}

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.stikergridview);

		// This activity is passed as the adapter's listener, and onDrawableSelected dismisses this
		// dialog after adding a sticker.
		drawableAdapter = new DrawableAdapter(this,
				R.layout.kindlelayout77, EditModeConstants.stickerIds,
				this);
		stickerGrid.setAdapter(drawableAdapter);
		stickerTabBird = (ImageView) stickerDialog
				.findViewById(R.id.stikbutonsbird);
		stickerTab1 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons1);
		stickerTab5 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons5);
		stickerTab2 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons2);
		stickerTab3 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons3);
		stickerTab4 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons4);

		stickerTabBird.setOnClickListener(new ToolFiveClickListener(this));
		stickerTab1.setOnClickListener(new NoOpClickListener3(this));
		stickerTab5.setOnClickListener(new ToolOneClickListener(this));
		stickerTab2.setOnClickListener(new ToolTwoClickListener(this));
		stickerTab3.setOnClickListener(new ToolThreeClickListener(this));
		stickerTab4.setOnClickListener(new ToolFourClickListener(this));
		stickerDialog.show();

	}

	@Override
	public void onDrawableSelected(int resId) {

		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(),
				resId);

		stickerView.addSticker(new DrawableSticker(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onColorSelected(int color) {
		if (Color.parseColor("#123123") == (color)) {
			boolean supportsAlpha = true;
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Photokinldecollage41.this, 0xFFFF0000,
					supportsAlpha, new TextColorListener(this));
			colorPicker.show();
		} else {
			textSticker.setTextColor(color);
		}
	}

	@Override
	public void onFrameSelected(int color) {
		if (Color.parseColor("#f2f1f0") == (color)) {
			boolean supportsAlpha = true;
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Photokinldecollage41.this, 0xFFFF0000,
					supportsAlpha, new CanvasColorPickerListener(this));
			colorPicker.show();

		} else if (Color.parseColor("#123123") == (color)) {
			textBackgroundColor = 0;
			textSticker.setBackgroundColor(Color.TRANSPARENT);

		} else {
			textBackgroundColor = color;
			textSticker.setBackgroundColor(color);
		}
		opacitySeekBar.setProgress(255);

	}

	@Override
	public void onBackgroundSelected(int color) {
		if (Color.parseColor("#f2f1f0") == (color)) {
			boolean supportsAlpha = true;
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(Photokinldecollage41.this, 0xFFFF0000,
					supportsAlpha, new TextShadowPickerListener(this));
			colorPicker.show();
		} else if (Color.parseColor("#123123") == (color)) {
			textShadowColor = 0;
			textSticker.setShadowLayer(1e-2f, -3, 3, 0);
		} else {
			textShadowColor = color;
			textSticker.setShadowLayer(1e-2f, -3, 3, color);
		}
		shadowSeekBar.setProgress(255);

	}

	@Override
	public void onFontSelected(Object font) {
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				font.toString());
		textSticker.setTypeface(typeFace);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
	}

}
