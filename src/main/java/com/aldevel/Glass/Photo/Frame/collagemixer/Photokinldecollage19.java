/*
 * Runs the collage editor screen: it shows a frame bitmap chosen by the launching intent and lets
 * the user fill the frame's slots with photos, add stickers and styled text, draw free-hand,
 * switch frames and save. Tapping a slot reaches onProgress, which records the 1-based slot in
 * selectedIndex and starts the gallery with request 100; onActivityResult then hands the returned
 * path to a background task. addPhotoToFrame and replacePhotoInFrame turn a chosen file path into
 * a PhotoItem placed inside that slot's Path. mapToCanvas writes scaleX and scaleY as a side
 * effect, and every slot Path is traced with them, so it runs before each Path is built.
 * pictureCount tracks placed photos and must exceed the frame's slot count before the save button
 * renders stickerView and passes the bitmap to SavePhotoTask.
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
import android.view.LayoutInflater;
import android.view.View;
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
import android.view.Gravity;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.FileDeleter;
import com.aldevel.Glass.Photo.Frame.collagemixer.ItemSelectListener;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.Seondgallery;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.PhotoBorder;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.SelectionListener;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Photokindlesticer12;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerSelectionListener;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Serves as the listener for the collage view's taps and buttons, the frame thumbnail strip, the
 * sticker grid and the font and color grids. Most callbacks either switch which panel is visible
 * or pass the chosen value on to collageView, stickerView or pictureEditView.
 */
public class Photokinldecollage19 extends Activity implements View.OnClickListener, ItemSelectListener, SelectionListener, ProgressListener, StickerSelectionListener {

	/**
	 * Gives the slot coordinates for a frame through findFrameSizes; a new instance is created in
	 * onCreate.
	 */
	private CollageApplication collageApplication;
	/**
	 * Passed to decodeScaledBitmap as a drawable resource id and used as the key for
	 * FrameTemplates.getFrame and findFrameSizes. It stays 0 when the intent carries no "COLLAGE"
	 * extra, and in that case onCreate decodes no frame bitmap.
	 */
	private int collageId;
	/**
	 * Static, so it is shared by all instances; onCreate creates the directory if it is missing.
	 */
	private static File effectsDir;
	PhotoItem selectedPhoto;
	/**
	 * Its getX/getY point decides, in replacePhotoInFrame, whether the tapped position lies inside
	 * the slot's region.
	 */
	private CollageItem selectedItem;

	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	Context context;

	static final String TAG = Photokinldecollage19.class.getSimpleName();
	/**
	 * Read from the "PHOTO_TYPE" extra and passed to BorderThumbnailStrip.populateStrip; it stays
	 * 0 when the extra is absent.
	 */
	private int photoType;

	private InterstitialAd interstitialAd;

	private ArrayList imageList = new ArrayList();
	private AdView topAdView;
	private AdView bottomAdView;
	Animation anim;
	private Bitmap collageBitmap;
	private ImageView changeImageButton;
	private ImageView textButton;
	Photokinldecollage16 collageView;
	Bitmap tempBitmap;
	private View colorPanel;
	private View filterPanel;
	/**
	 * 1-based slot number: every use subtracts 1 before indexing the frame arrays. It must be at
	 * least 1 when addPhotoToFrame or replacePhotoInFrame runs, or the index becomes -1 and the
	 * array access throws.
	 */
	private int selectedIndex;

	private View stickerPanel;

	private View shapePanel;

	private LinearLayout textPanel;

	private String currentFontPath;

	/**
	 * Display size taken once in onCreate. It is the target size for loading photo bitmaps and the
	 * base of the scale computed in mapToCanvas.
	 */
	private Point screenSize;

	/**
	 * Written only as a side effect of mapToCanvas and read when template vertices are turned into
	 * canvas Path points, so a value left from an earlier frame is used if mapToCanvas is not
	 * called first.
	 */
	private float scaleX;

	private float scaleY;

	StickerView stickerView;

	private LinearLayout bottomPanel;
	ImageView styleButton;
	ImageView textColorButton;
	ImageView backColorButton;
	ImageView shadowColorButton;

	ImageView lineTextButton;
	ImageView okColorButton;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	private String[] fontNames = { "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv", "Luv", "Luv",
			"Luv", "Luv",
			 };
	ImageView keyboardButton;

	Dialog fontDialog;
	boolean flipSaved;
	GridView fontGrid;
	com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter fontAdapter;
	GridView colorPalette;
	com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2 colorAdapter;
	com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter backColorAdapter;
	com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter shadowColorAdapter;
	com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter colorPaletteAdapter;
	GridView backColorGrid;

	/**
	 * 0 stands for no text background; otherwise it holds the last background color applied to
	 * pictureEditView.
	 */
	int textBackColor;
	GridView textShadowColorPalette;
	/**
	 * 0 stands for no text shadow; otherwise it holds the last shadow color applied to
	 * pictureEditView.
	 */
	int textShadowColor;

