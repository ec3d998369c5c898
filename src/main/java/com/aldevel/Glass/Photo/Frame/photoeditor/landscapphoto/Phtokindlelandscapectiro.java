package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.savemethod.CreationItem;
import com.aldevel.Glass.Photo.Frame.savemethod.CreationsAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerSelectionListener;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Portrait glass-frame editor (frames portaitrtkindle_1 to 10, despite its name), the twin of
 * Photokinldeeditor2: a background colour, photo layers from the portrait picker
 * (Photokindleportrate1, request 108) or the saved creations, the frame over them, and clip-art
 * (five sets) and text stickers over all; saved as a PNG to dcim/<album>/ and handed to the share
 * screen. The views the listeners reach from outside an instance are static, as they find them.
 */
public class Phtokindlelandscapectiro extends Activity implements StickerSelectionListener {

	static final String TAG = Phtokindlelandscapectiro.class.getSimpleName();

	// The layer panel (selected photo: edge seek bar, remove) and the add panel (saved pictures,
	// stickers, text). mainLayoutHidden and backLayoutHidden are true while the panel is hidden.
	static View mainLayout;
	static View backLayout;
	static boolean mainLayoutHidden = true;
	static boolean backLayoutHidden = true;

	// Toolbar: colour, photo, reset, add, layer, save. frameButton shows once a layer is touched.
	static View changeButton;
	static View galleryButton;
	static View opacityButton;
	static View overButton;
	static View frameButton;
	static View saveButton;

	// First-run tutorial: one hint per step ("tut" 0 to 4), then the closing overlay.
	static View clickHintView;
	static View viewPhotoHint;
	static View adjustHint;
	static View tutText;
	static View seekBarText;
	static View tutText1;
	static View tutText2;
	static View tutTex3;
	static View tutText4;
	static View tutorialLayout;
	static View tutorialLayout2;
	static SharedPreferences defaultPrefs;

	static int state;

	// The touched layer's shown image, the photo it was made from, and the last capture.
	static ImageView previewView;
	static Bitmap originalBitmap;
	static Bitmap cachedBitmap;
	static SeekBar moreSeekBar;

	ProgressDialog progressDialog;
	com.facebook.ads.x facebookInterstitial;
	InterstitialAd interstitialAd;

	RelativeLayout photoContainer;
	PhotoLayerPanel stickerContainer;
	ImageView photoView;
	// The canvas background colour, the colour picker's starting colour.
	int backgroundColor = Color.WHITE;
	int blurRadius;
	Bitmap sourceBitmap;

	StickerView stickerOverlay;
	DrawableAdapter stickerAdapter;
	Dialog stickerDialog;
	Dialog savedDialog;
	ArrayList savedItems = new ArrayList();

	Dialog textDialog;
	EditText textEditView;
	ImageView keyboardIcon;
	ImageView styleIcon;
	ImageView colorIcon;
	ImageView backColorIcon;
	ImageView shadowIcon;
	ImageView okIcon;
	ImageView lineIcon;
	GridView fontGrid;
	GridView colorGrid;
	GridView backColorGrid;
	GridView shadowColorGrid;
	LinearLayout backColorPanel;
	LinearLayout colorPanel;
	SeekBar opacitySeekBar;
	SeekBar shadowSeekBar;
	FontAdapter fontAdapter;
	ColorAdapter2 colorAdapter;
	StickerGridAdapter backColorAdapter;
	ColorAdapter shadowAdapter;
	// Text alignment: 1 centre, 2 left, 3 right.
	int editStep = 1;
	int textBackColor;
	int shadowColor;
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

