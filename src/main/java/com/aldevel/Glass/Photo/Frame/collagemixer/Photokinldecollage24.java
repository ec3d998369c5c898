package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.aldevel.Glass.Photo.Frame.ColorAdapter;
import com.aldevel.Glass.Photo.Frame.DrawableAdapter;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.FileDeleter;
import com.aldevel.Glass.Photo.Frame.FontAdapter;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.PhotoBorder;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.SelectionListener;
import com.aldevel.Glass.Photo.Frame.Seondgallery;
import com.aldevel.Glass.Photo.Frame.ThumbnailAdapter;
import com.aldevel.Glass.Photo.Frame.ThumbnailAdapterAlt;
import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Photokindlesticer12;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Collage editing screen for the CollageApp layouts. It places photos into the slots of the chosen
 * layout, and puts text and stickers on the collage itself as items, so they can be moved on the
 * canvas and removed like any other item. It switches between the tool panels and saves the
 * result. It receives callbacks from the collage view, the layout strip and the pickers.
 */
public class Photokinldecollage24 extends Activity implements View.OnClickListener,
		SelectionListener, ProgressListener, ItemSelectListener {
	/** The last collage handed to the save task; the share screen reads it. */
	public static Bitmap outputBitmap;
	Photokinldecollage16 collageView;
	private Bitmap collageBitmap;
	/** Photo loaded for a flip; released by SaveBitmapTask2 once the flipped copy is written. */
	Bitmap previewBitmap;
	private ImageView changeImageView;
	private ImageView textToolButton;
	ImageView saveButton;
	ImageView editFontButton;
	ImageView stickerButton;
	private LinearLayout textureListLayout;
	private Point screenSize;
	private float density;
	private CollageApp collageApp;
	private View imagePanel;
	private int collageId;
	private EditText textInput;
	private static File cacheDir;
	int textureId;
	private LinearLayout fontPanel;
	/** Path of the flipped copy written by SaveBitmapTask2; flipSaved tells if the write worked. */
	String pendingPath;
	boolean flipSaved;
	private LinearLayout optionsPanel;
	private View textPanel;
	private View filterPanel;
	private View stickerPanel;
	/** The photo the options dialog was opened on; replace, edit and flip act on it. */
	PhotoItem selectedSticker;
	/** "Fliping Photo..." dialog, shown by SaveBitmapTask2 and closed by FlipPhotoTask3. */
	LoadingDialog flipDialog;
	/** "Save Photo..." dialog, shown before CropAndSaveTask runs and closed by it. */
	com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog saveProgress;

	/**
	 * Asset paths passed as-is to Typeface.createFromAsset, which is case-sensitive, so the mixed
	 * ".TTF" extensions must match the asset files exactly. The array holds 39 entries.
	 */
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
	static final String TAG = Photokinldecollage24.class.getSimpleName();
	Context context;
	/**
	 * True while the colour picker chooses the second (text) colour, which is only stored under
	 * "color_2"; false for the drawing colour "color_1".
	 */
	boolean stickerMode;
	int backgroundColor;
	int shadowColor;
	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	ImageView keyboardButton;
	ImageView textStyleButton;
	ImageView textColorButton;
	ImageView backColorButton;
	ImageView shadowColorButton;
	ImageView textLineButton;
	ImageView okayColorButton;
	private ImageView stickerBirdButton;
	private ImageView stickerTab1;
	private ImageView stickerTab2;
	private ImageView stickerTab4;
	private ImageView stickerTab5;
	DrawableAdapter stickerAdapter;
	/** Text background palette. */
	ThumbnailAdapter styleAdapter;
	/** Text shadow palette. */
	ThumbnailAdapterAlt colorAdapter;
	/** Text colour palette. */
	ColorAdapter textureAdapter;
	/** Font list. */
	FontAdapter layoutProvider;
	Photokindlesticer12 textPreview;
	Dialog textEditDialog;
	LinearLayout backColorLayout;
	LinearLayout outlineColorLayout;
	GridView fontGrid;
	GridView colorGrid;
	GridView backColorGrid;
	GridView shadowColorGrid;
	private InterstitialAd interstitialAd;
	private AdView adViewTop;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	/** Text alignment of the text dialog: 1 centre, 2 left, 3 right. */
	int alignMode = 1;
	private SeekBar sizeSeekBar;
	/** Brush size, as set by the brush seek bar. */
	int selectionIndex;
	private int photoType;
	/**
	 * Written by mapRectToCanvas and then read when slot outlines are turned into canvas paths.
	 */
	private float scaleX;
	private float scaleY;
	/**
	 * One-based slot number set by onProgress and by a tap on a photo. Slots are read as
	 * points[selectedIndex - 1], so it must be at least 1 before a photo is added.
	 */
	private int selectedIndex;
	private Dialog stickerDialog;
	private GridView stickerGrid;
	/**
	 * Touch position from the last photo selection. loadPhotoIntoSticker tests it against the
	 * slot outline to decide whether the photo is replaced.
	 */
	private CollageItem touchInfo;
	/**
	 * Starts at 1 and is raised once for each photo placed through loadPhotoFromPath, so it stays
	 * one above that count. The save button compares it with the layout's slot count.
	 */
	private int layerCounter = 1;

	public Photokinldecollage24() {
	}

	/**
	 * Replaces currentItem with a new photo from filePath and keeps the old item's border, so the
	 * new photo stays in the same slot. If the last touch is outside regionPath, nothing is
	 * replaced and the loaded bitmap is dropped.
	 */
	void loadPhotoIntoSticker(String filePath, Path regionPath, Object currentItem) {
		float[][] points = this.collageApp.getTemplate(this.collageId);
		float x = points[this.selectedIndex - 1][0];
		float y = points[this.selectedIndex - 1][1];
		RectF rect1 = new RectF(x - 0, y - 0, x + 0, y + 0);
		Bitmap bitmap = BitmapLoader.loadScaledBitmap(this, this.screenSize.x,
				this.screenSize.y, true, null, filePath);
		RectF rect2 = mapRectToCanvas(this.screenSize, rect1);
		Region portion = new Region();
		RectF portionBounds = new RectF();
		regionPath.computeBounds(portionBounds, true);
		portion.setPath(regionPath, new Region((int) portionBounds.left,
				(int) portionBounds.top, (int) portionBounds.right,
				(int) portionBounds.bottom));
		if (!portion.contains((int) this.touchInfo.getX(), (int) this.touchInfo.getY())) {
			return;
		}
		PhotoItem photoImage = new PhotoItem(bitmap, getResources());
		photoImage.setRect(rect1);
		PhotoBorder border = ((PhotoItem) currentItem).getBorder();
		if (border == null) {
			// An item with no border of its own falls back to the border the collage view holds
			// for it. This lookup runs before the item is removed from the list.
			border = this.collageView.getBorder(currentItem);
		}
		this.collageView.getImages().remove(currentItem);
		photoImage.setPath(filePath);
		photoImage.setSticker(false);
		photoImage.setSelected(false);
		this.collageView.addItem(photoImage);
		this.collageView.placeItem(getBaseContext(), rect2, regionPath);
		if (border != null) {
			photoImage.setBorder(border);
		}
	}

	/**
	 * Adds the photo at filePath into the slot at selectedIndex and clips it to that slot's
	 * outline from CollageAppPaths.
	 */
	void loadPhotoFromPath(String filePath) {
		float[][] points = this.collageApp.getTemplate(this.collageId);
		float[][][] outlines = CollageAppPaths.getTemplatePaths(this.collageId);
		float x = points[this.selectedIndex - 1][0];
		float y = points[this.selectedIndex - 1][1];
		RectF rect1 = new RectF(x - 0, y - 0, x + 0, y + 0);
		Bitmap bitmap = BitmapLoader.loadScaledBitmap(this, this.screenSize.x,
				this.screenSize.y, true, null, filePath);
		// This call must stay before the path is built: it updates scaleX and scaleY.
		RectF rect2 = mapRectToCanvas(this.screenSize, rect1);
		Path regionPath = slotPath(outlines[this.selectedIndex - 1]);
		PhotoItem photoImage = new PhotoItem(bitmap, getResources());
		photoImage.setRect(rect1);
		photoImage.setSticker(false);
		photoImage.setPath(filePath);
		photoImage.setSelected(false);
		this.collageView.addItem(photoImage);
		this.collageView.placeItem(getBaseContext(), rect2, regionPath);
		// The slot index is zero-based, one less than selectedIndex.
		this.collageView.setSelectedCell(this.selectedIndex - 1);
		this.collageView.setPhotoCount(this.layerCounter++);
	}

	/**
	 * Turns a slot outline in template units into a canvas path: each point maps as point * scale
	 * + frame offset, with the scale from the last mapRectToCanvas.
	 */
	private Path slotPath(float[][] outline) {
		Path path = new Path();
		for (int i = 0; i < outline.length; i++) {
			float px = outline[i][0] * this.scaleX + this.collageView.frameBounds.left;
			float py = outline[i][1] * this.scaleY + this.collageView.frameBounds.top;
			if (i == 0) {
				path.moveTo(px, py);
			} else {
				path.lineTo(px, py);
			}
		}
		return path;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayoutcollage24);
		// Private preference file (mode 0), with its editor kept for later writes.
		this.prefs = getSharedPreferences("myshare", 0);
		this.prefsEditor = this.prefs.edit();
		this.backgroundColor = 0;
		this.shadowColor = 0;

		PhotoApplication2.featureEnabled = true;

		// With no network the ad view stays in the layout but its height is set to 0.
		this.adViewTop = ((AdView) findViewById(R.id.mainLayout1));
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			this.adViewTop.loadAd(adRequest);
		} else {
			this.adViewTop.getLayoutParams().height = 0;
		}
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		this.interstitialAd.setAdListener(new AdClosedListener2(this));
		loadInterstitial();

		this.context = this;
		this.collageApp = new CollageApp();

		cacheDir = new File(PhotoApplication2.effectsDirectory);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		File tmp = new File(PhotoApplication2.cacheDirectory);
		if (!tmp.exists()) {
			tmp.mkdirs();
		}

		this.imagePanel = findViewById(R.id.incled_f);

		// collageId 0 means no layout was passed in; no layout bitmap is decoded then.
		this.collageId = 0;
		Bundle extras = getIntent().getExtras();
		if ((extras != null) && (extras.containsKey("COLLAGE"))) {
			this.photoType = extras.getInt("PHOTO_TYPE");
			this.collageId = extras.getInt("COLLAGE");
		}
		this.collageView = ((Photokinldecollage16) findViewById(R.id.photimahe));
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);

		// The saved drawing colour is restored, with -845543 when none has been stored.
		int drawColor = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("color_1", -845543);
		this.collageView.setDrawColor(drawColor);

		this.sizeSeekBar = ((SeekBar) findViewById(R.id.sekbrforbrhshizs));
		// Brush size range is 0 to 50 and starts at 10.
		this.sizeSeekBar.setMax(50);
		this.sizeSeekBar.setProgress(10);
		this.sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));

		this.changeImageView = ((ImageView) findViewById(R.id.chngerimgs));
		this.textToolButton = ((ImageView) findViewById(R.id.txtuersbybacjk));
		this.editFontButton = ((ImageView) findViewById(R.id.editfonte));
		this.stickerButton = ((ImageView) findViewById(R.id.stcikers));
		this.saveButton = ((ImageView) findViewById(R.id.btnforsaves));

		this.textPanel = findViewById(R.id.incled_c);
		this.stickerPanel = findViewById(R.id.incled_d);
		this.optionsPanel = ((LinearLayout) findViewById(R.id.fnters));
		this.textureListLayout = ((LinearLayout) findViewById(R.id.linttxterids));

		populateTextureList();
		this.textPanel.setVisibility(View.GONE);

		this.filterPanel = findViewById(R.id.incled_a);

		WindowManager manager = ((WindowManager) getSystemService("window"));
		Display display = manager.getDefaultDisplay();
		this.screenSize = getDisplaySize(display);
		// Placeholder image decoded at its raw pixel size (no density scaling).
		Bitmap noPhoto = decodeResourceBitmap(R.drawable.photoads, false);
		if (this.collageId != 0) {
			this.collageBitmap = decodeResourceBitmap(this.collageId, true);
			this.collageView.setFrameBitmap(this.collageBitmap);
			this.collageView.invalidate();
		}

		this.textInput = ((EditText) findViewById(R.id.editorids));
		this.textInput.setOnFocusChangeListener(new FocusLostListener3(this));

		this.fontPanel = ((LinearLayout) findViewById(R.id.incled_b));
		this.fontPanel.setVisibility(View.INVISIBLE);

		// initFrame must run before the texture steps below, because createTexturedBitmap reads
		// collageView.getBitmap() for its size and mask.
		this.collageView.initFrame(this.collageId, noPhoto, this.screenSize);

		this.density = getResources().getDisplayMetrics().density;
		// If the random pick is txtpltfont, texturephotos03 is used instead.
		this.textureId = pickRandom(PhotoApplication2.textureResIds);
		if (this.textureId == R.drawable.txtpltfont) {
			this.textureId = R.drawable.texturephotos03;
		}
		if (this.collageId != 0) {
			this.collageView.setTexture(createShadowBitmap(createTexturedBitmap(this.textureId)));
		}
		this.collageView.invalidate();
		CollageAppIcons.populateIconRow(this,
				(LinearLayout) findViewById(R.id.linfrmdids), this,
				this.photoType);
	}

	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
		imm.hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
	}

	/**
	 * Fills the background strip with texture thumbnails. Each item's view id is its index into
	 * PhotoApplication2.textureResIds, so the click listener can tell which texture was picked.
	 */
	@SuppressLint("InflateParams")
	private void populateTextureList() {
		if (this.textureListLayout != null) {
			this.textureListLayout.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		for (int i = 0; i < PhotoApplication2.textureResIds.length; i++) {
			RelativeLayout item = (RelativeLayout) inflater.inflate(
					R.layout.kindlelayout4, null);
			item.setId(i);
			item.setOnClickListener(new TextureClickListener2(this));
			((ImageView) item.findViewById(R.id.picimgers))
					.setImageResource(PhotoApplication2.textureResIds[i]);
			this.textureListLayout.addView(item);
		}
	}

	/**
	 * Tiles the texture across a bitmap the size of the layout bitmap, then clears every pixel
	 * whose layout pixel is exactly 0 (transparent), so the texture covers only the frame.
	 */
	protected Bitmap createTexturedBitmap(int textureId) {
		Bitmap baseBitmap = this.collageView.getBitmap();
		Rect drawableRect = new Rect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight());

		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(textureId);
		drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap textureBitmap = Bitmap.createBitmap(drawableRect.width(),
				drawableRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(textureBitmap);
		drawable.setBounds(drawableRect);
		drawable.draw(canvas);
		return maskToFrame(baseBitmap, textureBitmap);
	}

	/**
	 * Same masking as createTexturedBitmap, with a solid colour instead of a tiled texture.
	 */
	protected Bitmap createColorMask(int color) {
		Bitmap baseBitmap = this.collageView.getBitmap();
		Bitmap textureBitmap = Bitmap.createBitmap(baseBitmap.getWidth(),
				baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		new Canvas(textureBitmap).drawColor(color);
		return maskToFrame(baseBitmap, textureBitmap);
	}

	/**
	 * Clears each pixel of textureBitmap where baseBitmap is exactly 0.
	 */
	private static Bitmap maskToFrame(Bitmap baseBitmap, Bitmap textureBitmap) {
		int width = textureBitmap.getWidth();
		int height = textureBitmap.getHeight();
		int[] baseColors = new int[width * height];
		int[] textureColors = new int[width * height];
		baseBitmap.getPixels(baseColors, 0, width, 0, 0, width, height);
		textureBitmap.getPixels(textureColors, 0, width, 0, 0, width, height);
		for (int index = 0; index < baseColors.length; index++) {
			if (baseColors[index] == 0) {
				textureColors[index] = 0;
			}
		}
		textureBitmap.setPixels(textureColors, 0, width, 0, 0, width, height);
		return textureBitmap;
	}

	/**
	 * Throws IllegalArgumentException on an empty array, because Random.nextInt(0) is not allowed.
	 */
	public static int pickRandom(int[] array) {
		int index = new Random().nextInt(array.length);
		return array[index];
	}

	/**
	 * Returns a copy of bmSrc with a blurred black halo drawn under it, the same size as the
	 * source.
	 */
	public Bitmap createShadowBitmap(Bitmap bmSrc) {
		Bitmap shadow = Bitmap.createBitmap(bmSrc.getWidth(),
				bmSrc.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas shadowCanvas = new Canvas(shadow);
		shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint paint = new Paint();
		paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
		int[] offset = new int[2];
		Bitmap shadowTmp = bmSrc.extractAlpha(paint, offset);
		paint = new Paint();
		paint.setColor(Color.BLACK);
		shadowCanvas.drawBitmap(shadowTmp, offset[0], offset[1], paint);
		shadowTmp.recycle();
		// The original is drawn last so it sits on top of its shadow.
		shadowCanvas.drawBitmap(bmSrc, 0f, 0f, null);
		return shadow;
	}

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
	 * Decodes a drawable resource with RGB_565 preferred and dithering on. isScaled decides
	 * whether it is scaled for screen density.
	 */
	private Bitmap decodeResourceBitmap(int id, boolean isScaled) {
		BitmapFactory.Options localOptions = new BitmapFactory.Options();
		localOptions.inDither = true;
		localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		localOptions.inScaled = isScaled;
		return BitmapFactory.decodeResource(getResources(), id, localOptions);
	}

	/**
	 * Opens the colour picker for the drawing colour, or for the text colour when stickerMode is
	 * set.
	 */
	public void showBackgroundColorPicker() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true,
				new ColorPrefsPickerListener(this, prefs)).show();
	}

	/**
	 * A photo opens the photo options dialog. A sticker or a text item opens a removal
	 * confirmation. A null item is ignored.
	 */
	@Override
	public void onItemSelected(Object item, CollageItem touchInfo, int selectedIndex) {
		if (item == null) {
			return;
		}
		if ((item instanceof PhotoItem) && (!((PhotoItem) item).isSticker())) {
			this.selectedSticker = ((PhotoItem) item);
			this.touchInfo = touchInfo;
			this.selectedIndex = selectedIndex;

			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setContentView(R.layout.kindlelayout27);
			// The dialog cannot be cancelled, so only its own buttons close it.
			dialog.setCancelable(false);
			dialog.show();

			dialog.findViewById(R.id.photoflieper)
					.setOnClickListener(new ExportImageListener(this, dialog, item));
			dialog.findViewById(R.id.eftdialogs)
					.setOnClickListener(new OpenEditorListener2(this, dialog, item));
			dialog.findViewById(R.id.photorepalces)
					.setOnClickListener(new OpenSecondActivityListener(this, dialog));
			dialog.findViewById(R.id.canslphotoos)
					.setOnClickListener(new CancelDialogListener(this, dialog));
		} else {
			Dialog dialog1 = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
			dialog1.setContentView(R.layout.kindlelayout6);
			TextView title = (TextView) dialog1.findViewById(R.id.namhedertxtview);
			TextView msg = (TextView) dialog1.findViewById(R.id.watermrktxtviews);
			Button noButton = (Button) dialog1.findViewById(R.id.nowatermarks);
			noButton.setText("No");
			title.setText("Remove Sticker...!");
			msg.setText("Are You Sure You Want to Remove This Sticker.?");
			noButton.setOnClickListener(new DismissDialogListener(this, dialog1));
			Button removeButton = (Button) dialog1.findViewById(R.id.okaywatermarks);
			removeButton.setText("Remove");
			removeButton.setOnClickListener(new RemoveItemListener(this, item, dialog1));
			dialog1.show();
		}
	}

	/**
	 * Ubhais flips vertically and Aaadis horizontally. Any other mode returns src itself.
	 */
	public static Bitmap flipBitmap(Bitmap src, ImageMode2 type) {
		Matrix matrix = new Matrix();
		if (type == ImageMode2.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == ImageMode2.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return src;
		}
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
	}

	final Point getScreenSize() {
		DisplayMetrics dimension = getResources().getDisplayMetrics();
		return new Point(dimension.widthPixels, dimension.heightPixels);
	}

	/**
	 * Scales a rectangle from layout bitmap coordinates to screen coordinates and stores the scale
	 * factors in scaleX and scaleY.
	 */
	public RectF mapRectToCanvas(Point screenSize, RectF faceRect) {
		RectF result = new RectF();
		Bitmap bitmap = this.collageView.getBitmap();
		// The frame offset is taken off both sides.
		int availableHeight = (int) (screenSize.y - this.collageView.frameBounds.top * 2.0F);
		int availableWidth = (int) (screenSize.x - this.collageView.frameBounds.left * 2.0F);
		this.scaleY = availableHeight * 1.0F / bitmap.getHeight();
		this.scaleX = availableWidth * 1.0F / bitmap.getWidth();
		result.set(faceRect.left * this.scaleX + this.collageView.frameBounds.left,
				faceRect.top * this.scaleY + this.collageView.frameBounds.top,
				faceRect.right * this.scaleX + this.collageView.frameBounds.right,
				faceRect.bottom * this.scaleY + this.collageView.frameBounds.bottom);
		return result;
	}

	/**
	 * Called with the tapped empty slot. Panels and freehand drawing are switched off before the
	 * photo picker opens, and the slot is kept for when the picked photo comes back.
	 */
	@Override
	public void onProgress(int progress, int index) {
		this.selectedIndex = index;
		this.fontPanel.setVisibility(View.GONE);
		this.filterPanel.setVisibility(View.GONE);
		this.collageView.setFreHandDrawMode(false);
		// Request code 100 is handled in onActivityResult, which loads the returned "path".
		startActivityForResult(new Intent(this, Seondgallery.class), 100);
	}

	/**
	 * Sticker grid callback: the sticker becomes an item of the collage, in the middle of the
	 * layout, and the sticker dialog closes.
	 */
	@Override
	public void onDrawableSelected2(int baseDrawableId) {
		PhotoItem imageObject = new PhotoItem(
				BitmapFactory.decodeResource(getResources(), baseDrawableId), getResources());
		this.collageView.addItem(imageObject);
		imageObject.setEditable(false);
		imageObject.setSticker(true);
		int[] objectDimensions = { this.collageView.getBitmap().getWidth(),
				this.collageView.getBitmap().getHeight() };
		this.collageView.fitImage(this, true, objectDimensions);
		if (this.stickerDialog != null && this.stickerDialog.isShowing()) {
			this.stickerDialog.dismiss();
		}
		this.collageView.invalidate();
	}

	/**
	 * Each back press closes one open panel. The activity only closes when no panel is showing.
	 */
	@Override
	public void onBackPressed() {
		hideAllPanels();
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}

	public void onClickBack(View v) {
		hideAllPanels();
	}

	@Override
	protected void onDestroy() {
		// The temp folder of the flipped copies is cleared on exit.
		try {
			FileDeleter.deleteDirectory(Environment.getExternalStorageDirectory()
					+ "/dcim/" + PhotoApplication2.albumFolderName + "/temp");
		} catch (Exception localException) {
		}
		if (this.adViewTop != null) {
			this.adViewTop.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Places the current photos into the slots of layout collageId, in list order. Stickers and
	 * text items stay where they are; photos beyond the number of slots are dropped.
	 */
	private void layoutFrames(int collageId) {
		float[][] points = this.collageApp.getTemplate(collageId);
		float[][][] outlines = CollageAppPaths.getTemplatePaths(collageId);
		ArrayList<Object> items = new ArrayList<Object>(this.collageView.getImages());
		this.collageView.clearItems();
		int index = 0;
		for (Object item : items) {
			if (!(item instanceof PhotoItem)) {
				continue;
			}
			PhotoItem cItem = (PhotoItem) item;
			if (cItem.isSticker()) {
				this.collageView.addItem(cItem);
			} else if (index < outlines.length) {
				RectF rect1 = new RectF(points[index][0], points[index][1],
						points[index][0], points[index][1]);
				// This must run before the path is built, because it sets scaleX and scaleY.
				RectF rect2 = mapRectToCanvas(this.screenSize, rect1);
				Path regionPath = slotPath(outlines[index]);
				cItem.setRect(rect2);
				cItem.setSelected(false);
				this.collageView.addItem(cItem);
				this.collageView.placeItem(getBaseContext(), rect2, regionPath);
				this.collageView.setSelectedCell(index);
				index++;
			}
		}
		// Only the photos that found a slot still count towards saving.
		this.layerCounter = index + 1;
		this.collageView.setPhotoCount(index);
		this.collageView.invalidate();
	}

	/**
	 * Closes only the first visible panel, in this order: text entry, drawing, background,
	 * sticker, options, layouts. Only when none is visible does the activity finish.
	 */
	private void hideAllPanels() {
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
	 * Layout strip callback. Picking the same layout again only hides the strip.
	 */
	@Override
	public void onItemSelected(int id) {
		if (this.collageId != id) {
			this.collageId = id;
			// The layout bitmap is changed before the texture is rebuilt, so the texture mask
			// matches the new layout. Photos are then moved into the new slots.
			this.collageView.changeFrame(decodeResourceBitmap(id, true), id);
			this.collageView.setTexture(createShadowBitmap(createTexturedBitmap(this.textureId)));
			layoutFrames(id);
			this.collageView.invalidate();
		}
		this.imagePanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK) {
			setResult(RESULT_CANCELED);
			return;
		}
		switch (requestCode) {
		case 100:
			if (data != null && data.getStringExtra("path") != null) {
				new LoadPathTask(this).execute(new String[] { data.getStringExtra("path") });
			}
			break;
		case 101:
			// A null data throws inside the try and is caught, so the result is ignored.
			try {
				String path = data.getExtras().getString("savepath");
				if (path != null) {
					new ProcessPhotoTask2(this, path).execute(new String[] { path });
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 105:
			if (data != null && data.getStringExtra("path") != null) {
				String path = data.getStringExtra("path");
				new LoadPhotoTask2(this, path).execute(new String[] { path });
			}
			break;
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
			this.stickerMode = false;
			showBackgroundColorPicker();
		} else if (v.getId() == R.id.colimgviwers) {
			this.collageView.setFreHandDrawMode(false);
			this.stickerMode = true;
			showBackgroundColorPicker();
		} else if (v.getId() == R.id.imgforfnter) {
			this.optionsPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.btnforsaves) {
			// Saving needs the counter to be above the layout's slot count, that is, one photo
			// per slot.
			if (this.layerCounter > this.collageView.getNumberOfRectInFrame()) {
				Bitmap collage = captureCanvas();
				if (collage != null) {
					saveCollage(collage);
				} else {
					Toast.makeText(this, "Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
			}
		}
	}

	@SuppressLint("NewApi")
	private void showTextEditor() {
		this.textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.textEditDialog.setContentView(R.layout.kindlelayout47);
		this.textEditDialog.setCancelable(true);
		this.textEditDialog.setCanceledOnTouchOutside(true);
		this.textEditDialog.show();

		RelativeLayout colours = (RelativeLayout) this.textEditDialog.findViewById(R.id.fnttxtcollers);
		// The colour area takes the screen height divided by 2.2.
		colours.getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2);

		this.keyboardButton = ((ImageView) this.textEditDialog.findViewById(R.id.kyboards));
		this.textStyleButton = ((ImageView) this.textEditDialog.findViewById(R.id.txtstyles));
		this.textColorButton = ((ImageView) this.textEditDialog.findViewById(R.id.txtcolor));
		this.backColorButton = ((ImageView) this.textEditDialog.findViewById(R.id.backtxtcolor));
		this.shadowColorButton = ((ImageView) this.textEditDialog.findViewById(R.id.shocilors));
		this.textLineButton = ((ImageView) this.textEditDialog.findViewById(R.id.lintxts));
		this.okayColorButton = ((ImageView) this.textEditDialog.findViewById(R.id.okaycolors));

		this.textPreview = ((Photokindlesticer12) this.textEditDialog.findViewById(R.id.pictureedits));
		this.fontGrid = ((GridView) this.textEditDialog.findViewById(R.id.gridvietxts));
		this.colorGrid = ((GridView) this.textEditDialog.findViewById(R.id.gridcoloes));
		this.backColorGrid = ((GridView) this.textEditDialog.findViewById(R.id.gridbaclcolor));
		this.shadowColorGrid = ((GridView) this.textEditDialog.findViewById(R.id.gridcolids));

		this.outlineColorLayout = ((LinearLayout) this.textEditDialog.findViewById(R.id.outlinbackcolors));
		this.backColorLayout = ((LinearLayout) this.textEditDialog.findViewById(R.id.bckcolors));
		this.opacitySeekBar = ((SeekBar) this.textEditDialog.findViewById(R.id.opocitycolors));
		this.shadowSeekBar = ((SeekBar) this.textEditDialog.findViewById(R.id.shkbarids));

		this.textPreview.setGravity(Gravity.CENTER);
		this.alignMode = 1;

		this.opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
		this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener2(this));

		this.okayColorButton.setOnClickListener(new AddTextClickListener2(this));
		this.backColorButton.setOnClickListener(new ShowFirstTabClickListener(this));
		this.shadowColorButton.setOnClickListener(new ShowSecondTabClickListener(this));
		this.textLineButton.setOnClickListener(new TextAlignClickListener(this));
		this.textColorButton.setOnClickListener(new ShowThirdTabClickListener(this));
		this.textStyleButton.setOnClickListener(new ShowFourthTabClickListener(this));
		this.keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));

		InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
		imm.toggleSoftInput(2, 1);
	}

	public static void hideKeyboardFor(Context context, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService("input_method");
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Font list callback: fontName is an asset path.
	 */
	@Override
	public void onFontSelected2(Object fontName) {
		Typeface font = Typeface.createFromAsset(getAssets(), fontName.toString());
		this.textPreview.setTypeface(font);
	}

	/**
	 * Text colour callback. "#123123" opens the colour picker; any other value is the colour.
	 */
	@Override
	public void onColorSelected2(int color) {
		if (Color.parseColor("#123123") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true,
					new TextColorPickerListener2(this)).show();
		} else {
			this.textPreview.setTextColor(color);
		}
	}

	/**
	 * Text background callback. "#f2f1f0" opens the colour picker and "#123123" clears the
	 * background. Opacity is reset to full after every choice.
	 */
	@Override
	public void onItemDeleted(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true,
					new BackgroundColorPickerListener2(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			this.backgroundColor = 0;
			this.textPreview.setBackgroundColor(Color.TRANSPARENT);
		} else {
			this.backgroundColor = color;
			this.textPreview.setBackgroundColor(color);
		}
		this.opacitySeekBar.setProgress(255);
	}

	/**
	 * Text shadow callback. "#f2f1f0" opens the picker and "#123123" sets a shadow colour of 0.
	 * The shadow is offset 3 px left and 3 px down, and its strength is reset to full.
	 */
	@Override
	public void onThumbnailSelected(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, -65536, true,
					new ShadowColorPickerListener2(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			this.shadowColor = 0;
			this.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
		} else {
			this.shadowColor = color;
			this.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, color);
		}
		this.shadowSeekBar.setProgress(255);
	}

	/**
	 * Draws a view into a new ARGB bitmap. A view that has never been measured is first measured
	 * and laid out at the origin.
	 */
	public static Bitmap captureView(View view) {
		Bitmap returnedBitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		return returnedBitmap;
	}

	/**
	 * Shows the "Save Photo..." dialog and hands the collage to CropAndSaveTask, which closes it.
	 */
	private void saveCollage(Bitmap imageExport) {
		this.saveProgress = new com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog(this);
		this.saveProgress.setMessage("Save Photo...");
		this.saveProgress.show();
		new CropAndSaveTask(this, this, imageExport).execute(new Void[0]);
	}

	@Override
	public void onPause() {
		if (this.adViewTop != null) {
			this.adViewTop.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.adViewTop != null) {
			this.adViewTop.resume();
		}
	}

	/**
	 * If no ad is ready, nothing is shown and a new load starts instead.
	 */
	final void showInterstitial() {
		if ((this.interstitialAd != null) && (this.interstitialAd.isLoaded())) {
			this.interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * A request is only made when no ad is loaded, so a loaded ad is not replaced.
	 */
	final void loadInterstitial() {
		if (!this.interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			this.interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Captures the collage view at its current size: the photos, the layout, the text and sticker
	 * items and the drawing. Null while the view has no size yet.
	 */
	private Bitmap captureCanvas() {
		if (this.collageView.getWidth() <= 0 || this.collageView.getHeight() <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(),
				this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
		this.collageView.draw(new Canvas(bitmap));
		return bitmap;
	}

	private void showStickerDialog() {
		this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.kindlelayout72);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);

		AdView stickerAd = (AdView) this.stickerDialog.findViewById(R.id.mainLayout1);
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
			stickerAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		} else {
			stickerAd.getLayoutParams().height = 0;
		}

		this.stickerGrid = ((GridView) this.stickerDialog.findViewById(R.id.stikergridview));
		this.stickerAdapter = new DrawableAdapter(this, R.layout.kindlelayout77,
				EditModeConstants.stickerIds, this);
		this.stickerGrid.setAdapter(this.stickerAdapter);

		this.stickerBirdButton = ((ImageView) this.stickerDialog.findViewById(R.id.stikbutonsbird));
		this.stickerTab1 = ((ImageView) this.stickerDialog.findViewById(R.id.stikbutons1));
		this.stickerTab5 = ((ImageView) this.stickerDialog.findViewById(R.id.stikbutons5));
		this.stickerTab2 = ((ImageView) this.stickerDialog.findViewById(R.id.stikbutons2));
		this.stickerTab4 = ((ImageView) this.stickerDialog.findViewById(R.id.stikbutons4));

		this.stickerBirdButton.setOnClickListener(new FirstModeClickListener(this));
		this.stickerTab1.setOnClickListener(new SecondModeClickListener(this));
		this.stickerTab5.setOnClickListener(new ThirdModeClickListener(this));
		this.stickerTab2.setOnClickListener(new SelectFirstOptionListener(this));
		this.stickerTab4.setOnClickListener(new SelectSecondOptionListener(this));
		this.stickerDialog.show();
	}
}