	Photokindlesticer12 pictureEditView;
	LinearLayout frameListLayout;
	LinearLayout backColorContainer;
	int textureRes;
	int alignMode = 1;
	private EditText textInput;
	private LinearLayout fontListLayout;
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
			"fonts/luv39.ttf",};
	String savedPath;

	private GridView stickerGrid;
	private Dialog stickerDialog;
	com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableAdapter stickerAdapter;
	private ImageView stickerTab1;
	private ImageView stickerTab5;
	private ImageView stickerTab2;
	private ImageView stickerTab3;
	private ImageView stickerTab4;
	boolean autoSave;
	ImageView stickerButton;
	ImageView saveButton;
	private com.aldevel.Glass.Photo.Frame.TextSticker textSticker;
	/**
	 * Starts at 1 and goes up by one for each photo added through addPhotoToFrame. Saving needs
	 * pictureCount > number of slots, so in a 3-slot frame it passes only after the third photo,
	 * when pictureCount reaches 4.
	 */
	private int pictureCount;
	LoadingDialog flipDialog;
	private SeekBar sizeSeekBar;
	private ImageView stickerTabBird;
	/**
	 * When true, a drawable picked through onDrawableSelected2 becomes the drawing brush instead
	 * of being added as a sticker.
	 */
	boolean freeHandDrawMode;
	int pendingCount;
	/**
	 * Screen density, read in onCreate; it turns the 35-unit text size into pixels in
	 * addTextToCollage.
	 */
	private float density;
	private Dialog imageDialog;
	LoadingDialog saveDialog;


	/**
	 * Java runs the field initializers before this body, so the values assigned here replace them.
	 */
	public Photokinldecollage19() {
		this.pictureCount = 1;

		this.imageList = new ArrayList();
		this.autoSave = true;
		this.fontNames = new String[]{"Luv",
				"Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv", "Luv", "Luv",
				"Luv", "Luv",
				 };

		this.fontAssetPaths = new String[]{"fonts/luv01.ttf", "fonts/luv02.otf",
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
				"fonts/luv39.ttf",};
		this.freeHandDrawMode = false;
	}

	/**
	 * Replaces the photo object in slot selectedIndex with a new PhotoItem loaded from
	 * paramString, clipped to paramPath. The old item's border is kept, taken either from the item
	 * or from collageView. If the selected item's point lies outside the region built from
	 * paramPath, no photo is replaced and collageView is left unchanged.
	 */
	void replacePhotoInFrame(String paramString, Path paramPath, Object paramObject) {
		float[][] arrayOfFloat = this.collageApplication.findFrameSizes(this.collageId);
		float f1 = arrayOfFloat[(this.selectedIndex - 1)][0];
		float f2 = arrayOfFloat[(this.selectedIndex - 1)][1];
		// The rect has zero width and height: a slot point at (120, 80) gives RectF(120, 80, 120,
		// 80).
		RectF localRectF1 = new RectF(f1 - 0.0F, f2 - 0.0F, f1 + 0.0F, f2 + 0.0F);
		// Loaded scaled against the screen size so that a large gallery image is not decoded at
		// full resolution.
		Bitmap localBitmap = BitmapLoader.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, paramString);
		// Besides mapping the rect, this call also refreshes scaleX and scaleY for the current
		// frame bitmap.
		RectF localRectF2 = mapToCanvas(this.screenSize, localRectF1);
		Region localRegion = new Region();
		RectF localRectF3 = new RectF();
		paramPath.computeBounds(localRectF3, true);
		// The clip region is the path's bounding box, so the resulting Region covers the path's
		// interior. contains() works on ints, so the item's float coordinates are truncated before
		// the test.
		localRegion.setPath(paramPath, new Region((int) localRectF3.left, (int) localRectF3.top, (int) localRectF3.right, (int) localRectF3.bottom));
		int i1 = 0;
		while (i1 < arrayOfFloat.length) {
			if (localRegion.contains((int) this.selectedItem.getX(), (int) this.selectedItem.getY())) {
				PhotoItem localPhotoItem = new PhotoItem(localBitmap, getResources());
				localPhotoItem.setRect(localRectF1);
				// The border is read before the old object is removed, because after removal
				// collageView can no longer supply it.
				PhotoBorder border = ((PhotoItem) paramObject).getBorder();
				if (border == null)
					border = this.collageView.getBorder(paramObject);
				// The old object is removed before the new one is added, so the slot never holds
				// two photos.
				this.collageView.getImages().remove(paramObject);
				localPhotoItem.setPath(paramString);
				localPhotoItem.setSticker(false);
				localPhotoItem.setEditable(false);
				this.collageView.addItem(localPhotoItem);
				this.collageView.placeItem(getBaseContext(), localRectF2, paramPath);
				if (border != null)
					localPhotoItem.setBorder(border);
				break;
			}
			i1++;
		}
	}



	/**
	 * Adds the image at paramString to the empty slot selectedIndex. The slot outline comes from
	 * FrameTemplates: each vertex is scaled by scaleX/scaleY and shifted by frameBounds' left/top,
	 * with moveTo for the first vertex and lineTo for the rest.
	 */
	void addPhotoToFrame(String paramString) {
		float[][] arrayOfFloat1 = this.collageApplication.findFrameSizes(this.collageId);
		float[][][] arrayOfFloat = FrameTemplates.getFrame(this.collageId);
		Path localPath = new Path();
		float f1 = arrayOfFloat1[(this.selectedIndex - 1)][0];
		float f2 = arrayOfFloat1[(this.selectedIndex - 1)][1];
		RectF localRectF1 = new RectF(f1 - 0.0F, f2 - 0.0F, f1 + 0.0F, f2 + 0.0F);
		Bitmap localBitmap = BitmapLoader.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, paramString);
		// Must run before the vertex loop, because it updates the scaleX and scaleY values that
		// the loop reads.
		RectF localRectF2 = mapToCanvas(this.screenSize, localRectF1);
		float[][] arrayOfFloat2 = arrayOfFloat[(this.selectedIndex - 1)];
		boolean first = true;
		for (int i1 = 0; i1 < arrayOfFloat2.length; i1++) {
			if (first) {
				if (first) {
					first = false;
				} else
					first = true;
				// Example: template vertex (100, 50) with scaleX 1.5, scaleY 2 and frameBounds
				// left 20, top 30 gives the canvas point (170, 130).
				localPath.moveTo(arrayOfFloat2[i1][0] * this.scaleX + this.collageView.frameBounds.left, arrayOfFloat2[i1][1] * this.scaleY + this.collageView.frameBounds.top);
			} else {
				localPath.lineTo(arrayOfFloat2[i1][0] * this.scaleX + this.collageView.frameBounds.left, arrayOfFloat2[i1][1] * this.scaleY + this.collageView.frameBounds.top);
			}
		}
		PhotoItem localPhotoItem = new PhotoItem(localBitmap, getResources());
		localPhotoItem.setRect(localRectF1);
		localPhotoItem.setSticker(false);
		localPhotoItem.setPath(paramString);
		localPhotoItem.setEditable(false);
		this.collageView.addItem(localPhotoItem);
		this.collageView.placeItem(getBaseContext(), localRectF2, localPath);
		// setSelectedCell takes a 0-based index, hence the -1.
		this.collageView.setSelectedCell(this.selectedIndex - 1);
		// Post-increment: the current count goes to setPhotoCount, then the field grows, so the
		// first photo sends 1 and leaves pictureCount at 2.
		this.collageView.setPhotoCount(pictureCount++);
	}

	private LinearLayout textureListLayoutUnused;
	boolean useSecondColor;
	int textureResId;

	/**
	 * Builds the screen in a fixed order: preferences, ads, output directories, intent extras,
	 * view wiring, frame bitmap, text input, then initFrame and the texture. makeTextureBitmap
	 * reads collageView.getBitmap(), so initFrame has to run before the texture is built.
	 */
	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.kindlelayout59);

		this.prefs = getSharedPreferences("myshare", MODE_PRIVATE);
		this.prefsEditor = this.prefs.edit();
		this.textBackColor = 0;
		this.textShadowColor = 0;

		PhotoApplication2.featureEnabled = true;
		// With a network connection the top banner loads an ad; without one, the banner keeps its
		// place in the layout with height 0.
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
			this.topAdView = ((AdView) findViewById(R.id.mainLayout1));
			AdRequest localAdRequest = new AdRequest.Builder().
					addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			this.topAdView.loadAd(localAdRequest);
		}else {
			topAdView = (AdView) findViewById(R.id.mainLayout1);
			topAdView.getLayoutParams().height = 0;
			
		}
		// The interstitial is created here, before loadInterstitial runs, because that method
		// dereferences interstitialAd.
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		this.interstitialAd.setAdListener(new InterstitialCloseListener(this));
		loadInterstitial();

		this.context = this;
		this.collageApplication = new CollageApplication();
		// Both directories are created if they are missing; the result of mkdirs is not checked.
		effectsDir = new File(PhotoApplication2.effectsDirectory);
		if (!effectsDir.exists())
			effectsDir.mkdirs();
		File localFile = new File(PhotoApplication2.cacheDirectory);
		if (!localFile.exists())
			localFile.mkdirs();


		this.stickerPanel = findViewById(R.id.incled_f);
		this.collageId = 0;
		Bundle localBundle2 = getIntent().getExtras();
		// The extras are read only when "COLLAGE" is present; otherwise collageId and photoType
		// stay 0.
		if ((localBundle2 != null) && (localBundle2.containsKey("COLLAGE"))) {
			this.photoType = localBundle2.getInt("PHOTO_TYPE");
			this.collageId = localBundle2.getInt("COLLAGE");
		}
		this.collageView = ((Photokinldecollage16) findViewById(R.id.photimahe));
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);
		// Drawing color stored under "color_1", the key showColorPicker writes when useSecondColor
		// is false; -845543 is used when nothing is stored.
		int paintColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
		this.collageView.setDrawColor(paintColor);

		this.stickerView = (StickerView) findViewById(R.id.stikmimgviews);
		this.stickerView.setBackgroundColor(Color.TRANSPARENT);
		this.stickerView.setLocked(false);
		this.stickerView.setConstrained(true);
		this.stickerView.setOnStickerOperationListener(new StickerEventListener(this));
		this.sizeSeekBar = ((SeekBar) findViewById(R.id.sekbrforbrhshizs));
		// Brush size range is 0 to 50, starting at 10.
		this.sizeSeekBar.setMax(50);
		this.sizeSeekBar.setProgress(10);
		this.sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener2(this));

		this.anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bouncer);
		this.changeImageButton = ((ImageView) findViewById(R.id.chngerimgs));
		this.textButton = ((ImageView) findViewById(R.id.txtuersbybacjk));
		this.editFontButton = ((ImageView) findViewById(R.id.editfonte));

		this.stickerButton = ((ImageView) findViewById(R.id.stcikers));
		this.saveButton = ((ImageView) findViewById(R.id.btnforsaves));

		this.colorPanel = findViewById(R.id.incled_c);
		this.shapePanel = findViewById(R.id.incled_d);
		this.bottomPanel = ((LinearLayout) findViewById(R.id.fnters));
		this.fontListLayout = ((LinearLayout) findViewById(R.id.linttxterids));
		populateFontList();
		this.colorPanel.setVisibility(View.GONE);
		this.filterPanel = findViewById(R.id.incled_a);
		this.screenSize = getDisplaySize(((WindowManager) getSystemService("window")).getDefaultDisplay());
		// Placeholder passed to initFrame, decoded at its stored pixel size because scaling is
		// off.
		Bitmap localBitmap = decodeScaledBitmap(R.drawable.photoads, false);

		// Skipped when no frame id arrived, since 0 is not a valid resource id to decode.
		if (this.collageId != 0) {
			this.collageBitmap = decodeScaledBitmap(this.collageId, true);
			this.collageView.setFrameBitmap(this.collageBitmap);
			this.collageView.invalidate();
		}
		this.textInput = ((EditText) findViewById(R.id.editorids));
		setupTextInput();

		this.imageList.clear();
		this.textPanel = ((LinearLayout) findViewById(R.id.incled_b));
		this.textPanel.setVisibility(View.INVISIBLE);
		
       // Must come before setTexture below, because makeTextureBitmap sizes its output from
       // collageView's bitmap.
       this.collageView.initFrame( this.collageId, localBitmap, this.screenSize);
		this.density = getResources().getDisplayMetrics().density;
		
		// If the random pick is txtpltfont, texturephotos03 is used instead.
		textureResId = pickRandom(PhotoApplication2.textureResIds);
		if(textureResId == R.drawable.txtpltfont)
        	textureResId = R.drawable.texturephotos03;
		
		// The tiled texture is first cut to the frame's non-transparent pixels, then given a
		// blurred black halo by createShadow.
		this.collageView.setTexture(createShadow(makeTextureBitmap(textureResId)));
	    this.collageView.invalidate();
		
		
		// Thumbnail clicks in this strip come back through onItemSelected(int), which switches
		// frames.
		BorderThumbnailStrip.populateStrip(this, (LinearLayout) findViewById(R.id.linfrmdids), this, this.photoType);
	}
	
	/**
	 * Returns a uniformly random element; an empty array makes nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] paramArrayOfInt) {
        return paramArrayOfInt[new  Random().nextInt(paramArrayOfInt.length)];
    }
	ImageView editFontButton;
	/**
	 * Text edits and focus loss on textInput are handled by the two listener objects, which
	 * receive this activity.
	 */
	private void setupTextInput() {
		this.textInput.addTextChangedListener(new TextChangedListener(this));
	
		this.textInput.setOnFocusChangeListener(new FocusLostListener2(this));
	}

	/**
	 * Hides the soft keyboard shown for textInput, using that view's window token.
	 */
	final void hideKeyboard() {
		((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
	}


	@SuppressLint("InflateParams")
	private void populateFontList() {
		if (this.fontListLayout != null)
			this.fontListLayout.removeAllViews();
		LayoutInflater localLayoutInflater = (LayoutInflater) getSystemService("layout_inflater");
		for (int i1 = 0; i1 < PhotoApplication2.textureResIds.length; i1++) {
			RelativeLayout localRelativeLayout = (RelativeLayout) localLayoutInflater.inflate(R.layout.kindlelayout4, null);
			localRelativeLayout.setId(i1);
			localRelativeLayout.setOnClickListener(new TextureClickListener(this));
			((ImageView) localRelativeLayout.findViewById(R.id.picimgers)).setImageResource(PhotoApplication2.textureResIds[i1]);
			
			this.fontListLayout.addView(localRelativeLayout);
		}
	}

	
	/**
	 * Tiles the drawable across a bitmap the size of collageView's frame bitmap, then copies the
	 * frame's transparency into it. The frame bitmap must already exist, or getBitmap() yields
	 * nothing to size against.
	 */
	protected Bitmap makeTextureBitmap(int drawableResId) {
        Bitmap localBitmap3 = this.collageView.getBitmap();
        Rect localRect = new Rect(0, 0, localBitmap3.getWidth(), localBitmap3.getHeight());
        BitmapDrawable localBitmapDrawable = (BitmapDrawable) getResources().getDrawable(drawableResId);
        localBitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap localBitmap2 = Bitmap.createBitmap(localRect.width(), localRect.height(), Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap2);
        localBitmapDrawable.setBounds(localRect);
        localBitmapDrawable.draw(localCanvas);
        // Pixel count of the frame bitmap: 1080x1080 gives 1,166,400 ints per array, about 4.7 MB
        // each, and two arrays are allocated.
        int i1 = localRect.width() * localRect.height();
        int[] arrayOfInt1 = new int[i1];
        int[] arrayOfInt2 = new int[i1];
        localBitmap3.getPixels(arrayOfInt1, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
        localBitmap2.getPixels(arrayOfInt2, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
        // keep the texture only where the frame bitmap is not transparent
        int i2 = 0;
        while (i2 < i1) {
            // Only pixels exactly equal to Color.TRANSPARENT match; a pixel with alpha 0 but
            // non-zero color bits keeps its texture.
            if (arrayOfInt1[i2] == Color.TRANSPARENT)
                arrayOfInt2[i2] = Color.TRANSPARENT;
            i2++;
        }
        // Writes the masked pixels back into the tiled bitmap, which is returned in place of the
        // original.
        localBitmap2.setPixels(arrayOfInt2, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
        return localBitmap2;
    }
	
	/**
	 * Draws a blurred black silhouette of the bitmap's alpha, then the bitmap itself on top. The
	 * output is the same size as the input, so any part of the blur that falls outside it is cut
	 * off.
	 */
	public Bitmap createShadow(Bitmap paramBitmap) {
        Bitmap localBitmap2 = Bitmap.createBitmap(paramBitmap.getWidth(), paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap2);
        localCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint localPaint1 = new Paint();
        // SOLID keeps the shape opaque inside and blurs only outward, with a radius of 15 pixels.
        localPaint1.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] arrayOfInt = new int[2];
        Bitmap localBitmap3 = paramBitmap.extractAlpha(localPaint1, arrayOfInt);
        Paint localPaint2 = new Paint();
        localPaint2.setColor(Color.BLACK);
        // extractAlpha returns the offset at which the blurred mask lines up with the source, and
        // the mask is drawn at that offset.
        localCanvas.drawBitmap(localBitmap3, arrayOfInt[0], arrayOfInt[1], localPaint2);
        // The mask is recycled once it has been drawn, since nothing else refers to it.
        localBitmap3.recycle();
        localCanvas.drawBitmap(paramBitmap, 0.0F, 0.0F, null);
        return localBitmap2;
    }
	/**
	 * Like makeTextureBitmap, but fills with a single color instead of a tiled drawable before
	 * clearing the frame's transparent pixels.
	 */
	protected Bitmap colorMaskBitmap(int paramInt) {
		Bitmap localBitmap2 = this.collageView.getBitmap();
		Rect localRect = new Rect(0, 0, localBitmap2.getWidth(), localBitmap2.getHeight());
		Bitmap localBitmap3 = Bitmap.createBitmap(localRect.width(), localRect.height(), Bitmap.Config.ARGB_8888);
		new Canvas(localBitmap3).drawColor(paramInt);
		int i1 = localRect.width() * localRect.height();
		int[] arrayOfInt1 = new int[i1];
		int[] arrayOfInt2 = new int[i1];
		localBitmap2.getPixels(arrayOfInt1, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
		localBitmap3.getPixels(arrayOfInt2, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
		int i2 = 0;
		while (i2 < i1) {
			if (arrayOfInt1[i2] == Color.TRANSPARENT)
				arrayOfInt2[i2] = Color.TRANSPARENT;
			i2++;
		}
		localBitmap3.setPixels(arrayOfInt2, 0, localRect.width(), 0, 0, localRect.width(), localRect.height());
		return localBitmap3;
	}

	/**
	 * Display.getSize is missing on older platforms; there the NoSuchMethodError falls back to the
	 * older getWidth/getHeight calls.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(Display paramDisplay) {
		Point localPoint = new Point();
		try {
			paramDisplay.getSize(localPoint);
		} catch (NoSuchMethodError localNoSuchMethodError) {
			localPoint.x = paramDisplay.getWidth();
			localPoint.y = paramDisplay.getHeight();
		}
		return localPoint;
	}

	/**
	 * flag true lets the decoder scale the resource to the screen density; false keeps its stored
	 * pixel size. RGB_565 is only a preference to the decoder.
	 */
	private Bitmap decodeScaledBitmap(int resource, boolean flag) {
		BitmapFactory.Options localOptions = new BitmapFactory.Options();
		localOptions.inDither = true;
		localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		if (flag)
			localOptions.inScaled = true;
		else
			localOptions.inScaled = false;
		return BitmapFactory.decodeResource(getResources(), resource, localOptions);
	}

	/**
	 * Opens a color picker that starts from the stored color: key "color_2" when useSecondColor is
	 * true (the text color read by addTextToCollage), otherwise "color_1" (the drawing color). The
	 * chosen color is handled by DrawColorPickerListener, which receives the same preferences.
	 */
	public void showColorPicker() {
		int color;
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

		if (this.useSecondColor)
			color = sp.getInt("color_2", -845543);
		else
			color =  sp.getInt("color_1", -845543);
		
		new AmbilWarnaDialog(this, color, true, new DrawColorPickerListener(this, sp)).show();
	}


	@Override
	public void onItemSelected(Object paramObject, CollageItem localObject, int val) {
		if (paramObject != null) {
			if ((paramObject instanceof PhotoItem) && (!((PhotoItem) paramObject).isSticker())) {
				this.selectedPhoto = ((PhotoItem) paramObject);
				this.selectedItem = localObject;
				// The slot number arrives 1-based and is used later when the replace flow needs
				// this slot's coordinates.
				this.selectedIndex = val;
				final Dialog localDialog = new Dialog(this);
				// FEATURE_NO_TITLE must be requested before setContentView.
				localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				localDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				localDialog.setContentView(R.layout.kindlelayout27);
				// Not cancelable, so only the cancel row or one of the actions closes it.
				localDialog.setCancelable(false);
				localDialog.show();
				LinearLayout localLinearLayout1 = (LinearLayout) localDialog.findViewById(R.id.eftdialogs);
				LinearLayout localLinearLayout2 = (LinearLayout) localDialog.findViewById(R.id.photorepalces);
				LinearLayout localLinearLayout3 = (LinearLayout) localDialog.findViewById(R.id.canslphotoos);
				
				localLinearLayout3.setOnClickListener(new DialogCancelListener(this, localDialog));
				
				LinearLayout localLinearLayout4 = (LinearLayout) localDialog.findViewById(R.id.photoflieper);
				localLinearLayout4.setOnClickListener(new ApplyFlipListener(this, localDialog, paramObject));
				localLinearLayout1.setOnClickListener(new OpenEditorListener(this, localDialog, paramObject));
				
				// Replacing opens the gallery; the fields set above must already hold this slot's
				// selection when the result comes back.
				localLinearLayout2.setOnClickListener(new OpenGalleryListener(this, localDialog));
			} else {

				final Dialog localDialog2 = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
				localDialog2.setContentView(R.layout.kindlelayout6);
				TextView localTextView1 = (TextView) localDialog2.findViewById(R.id.namhedertxtview);
				final TextView localTextView2 = (TextView) localDialog2.findViewById(R.id.watermrktxtviews);
				final Button localButton1 = (Button) localDialog2.findViewById(R.id.nowatermarks);
				localButton1.setText("No");
				localTextView1.setText("Remove Sticker...!");
				localTextView2.setText("Are You Sure You Want to Remove This Sticker.?");
				localButton1.setOnClickListener(new DialogDismissListener(this, localDialog2));
				Button localButton2 = (Button) localDialog2.findViewById(R.id.okaywatermarks);
				localButton2.setText("Remove");
				// Removal is confirmed by DeleteItemListener, which is given the tapped object and
				// the dialog.
				localButton2.setOnClickListener(new DeleteItemListener(this, paramObject, localDialog2));
				localDialog2.show();
			}

		}
	}

	/**
	 * FlipDirection.Ubhais mirrors the bitmap top to bottom, and FlipDirection.Aaadis mirrors it
	 * left to right. Any other value returns the same Bitmap instance unchanged; the two flips
	 * return a new filtered bitmap.
	 */
	public static Bitmap flipBitmap(Bitmap paramBitmap, FlipDirection direction) {
		Matrix localMatrix = new Matrix();
		if (direction == FlipDirection.Ubhais)
			localMatrix.preScale(1.0F, -1.0F);
		else if (direction == FlipDirection.Aaadis)
			localMatrix.preScale(-1.0F, 1.0F);
		else
			return paramBitmap;
		paramBitmap = Bitmap.createBitmap(paramBitmap, 0, 0, paramBitmap.getWidth(), paramBitmap.getHeight(), localMatrix, true);
		return paramBitmap;
	}

	/**
	 * Reads the display metrics again on each call, whereas the screenSize field is fixed in
	 * onCreate.
	 */
	final Point getScreenSize() {
		DisplayMetrics localDisplayMetrics = getResources().getDisplayMetrics();
		Point localPoint = new Point(localDisplayMetrics.widthPixels, localDisplayMetrics.heightPixels);
		return localPoint;
	}
	


	/**
	 * Scales frame-bitmap coordinates to the canvas. The usable area is the screen size minus
	 * frameBounds' offset on both sides, divided by the bitmap size. Example: screen 1080x1920,
	 * frameBounds left 40 and top 200, bitmap 1000x1000 give scaleX 1.0 and scaleY 1.52, so a rect
	 * left of 100 becomes 140 and a top of 50 becomes 276.
	 */
	public RectF mapToCanvas(Point paramPoint, RectF paramRectF) {
		RectF localRectF = new RectF();

		Bitmap localBitmap = this.collageView.getBitmap();
		float f1 = paramPoint.x;
		float f2 = paramPoint.y;
		int myheight = localBitmap.getHeight();
		int mywidth = localBitmap.getWidth();

		// screen size without the frame margins on both sides, relative to the frame bitmap
		int top = (int) (f2 - 2 * this.collageView.frameBounds.top);
		float newHeight = (1f * top / myheight) * 1f;

		int left = (int) (f1 - 2 * this.collageView.frameBounds.left);
		float newWidth = (1f * left / mywidth) * 1f;
		this.scaleX = newWidth;
		this.scaleY = newHeight;

		float f3 = newWidth * paramRectF.left + this.collageView.frameBounds.left;
		float f4 = newHeight * paramRectF.top + this.collageView.frameBounds.top;
		float f5 = newWidth * paramRectF.right + this.collageView.frameBounds.right;
		float f6 = newHeight * paramRectF.bottom + this.collageView.frameBounds.bottom;
		localRectF.set(f3, f4, f5, f6);
		return localRectF;
	}

	@Override
	public void onProgress(int paramInt1, int paramInt2) {
		this.selectedIndex = paramInt2;
		this.textPanel.setVisibility(View.GONE);
		this.filterPanel.setVisibility(View.GONE);
		this.collageView.setFreHandDrawMode(false);
	    openImagePicker();
	}

	/**
	 * Request code 100 is the case onActivityResult matches to load the chosen photo.
	 */
	private void openImagePicker() {
		Intent intent = new Intent(this, Seondgallery.class);
		startActivityForResult(intent, 100);
	}


	@Override
	public void onDrawableSelected2(int id) {
        if (this.freeHandDrawMode) {
            this.collageView.setBrushResource(id);
        } else {
            PhotoItem localPhotoItem = new PhotoItem(BitmapFactory.decodeResource(getResources(), id), getResources());
            this.collageView.addItem(localPhotoItem);
            localPhotoItem.setEditable(false);
            localPhotoItem.setSticker(true);
            int[] size  = new int[2];
            size[0] = this.collageView.getBitmap().getWidth();
            size[1] = this.collageView.getBitmap().getHeight();

            this.collageView.fitImage(this, true, size);
            if (this.imageDialog != null && this.imageDialog.isShowing()) {
                this.imageDialog.dismiss();
            }
        }
        this.collageView.invalidate();
    }

	@Override
	public void onBackPressed() {
		closeOpenPanels();
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}

	public void onClickBack(View paramView) {
		closeOpenPanels();
	}

	/**
	 * Adds textInput's text as a TextSticker in the "color_2" color, sized 35 density units.
	 * Example: a 1080x1920 screen at density 3 gives textSize 105 and placement RectF(330, 910,
	 * 640, 960). Empty text only shows a toast.
	 */
	public void addTextToCollage() {
		this.collageView.setFreHandDrawMode(false);
		String str = this.textInput.getText().toString();
		if (TextUtils.isEmpty(str)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int centerX = this.screenSize.x / 2;
			int centerY = this.screenSize.y / 2;
			Resources localResources = getResources();
			
			int textColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
		
			int textSize = (int)(35.0F * this.density);
			this.textSticker = new com.aldevel.Glass.Photo.Frame.TextSticker(
					str,
					this.currentFontPath, 
					textSize,
					textColor,
					toHexColor(textColor),
					localResources, this.getBaseContext());

			this.textSticker.setEditable(true);
			this.textSticker.setEditable(true);
			this.collageView.addItem(this.textSticker);

			// The rect's left side depends on text size and its right side is fixed: it runs from
			// 2*textSize left of center to 100 px right of center, and from 50 px above center
			// down to center.
			RectF localRectF = new RectF((float) centerX - textSize*2, centerY-50, centerX + 100, centerY);
			this.collageView.placeItem( this, localRectF, null);
			this.collageView.invalidate();
		}
	}


	@Override
	protected void onDestroy() {
		try {
			FileDeleter.deleteDirectory(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication2.albumFolderName + "/temp");
		} catch (Exception localException) {

		}

		if (this.topAdView != null)
			this.topAdView.destroy();
		if (this.bottomAdView != null)
			this.bottomAdView.destroy();
		super.onDestroy();
	}


	/**
	 * Rebuilds the items for frame collageId2 after a frame switch. mapToCanvas runs for each slot
	 * before its Path is traced, so the vertices use the new frame's scale.
	 */
	private void reloadLayout(int collageId2) {
		float[][] arrayOfFloat1 = this.collageApplication.findFrameSizes(collageId2);
		float[][][] arrayOfFloat2 = FrameTemplates.getFrame(collageId2);

		// The list is copied before clearItems so the loop still has the old items. Non-sticker
		// PhotoItems that fit within the new slot count are placed again, photos beyond it stay
		// cleared, and stickers are put back as they are.
		ArrayList arrayList = new ArrayList(this.collageView.getImages());
		this.collageView.clearItems();
		boolean flag2 ;
		int idx = 0;
		Iterator iterator = arrayList.iterator();
		while (iterator.hasNext()) {
			Object obj = iterator.next();
			if ((obj instanceof PhotoItem) && (!((PhotoItem) obj).isSticker())) {
				PhotoItem photoItem = (PhotoItem) obj;
				if (idx < arrayOfFloat2.length) {
					float f1 = arrayOfFloat1[idx][0];
					float f2 = arrayOfFloat1[idx][1];
					RectF localRectF1 = new RectF(f1 - 0.0f, f2 - 0.0f, 0.0f + f1, f2 + 0.0f);
					RectF localRectF2 = mapToCanvas(this.screenSize, localRectF1);
					Path localPath = new Path();
					flag2 = true;
					float[][] arrayOfFloat3 = arrayOfFloat2[idx];
					for (int i1 = 0; i1 < arrayOfFloat3.length; i1++) {
						if (flag2) {
							if (flag2) {
								flag2 = false;
							} else {
								flag2 = true;
							}
							localPath.moveTo(arrayOfFloat3[i1][0] * this.scaleX + this.collageView.frameBounds.left, arrayOfFloat3[i1][1] * this.scaleY + this.collageView.frameBounds.top);
						} else {
							localPath.lineTo(arrayOfFloat3[i1][0] * this.scaleX + this.collageView.frameBounds.left, arrayOfFloat3[i1][1] * this.scaleY + this.collageView.frameBounds.top);
						}
					}

					photoItem.setRect(localRectF2);
					photoItem.setEditable(false);
					this.collageView.addItem(photoItem);
					this.collageView.placeItem(getBaseContext(), localRectF2, localPath);
					this.collageView.setSelectedCell(idx);
					this.collageView.invalidate();
					idx++;
				}
			} else {
				this.collageView.addItem(obj);
			}
		}
		// The count is set from the photos that were placed again. Moving 2 photos into a 3-slot
		// frame leaves pictureCount at 3, which is not > 3, so saving stays blocked until one more
		// photo is added.
		this.pictureCount = idx + 1;
	}



	/**
	 * Hides the first visible panel in this fixed order: text, drawing, color, shape, bottom,
	 * sticker. Only when none is visible does it call super.onBackPressed and leave the screen.
	 */
	private void closeOpenPanels() {
		this.collageView.setFreHandDrawMode(false);
		this.collageView.setFreHandDrawMode(false);

		if ( textPanel.isShown())
			textPanel.setVisibility(View.GONE);
		
		else if ( filterPanel.isShown())
			filterPanel.setVisibility(View.GONE);
		
		else if ( colorPanel.isShown())
			colorPanel.setVisibility(View.GONE);
		
		else if ( shapePanel.isShown())
			shapePanel.setVisibility(View.GONE);
		
		else if ( bottomPanel.isShown())
			bottomPanel.setVisibility(View.GONE);
		
		else if ( stickerPanel.isShown())
			stickerPanel.setVisibility(View.GONE);
		else
			super.onBackPressed();
	}



	/**
	 * %X prints a negative int as its unsigned value, so an opaque color keeps its alpha byte:
	 * -65536 gives "#FFFF0000", while 0x00123456 gives "#123456".
	 */
	private String toHexColor(int paramInt) {
		return String.format("#%06X", Integer.valueOf(paramInt & 0xFFFFFFFF));
	}

	@Override
	public void onItemSelected(int paramInt) {

		if (this.collageId != paramInt) {
			this.collageId = paramInt;
			this.collageView.changeFrame(decodeScaledBitmap(this.collageId, true), this.collageId);
			
			this.collageView.setTexture(createShadow(makeTextureBitmap(textureResId)));
			
			reloadLayout(this.collageId);
			this.collageView.invalidate();
		}
		this.stickerPanel.setVisibility(View.GONE);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent result) {
		
		boolean backgroundChanged = true;
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 100:
				
				if (resultCode == Activity.RESULT_OK) {
					if ((result != null) && (result.getStringExtra("path") != null)) {
						
						// Loading runs on a background task so that decoding the chosen image does
						// not block the UI thread.
						new PhotoLoadTask(this).execute(new String[] { result.getStringExtra("path") });
					}
				}
				break;
			case 101:
				try
				{
					// A null result or null extras throws here, and the exception is caught and
					// printed below.
					String path = result.getExtras().getString("savepath");

					if (path != null)
					{
						(new ProcessPhotoTask(this, path)).execute(new String[] { path });
					}

				} catch (Exception localException) {
					localException.printStackTrace();
				}
				break;
			case 105:
				if ((resultCode == Activity.RESULT_OK) && (result != null)) {
					String path = result.getStringExtra("path");
					if (path != null) {
						new PathLoadTask(this, path).execute(new String[] { path });
					}
				}
				break;
			case 200:
				if (result != null) {
					Bundle localBundle = result.getExtras();
					if (localBundle != null)
						backgroundChanged = localBundle.getBoolean("bitmapchanged");
				}
				break;
			default:
				break;
			}
		}
		else
		{
			setResult(Activity.RESULT_CANCELED);
			
		}
	}


	@Override
	public void onClick(View clickedView) {

		// This panel holds the drawing tools, since opening it turns free-hand mode on and closing
		// it turns it off.
		if (clickedView.getId() == R.id.filters) {

			if (this.filterPanel.isShown()) {
				this.collageView.setFreHandDrawMode(false);
				filterPanel.setVisibility(View.GONE);

			} else {
				this.collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);

				shapePanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.VISIBLE);
				Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups);
				this.filterPanel.startAnimation(anim);

			}
		} else if (clickedView.getId() == R.id.stcikers) {
			this.collageView.setFreHandDrawMode(false);
			if (this.shapePanel.getVisibility() == View.VISIBLE) {

				this.shapePanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				openStickerDialog();
			}
		} 

		else if (clickedView.getId() == R.id.stickergrids) {

			this.shapePanel.setVisibility(View.GONE);
		} else if (clickedView.getId() == R.id.chngerimgs) {
			this.collageView.setFreHandDrawMode(false);
			if (this.stickerPanel.getVisibility() == View.VISIBLE) {

				this.stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
		
				colorPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				shapePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.VISIBLE);
				Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups);
				this.stickerPanel.startAnimation(anim);

			}
		} else if (clickedView.getId() == R.id.txtuersbybacjk) {
			this.collageView.setFreHandDrawMode(false);
			if (this.colorPanel.getVisibility() == View.VISIBLE) {

				this.colorPanel.setVisibility(View.GONE);
			} else {

				Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups);
				this.colorPanel.startAnimation(anim);
				textPanel.setVisibility(View.GONE);
				shapePanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.VISIBLE);
				filterPanel.setVisibility(View.GONE);
			}
		} else if (clickedView.getId() == R.id.colimgers) {
			this.colorPanel.setVisibility(View.GONE);

		} else if (clickedView.getId() == R.id.editfonte) {
			this.collageView.setFreHandDrawMode(false);
			if (this.textPanel.getVisibility() == View.VISIBLE) {

				this.textPanel.setVisibility(View.GONE);
			} else {
				bottomPanel.setVisibility(View.GONE);
				colorPanel.setVisibility(View.GONE);
				shapePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				filterPanel.setVisibility(View.GONE);
				openFontEditor();
			}
		} else if (clickedView.getId() == R.id.clinundos) 
		{
			// Undo and redo act on free-hand strokes, so drawing mode is turned on first.
			this.collageView.setFreHandDrawMode(true);
			this.collageView.undo();
		} 
		else if (clickedView.getId() == R.id.redclicks) {

			this.collageView.setFreHandDrawMode(true);
			this.collageView.redo();
		
		} 
		else if (clickedView.getId() == R.id.dncliks) 
		{
			this.collageView.setFreHandDrawMode(false);
			if (this.filterPanel.isShown())
				{
				filterPanel.setVisibility(View.GONE);	
				}
		}
		else if (clickedView.getId() == R.id.imgbrsshviwsizes)  {
			this.collageView.setFreHandDrawMode(true);
			if (sizeSeekBar.isShown())
				sizeSeekBar.setVisibility(View.INVISIBLE);
			else
				sizeSeekBar.setVisibility(View.VISIBLE);
		} 
		else if (clickedView.getId() == R.id.imviwcolbtns) 
		{
			this.collageView.setFreHandDrawMode(true);
		
			
			this.useSecondColor = false;			
			showColorPicker();
		} 
		else if (clickedView.getId() == R.id.imgbtns) {

			// Adds the text, then swaps the text panel for the bottom panel.
			addTextToCollage();
			textPanel.setVisibility(View.INVISIBLE);

			Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims);
			this.textPanel.startAnimation(anim);
			this.bottomPanel.setVisibility(View.VISIBLE);
		}
		else if (clickedView.getId() == R.id.colimgviwers) 
		{
			this.collageView.setFreHandDrawMode(false);
			
			this.useSecondColor = true;
			showColorPicker();
			
			
			
		} 
		else if (clickedView.getId() == R.id.imgforfnter) 
		{
			this.bottomPanel.setVisibility(View.GONE);
		} 
		else if (clickedView.getId() == R.id.btnforsaves)
		{
			try
			{
			
				if(this.pictureCount > collageView.getNumberOfRectInFrame()) 
				{
					if (captureStickerView() != null)
					{
						try
						{
							stickerView.setLocked(true);
							saveBitmap(captureStickerView());
						} catch (Exception localException) {
							localException.printStackTrace();   
						}
					}
					else
					{
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}	
					
				}
				else
				{						 				
	
					   Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
				}
	
			}
			catch (Exception exp)
			{
					
			} 
		}
	}
	
	@SuppressLint("NewApi")
	private void openFontEditor() 
	{
		this.fontDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.fontDialog.setContentView(R.layout.kindlelayout47);
		this.fontDialog.setCancelable(true);
		this.fontDialog.setCanceledOnTouchOutside(true);
		this.fontDialog.show();
		
		((RelativeLayout) this.fontDialog.findViewById(R.id.fnttxtcollers)).getLayoutParams().height = ((int) (Kindlenewclass32.screenWidth / 2.2D));
		
		this.keyboardButton = ((ImageView) this.fontDialog.findViewById(R.id.kyboards));
		this.styleButton = ((ImageView) this.fontDialog.findViewById(R.id.txtstyles));
		this.textColorButton = ((ImageView) this.fontDialog.findViewById(R.id.txtcolor));
		this.backColorButton = ((ImageView) this.fontDialog.findViewById(R.id.backtxtcolor));
		this.shadowColorButton = ((ImageView) this.fontDialog.findViewById(R.id.shocilors));
		
		this.lineTextButton = ((ImageView) this.fontDialog.findViewById(R.id.lintxts));
		this.okColorButton = ((ImageView) this.fontDialog.findViewById(R.id.okaycolors));
		
		this.pictureEditView = ((Photokindlesticer12) this.fontDialog.findViewById(R.id.pictureedits));
		this.fontGrid = ((GridView) this.fontDialog.findViewById(R.id.gridvietxts));
		
		this.colorPalette = ((GridView) this.fontDialog.findViewById(R.id.gridcoloes));
		this.backColorGrid = ((GridView) this.fontDialog.findViewById(R.id.gridbaclcolor));
		this.textShadowColorPalette = ((GridView) this.fontDialog.findViewById(R.id.gridcolids));
		this.frameListLayout = ((LinearLayout) this.fontDialog.findViewById(R.id.outlinbackcolors));
		
		this.backColorContainer = ((LinearLayout) this.fontDialog.findViewById(R.id.bckcolors));
		this.opacitySeekBar = ((SeekBar) this.fontDialog.findViewById(R.id.opocitycolors));
		this.shadowSeekBar = ((SeekBar) this.fontDialog.findViewById(R.id.shkbarids));
		this.pictureEditView.setGravity(Gravity.CENTER);

		this.opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
		this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));

		this.okColorButton.setOnClickListener(new AddTextClickListener(this));
		this.backColorButton.setOnClickListener(new StickerTabListener(this));
		this.shadowColorButton.setOnClickListener(new ShapeTabListener(this));
		this.lineTextButton.setOnClickListener(new TextAlignListener(this));
		this.textColorButton.setOnClickListener(new StickerTabListener2(this));
		this.styleButton.setOnClickListener(new ShapeTabListener2(this));
		this.keyboardButton.setOnClickListener(new KeyboardToggleListener(this));

		InputMethodManager localInputMethodManager = (InputMethodManager) getSystemService("input_method");
		// Flags 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY, so the keyboard
		// is shown or hidden depending on its current state.
		localInputMethodManager.toggleSoftInput(2, 1);
	}
	/**
	 * Static form of hideKeyboard that works for any view and context.
	 */
	public static void hideKeyboardFor(Context paramContext, View paramView) 
	{
		((InputMethodManager) paramContext.getSystemService("input_method")).hideSoftInputFromWindow(paramView.getWindowToken(), 0);
	}
	@Override
	public void onFontSelected2(Object object)
	{
		Typeface  localObject = Typeface.createFromAsset(getAssets(), object.toString());
		this.pictureEditView.setTypeface(localObject);
	}
	@Override
	public void onColorSelected2(int color)
	{
	    
        if (Color.parseColor("#123123") == color) 
        {
          
            new AmbilWarnaDialog(this, -65536, true, new TextColorPickerListener(this)).show();
        } 
        else 
        {
            this.pictureEditView.setTextColor(color);
        }
		
	
	}
	@Override
	public void onItemDeleted(int paramInt) 
	{
		if (Color.parseColor("#f2f1f0") == paramInt) 
		{
			new AmbilWarnaDialog(this, -65536, true,	new BackgroundColorPickerListener(this)).show();
		} 
		else if (Color.parseColor("#123123") == paramInt) 
		{
			this.textBackColor = 0;
			this.pictureEditView.setBackgroundColor(Color.TRANSPARENT);
		} 
		else 
		{
			this.textBackColor = paramInt;
			this.pictureEditView.setBackgroundColor(paramInt);
		}
		this.opacitySeekBar.setProgress(255);
	}
	
	/**
	 * Renders a view into a new ARGB bitmap. A view that has not been measured is measured and
	 * laid out at the origin first. A measured size of 0 still makes createBitmap throw
	 * IllegalArgumentException.
	 */
	public static Bitmap captureView(View paramView) 
	{
		Bitmap localBitmap;
		if (paramView.getMeasuredHeight() <= 0) 
		{
			paramView.measure(-2, -2);
			localBitmap = Bitmap.createBitmap(paramView.getMeasuredWidth(), paramView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas localCanvas1 = new Canvas(localBitmap);
			paramView.layout(0, 0, paramView.getMeasuredWidth(), paramView.getMeasuredHeight());
			paramView.draw(localCanvas1);
		} 
		else 
		{
			localBitmap = Bitmap.createBitmap(paramView.getWidth(), paramView.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas localCanvas2 = new Canvas(localBitmap);
			paramView.layout(paramView.getLeft(), paramView.getTop(), paramView.getRight(), paramView.getBottom());
			paramView.draw(localCanvas2);
		}
		return localBitmap;
	}
	
	@Override
	public void onThumbnailSelected(int paramInt) 
	{
		if (Color.parseColor("#f2f1f0") == paramInt) 
		{
			new AmbilWarnaDialog(this, -65536, true,new ShadowColorPickerListener(this)).show();
		} 
		else if (Color.parseColor("#123123") == paramInt) 
		{
			this.textShadowColor = 0;
			this.pictureEditView.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
		} 
		else 
		{
			this.textShadowColor = paramInt;
			this.pictureEditView.setShadowLayer(0.01F, -3.0F, 3.0F, paramInt);
		}
		this.shadowSeekBar.setProgress(255);
	}

	
	/**
	 * Saving runs on SavePhotoTask, so writing the bitmap stays off the UI thread.
	 */
	private  void saveBitmap(Bitmap bmp)
	{
		new SavePhotoTask(this, this, bmp).execute(new Void[0]);
		
	}
	
	@Override
	public void onPause() {
		if (this.topAdView != null) {
			this.topAdView.pause();
		}
		if (this.bottomAdView != null)
			this.bottomAdView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.topAdView != null)
			this.topAdView.resume();
		if (this.bottomAdView != null)
			this.bottomAdView.resume();
	}


	/**
	 * If the ad is not ready yet, a load is requested instead, so the ad appears on a later call.
	 */
	final void showInterstitial() {
		if ((this.interstitialAd != null) && (this.interstitialAd.isLoaded())) {
			this.interstitialAd.show();
		} else
			loadInterstitial();
	}

	/**
	 * Requests an ad only when none is loaded, so repeated calls do not start duplicate loads.
	 */
	final void loadInterstitial() {
		if (!this.interstitialAd.isLoaded()) {
			AdRequest localAdRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			this.interstitialAd.loadAd(localAdRequest);
		}
	}

	/**
	 * Draws stickerView at its current size. Before layout its width is 0, and createBitmap then
	 * throws IllegalArgumentException.
	 */
	private Bitmap captureStickerView() 
	{
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		this.stickerView.draw(new Canvas(bitmap));
		return bitmap;
	}
	/**
	 * Builds a new full-screen sticker dialog on each call, listing EditModeConstants.stickerIds
	 * in a grid. A pick comes back through onDrawableSelected, which closes the dialog, and the
	 * tab buttons use their own listener objects.
	 */
	private void openStickerDialog() 
	{
        this.stickerDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    		this.stickerDialog.setContentView(R.layout.kindlelayout72);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        // A previous dialog's ad view is destroyed before bottomAdView takes the new one.
        if (this.bottomAdView != null) {
            this.bottomAdView.destroy();
        }
        if (PhotoApplication2.isNetworkAvailable(this.getApplicationContext())) {
            // bottomAdView holds the ad view inside this dialog. From then on, the pause,
            // resume and destroy calls in the lifecycle methods act on that view too.
            this.bottomAdView = (AdView)this.stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest localAdRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
            this.bottomAdView.loadAd(localAdRequest);
        }else {
        	 this.bottomAdView = (AdView)this.stickerDialog.findViewById(R.id.mainLayout1);
        	 this.bottomAdView.getLayoutParams().height = 0;
		}
        this.stickerGrid = (GridView)this.stickerDialog.findViewById(R.id.stikergridview);
        this.stickerAdapter = new com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableAdapter(this, R.layout.kindlelayout77, 
        									EditModeConstants.stickerIds, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        
      
        this.stickerTabBird = ((ImageView)this.stickerDialog.findViewById(R.id.stikbutonsbird));
        this.stickerTab1 = ((ImageView)this.stickerDialog.findViewById(R.id.stikbutons1));
        this.stickerTab5 = ((ImageView)this.stickerDialog.findViewById(R.id.stikbutons5));
        this.stickerTab2 = ((ImageView)this.stickerDialog.findViewById(R.id.stikbutons2));
        this.stickerTab3 = ((ImageView)this.stickerDialog.findViewById(R.id.stikbutons3));
        this.stickerTab4 = ((ImageView)this.stickerDialog.findViewById(R.id.stikbutons4));
        
        
        this.stickerTabBird.setOnClickListener(new ToolbarActionAListener(this));
        this.stickerTab1.setOnClickListener(new ToolbarActionBListener(this));
        this.stickerTab5.setOnClickListener(new ToolbarActionCListener(this));
        this.stickerTab2.setOnClickListener(new ToolbarActionDListener(this));
        this.stickerTab3.setOnClickListener(new NoOpClickListener(this));
        this.stickerTab4.setOnClickListener(new ToolbarActionEListener(this));
        this.stickerDialog.show();
	}

	@Override
	public void onDrawableSelected(int drawableId) 
	{
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
	    stickerView.addSticker(new com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker(drawable));
	    if (this.stickerDialog.isShowing()) {
	      this.stickerDialog.dismiss();
	    }
	
	}

	@Override
	public void onColorSelected(int color)
	{
	  
        if (Color.parseColor("#123123") == color) {
        	 new AmbilWarnaDialog(this, -65536, true, new FontColorPickerListener(this)).show();
        } else
            pictureEditView.setTextColor(color);

	}




	@Override
	public void onFrameSelected(int color) 
	{
		if (Color.parseColor("#f2f1f0") == color) 
        {
            new AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickerListenerTwo(this)).show();
            
        } 
        else if (Color.parseColor("#123123") == color) 
        {
        	this.textBackColor = 0;
            pictureEditView.setBackgroundColor(Color.TRANSPARENT);
        } 
        else 
        {
        	this.textBackColor = color;
            pictureEditView.setBackgroundColor(color);
        }
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onBackgroundSelected(int color) 
	{
		
        if (Color.parseColor("#f2f1f0") == color) 
        {
            new AmbilWarnaDialog(this, -65536, true, new ShadowColorPickerListenerTwo(this)).show();
            
        } 
        else if (Color.parseColor("#123123") == color) 
        {
        	this.textShadowColor = 0;
            pictureEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.TRANSPARENT);
        } 
        else 
        {
        	this.textShadowColor = color;
            pictureEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
        }

        this.shadowSeekBar.setProgress(255);
		
	}

	
    @Override
    public void onFontSelected(Object font)
    {
    	
    	Typeface  localObject = Typeface.createFromAsset(getAssets(), font.toString());
		this.pictureEditView.setTypeface(localObject);
    	

    }
	
    @Override
    protected void onRestart() 
    {
    	
    	super.onRestart();
    	
    	 if (this.stickerView != null)
    	{
    		this.stickerView.setLocked(false);
    	}
    	
    }
 

}