	LoadingDialog photoHelper;
	SharedPreferences.Editor prefsEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.kindlelayoutportrait);

		prefsEditor = getSharedPreferences("myshare", MODE_PRIVATE).edit();
		defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		// The Facebook interstitial is asked for at once behind an uncancelable dialog; its
		// listener closes the dialog, and shows the ad about 2 s after it loads.
		try {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Showing AD...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			facebookInterstitial = new com.facebook.ads.x(this, getString(R.string.FB_interstitialAd));
			facebookInterstitial.a();
			facebookInterstitial.a(new FacebookAdListener(this));
		} catch (Exception e) {
		}

		stickerOverlay = (StickerView) findViewById(R.id.frame_stickers);
		stickerOverlay.setLocked(false);
		stickerOverlay.setConstrained(true);

		// The AdMob interstitial shown after a save; AdClosedListener asks for the next one.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitialAd();

		// The canvas fills the space between the toolbar and the frame strip, as the portrait
		// picker's crop box fills the screen.
		photoContainer = (RelativeLayout) findViewById(R.id.frame_canvas);
		stickerContainer = (PhotoLayerPanel) findViewById(R.id.frame_layers);
		photoView = (ImageView) findViewById(R.id.frame_overlay);

		changeButton = findViewById(R.id.frame_colour);
		galleryButton = findViewById(R.id.frame_gallery);
		opacityButton = findViewById(R.id.frame_reset);
		overButton = findViewById(R.id.frame_add);
		frameButton = findViewById(R.id.frame_layer);
		saveButton = findViewById(R.id.frame_save);
		changeButton.setOnClickListener(new ColorPickerOpener2(this));
		galleryButton.setOnClickListener(new PickImageClickListener2(this));
		opacityButton.setOnClickListener(new ActionClickListener(this));
		overButton.setOnClickListener(new ToggleVisibilityClickListener2(this));
		frameButton.setOnClickListener(new ToggleViewClickListener2(this));
		saveButton.setOnClickListener(new SaveImageClickListener(this));

		mainLayout = findViewById(R.id.frame_layer_panel);
		backLayout = findViewById(R.id.frame_add_panel);
		mainLayoutHidden = true;
		backLayoutHidden = true;
		moreSeekBar = (SeekBar) findViewById(R.id.frame_edge);
		moreSeekBar.setOnSeekBarChangeListener(new TutorialSeekBarListener2(this));
		findViewById(R.id.frame_remove).setOnClickListener(new ClearImageClickListener(this));
		// Taps on the panels stop there instead of reaching the photos under them.
		mainLayout.setOnClickListener(new NoOpClickListener(this));
		backLayout.setOnClickListener(new NoOpClickListener(this));
		findViewById(R.id.frame_add_saved).setOnClickListener(new CloseOverlayClickListener2(this));
		findViewById(R.id.frame_add_sticker).setOnClickListener(new HideOverlaysClickListener2(this));
		findViewById(R.id.frame_add_text).setOnClickListener(new HideOverlaysAltClickListener2(this));

		findViewById(R.id.frame_1).setOnClickListener(new FrameOneClickListener(this));
		findViewById(R.id.frame_2).setOnClickListener(new FrameTwoClickListener(this));
		findViewById(R.id.frame_3).setOnClickListener(new FrameThreeClickListener(this));
		findViewById(R.id.frame_4).setOnClickListener(new FrameFourClickListener(this));
		findViewById(R.id.frame_5).setOnClickListener(new FrameFiveClickListener(this));
		findViewById(R.id.frame_6).setOnClickListener(new FrameSixClickListener(this));
		findViewById(R.id.frame_7).setOnClickListener(new FrameSevenClickListener(this));
		findViewById(R.id.frame_8).setOnClickListener(new PortraitImage8Listener(this));
		findViewById(R.id.frame_9).setOnClickListener(new PortraitImage9Listener(this));
		findViewById(R.id.frame_10).setOnClickListener(new PortraitImage10Listener(this));

		clickHintView = findViewById(R.id.frame_tip_colour);
		viewPhotoHint = findViewById(R.id.frame_tip_photo);
		adjustHint = findViewById(R.id.frame_tip_adjust);
		tutText = findViewById(R.id.frame_tip_layer);
		seekBarText = findViewById(R.id.frame_tip_edge);
		tutText1 = findViewById(R.id.frame_tip_frames);
		tutText2 = findViewById(R.id.frame_tip_add);
		tutTex3 = findViewById(R.id.frame_tip_save);
		tutText4 = findViewById(R.id.frame_tip_end);
		tutorialLayout = findViewById(R.id.frame_tutorial);
		tutorialLayout2 = findViewById(R.id.frame_tutorial_end);
		previewView = null;

		// An unfinished tutorial starts again from step 0: only the colour button works, and the
		// listeners lead on step by step. A finished one (4) leaves no overlay.
		if (defaultPrefs.getInt("tut", 0) < 4) {
			defaultPrefs.edit().putInt("tut", 0).commit();
			clickHintView.setVisibility(View.VISIBLE);
			galleryButton.setEnabled(false);
			opacityButton.setEnabled(false);
			overButton.setEnabled(false);
			frameButton.setEnabled(false);
			saveButton.setEnabled(false);
		} else {
			tutorialLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 108: a photo positioned in the picker's crop box (PhotoApplication2.sharedBitmap) becomes a new
	 * layer in the middle of the canvas.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != 108 || resultCode != RESULT_OK
				|| PhotoApplication2.sharedBitmap == null) {
			return;
		}
		stickerContainer.addSticker(this, new BitmapDrawable(getResources(), PhotoApplication2.sharedBitmap),
				stickerContainer.getWidth() / 2, stickerContainer.getHeight() / 2);
		// Tutorial step 1 (photo) moves on to step 2: touch the photo.
		if (defaultPrefs.getInt("tut", 9) == 1) {
			viewPhotoHint.setVisibility(View.GONE);
			adjustHint.setVisibility(View.VISIBLE);
			galleryButton.setEnabled(false);
			SharedPreferences.Editor editor = defaultPrefs.edit();
			editor.putInt("tut", 2);
			editor.commit();
		}
	}

	/**
	 * The shown image of a layer: the photo with its edge faded out over a band of radius percent of
	 * half its shorter side, so the background and the frame's glass show through the edge. 0 gives
	 * the photo unchanged.
	 */
	Bitmap createBlurredMask(Bitmap source, int radius) {
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);
		float band = Math.min(width, height) / 2f * radius / 100f;
		if (band >= 1) {
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					float edge = Math.min(Math.min(x + 0.5f, width - x - 0.5f), Math.min(y + 0.5f, height - y - 0.5f));
					if (edge < band) {
						int i = y * width + x;
						int alpha = Math.round(Color.alpha(pixels[i]) * edge / band);
						pixels[i] = (pixels[i] & 0x00FFFFFF) | (alpha << 24);
					}
				}
			}
		}
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * The saved pictures in dcim/<album>/, newest first; a tap adds one as a layer
	 * (ImageItemClickListener).
	 */
	void showSavedPhotos() {
		savedItems = new ArrayList();
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication2.albumFolderName + "/");
		File[] files = dir.listFiles(new PngFileFilter(this));
		if (files != null) {
			Arrays.sort(files, new Comparator<File>() {
				@Override
				public int compare(File a, File b) {
					long x = a.lastModified();
					long y = b.lastModified();
					return x < y ? -1 : (x == y ? 0 : 1);
				}
			});
			for (int i = files.length - 1; i >= 0; i--) {
				String date = DateFormat.getDateInstance().format(new Date(files[i].lastModified()));
				savedItems.add(new CreationItem(date, files[i].getAbsolutePath()));
			}
		}
		savedDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		savedDialog.setContentView(R.layout.kindlelayoutframesaved);
		savedDialog.setCancelable(true);
		GridView grid = (GridView) savedDialog.findViewById(R.id.frame_saved_grid);
		grid.setAdapter(new CreationsAdapter(this, R.layout.kindlelayout82, savedItems));
		grid.setOnItemClickListener(new ImageItemClickListener2(this));
		if (savedItems.isEmpty()) {
			savedDialog.findViewById(R.id.frame_saved_empty).setVisibility(View.VISIBLE);
		}
		savedDialog.show();
	}

	/**
	 * Clip-art in five sets (tabs StyleOne to Five); a tap adds it over the picture
	 * (onDrawableSelected).
	 */
	void showStickerPicker() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.kindlelayout72);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		// Offline, the banner keeps its place with zero height.
		AdView banner = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
		if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
			banner.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		} else {
			banner.getLayoutParams().height = 0;
		}
		GridView stickerGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);
		stickerAdapter = new DrawableAdapter(this, R.layout.kindlelayout77, EditModeConstants.stickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerDialog.findViewById(R.id.stikbutonsbird).setOnClickListener(new StyleOneListener(this));
		stickerDialog.findViewById(R.id.stikbutons1).setOnClickListener(new StyleTwoListener(this));
		stickerDialog.findViewById(R.id.stikbutons5).setOnClickListener(new StyleThreeListener(this));
		stickerDialog.findViewById(R.id.stikbutons2).setOnClickListener(new StyleFourListener(this));
		stickerDialog.findViewById(R.id.stikbutons4).setOnClickListener(new StyleFiveListener(this));
		stickerDialog.findViewById(R.id.stikbutons3).setVisibility(View.GONE);
		stickerDialog.show();
	}

	/**
	 * The text dialog: keyboard, font, colour, background colour and its alpha, shadow and its
	 * alpha, alignment; OK adds the text as a sticker.
	 */
	void showTextEditor() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.kindlelayout47);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		keyboardIcon = (ImageView) textDialog.findViewById(R.id.kyboards);
		styleIcon = (ImageView) textDialog.findViewById(R.id.txtstyles);
		colorIcon = (ImageView) textDialog.findViewById(R.id.txtcolor);
		backColorIcon = (ImageView) textDialog.findViewById(R.id.backtxtcolor);
		shadowIcon = (ImageView) textDialog.findViewById(R.id.shocilors);
		lineIcon = (ImageView) textDialog.findViewById(R.id.lintxts);
		okIcon = (ImageView) textDialog.findViewById(R.id.okaycolors);
		textEditView = (EditText) textDialog.findViewById(R.id.pictureedits);
		fontGrid = (GridView) textDialog.findViewById(R.id.gridvietxts);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridcoloes);
		backColorGrid = (GridView) textDialog.findViewById(R.id.gridbaclcolor);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridcolids);
		backColorPanel = (LinearLayout) textDialog.findViewById(R.id.outlinbackcolors);
		colorPanel = (LinearLayout) textDialog.findViewById(R.id.bckcolors);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.opocitycolors);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shkbarids);
		editStep = 1;
		textBackColor = 0;
		shadowColor = 0;
		textEditView.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaListener(this));
		keyboardIcon.setOnClickListener(new KeyboardToggleListener(this));
		styleIcon.setOnClickListener(new FrameTabListener(this));
		colorIcon.setOnClickListener(new FontTabListener(this));
		backColorIcon.setOnClickListener(new StickerTabListener(this));
		shadowIcon.setOnClickListener(new ShapeTabListener(this));
		lineIcon.setOnClickListener(new AlignmentToggleListener(this));
		okIcon.setOnClickListener(new ApplyTextListener(this));
		textDialog.show();
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	static void hideKeyboard(Phtokindlelandscapectiro activity, EditText text) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
	}

	/**
	 * The text as drawn, for ApplyTextListener's sticker.
	 */
	static Bitmap viewToBitmap(EditText text) {
		return Photokindleportrate1.captureView(text);
	}

	/**
	 * Confirms a reset: ResetEditorListener clears the picture, DialogCancelListener keeps it.
	 */
	void showOverwriteDialog() {
		Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		dialog.setContentView(R.layout.kindlelayoutframedialog);
		((TextView) dialog.findViewById(R.id.frame_question)).setText(R.string.frame_reset_question);
		dialog.findViewById(R.id.frame_yes).setOnClickListener(new ResetEditorListener(this, dialog));
		dialog.findViewById(R.id.frame_no).setOnClickListener(new DialogCancelListener(this, dialog));
		dialog.show();
	}

	/**
	 * Back asks first: ExitToKindleListener goes home, DismissDialogListener stays.
	 */
	@Override
	public void onBackPressed() {
		Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		dialog.setContentView(R.layout.kindlelayoutframedialog);
		((TextView) dialog.findViewById(R.id.frame_question)).setText(R.string.frame_exit_question);
		dialog.findViewById(R.id.frame_yes).setOnClickListener(new ExitToKindleListener(this, dialog));
		dialog.findViewById(R.id.frame_no).setOnClickListener(new DismissDialogListener(this, dialog));
		dialog.show();
	}

	/**
	 * The sticker view with the canvas inside it, as shown (lock it first to leave out the
	 * selection frame).
	 */
	Bitmap captureStickerBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(stickerOverlay.getWidth(), stickerOverlay.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerOverlay.draw(canvas);
		return bitmap;
	}

	void saveBitmap(Bitmap bitmap) throws FileNotFoundException {
		new SavePhotoTask2(this, this, bitmap).execute();
	}

	void scheduleDelayedTask() {
		new Handler().postDelayed(new DismissDialogTask2(this), 2000);
	}

	void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}

	/**
	 * Shows the AdMob interstitial when one is ready, else asks for one.
	 */
	void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	@Override
	public void onColorSelected(int color) {
		if (color == Color.parseColor("#123123")) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new TextColorListener(this)).show();
		} else {
			textEditView.setTextColor(color);
		}
	}

	@Override
	public void onFrameSelected(int color) {
		if (color == Color.parseColor("#f2f1f0")) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new BackgroundColorListener(this)).show();
		} else if (color == Color.parseColor("#123123")) {
			textBackColor = 0;
			textEditView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackColor = color;
			textEditView.setBackgroundColor(color);
		}
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onBackgroundSelected(int color) {
		if (color == Color.parseColor("#f2f1f0")) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new ShadowColorListener(this)).show();
		} else if (color == Color.parseColor("#123123")) {
			shadowColor = 0;
			textEditView.setShadowLayer(0.01f, -3f, 3f, Color.TRANSPARENT);
		} else {
			shadowColor = color;
			textEditView.setShadowLayer(0.01f, -3f, 3f, color);
		}
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onFontSelected(Object font) {
		textEditView.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
	}

	@Override
	public void onDrawableSelected(int resourceId) {
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resourceId);
		stickerOverlay.addSticker(new DrawableSticker(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Unlocks the stickers locked for the capture.
		stickerOverlay.setLocked(false);
	}

	@Override
	protected void onDestroy() {
		try {
			if (facebookInterstitial != null) {
				facebookInterstitial.c();
			}
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		} catch (Exception e) {
		}
		super.onDestroy();
	}
}
