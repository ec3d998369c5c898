/*
 * onCreate builds the screen, wires each toolbar button, panel button and frame thumbnail to its
 * listener, and restarts an unfinished tutorial. Photos come back from the picker or the cutter
 * through onActivityResult and become layers in stickerLayout. The StickerSelectionListener
 * callbacks come from the text dialog's grids and the clip-art grid, and they act on stickerText
 * and stickerView. The text dialog's fields are set only in showTextEditor, so the callbacks that
 * touch them need that dialog opened first. The static views are rebound on every onCreate, so the
 * listeners always reach the newest instance's views.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Landscape glass-frame editor (frames kindlelandscap_1 to 10). A background colour, photo layers
 * from the gallery picker (Photokinldeeditor7, request 108), the cutter (Photokindlecuter10,
 * request 1) or the saved creations, the frame over them, and clip-art and text stickers over all;
 * saved as a PNG to dcim/<album>/ and handed to the share screen. The views the listeners reach
 * from outside an instance are static, as they find them.
 */
public class Photokinldeeditor2 extends Activity implements StickerSelectionListener {

	static final String TAG = Photokinldeeditor2.class.getSimpleName();

	// The layer panel (selected photo: edge seek bar, remove, cut out) and the add panel (saved
	// pictures, stickers, text). mainLayoutHidden and backLayoutHidden are true while the panel is hidden.
	static View mainLayout;
	static View backLayout;
	static boolean mainLayoutHidden = true;
	static boolean backLayoutHidden = true;

	// Toolbar: colour, photo, reset, add, layer, save. frameButton shows once a layer is touched.
	static View changeButton;
	static View galleryButton;
	static View photoButton;
	static View overButton;
	static View frameButton;
	static View saveButton;

	// First-run tutorial: one hint per step ("tut" 0 to 4), then the closing overlay.
	static View clickText;
	static View photoText;
	static View adjustText;
	static View counterText;
	static View seekBarText;
	static View optionsText;
	static View likeText;
	static View clickerText;
	static View floorText;
	static View tutorialLayout;
	static View secondaryLayout;
	/**
	 * The default preferences, which hold the tutorial step under "tut".
	 */
	static SharedPreferences preferences;

	static int selectedIndex;

	// The touched layer's shown image, the photo it was made from, and the last capture.
	static ImageView photoImage;
	static Bitmap cutBitmap;
	static Bitmap previewBitmap;
	static SeekBar moreSeekBar;

	ProgressDialog adProgressDialog;
	com.facebook.ads.x facebookInterstitial;

	RelativeLayout photoLayout;
	/**
	 * The layer panel under the frame, which receives every added photo.
	 */
	PhotoLayerPanel stickerLayout;
	ImageView photoView;
	// The canvas background colour, the colour picker's starting colour.
	int selectedFont = Color.WHITE;
	int blurRadius;
	Bitmap sourceBitmap;

	StickerView stickerView;
	DrawableAdapter modeSelector;
	Dialog stickerDialog;
	Dialog cropDialog;
	/**
	 * Holds CreationItem entries and is replaced on each showSavedPhotos. The item click listener
	 * looks entries up by grid position, so this list and the adapter's list must be the same
	 * object.
	 */
	ArrayList savedItems = new ArrayList();

	Dialog textDialog;
	EditText stickerText;
	ImageView keyboardIcon;
	ImageView textStyleIcon;
	ImageView textColorIcon;
	ImageView backTextColorIcon;
	ImageView shadowIcon;
	ImageView okIcon;
	ImageView lineIcon;
	GridView textGrid;
	GridView colorGrid;
	GridView backColorGrid;
	GridView colorIdGrid;
	LinearLayout colorLayout;
	LinearLayout outlineColorLayout;
	SeekBar opacitySeekBar;
	SeekBar shadowSeekBar;
	FontAdapter fontAdapter;
	ColorAdapter2 colorAdapter;
	StickerGridAdapter backColorAdapter;
	ColorAdapter colorIdAdapter;
	// Text alignment: 1 centre, 2 left, 3 right.
	int currentMode = 1;
	/**
	 * The chosen text background colour, 0 for none. BackgroundAlphaListener2 reapplies its red,
	 * green and blue with the bar's alpha.
	 */
	int textBackColor;
	/**
	 * The chosen shadow colour, 0 for none, kept for the shadow alpha bar's listener.
	 */
	int shadowColor;
	/**
	 * 39 font paths relative to the app's assets. The mixed-case extensions must match the asset
	 * names exactly.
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

	LoadingDialog photoAdapter;
	/**
	 * An editor for the "myshare" preferences, which are separate from the default preferences
	 * that hold "tut".
	 */
	SharedPreferences.Editor prefsEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.kindlelayoutlandscape);

		// Two stores are used: "myshare" for this editor and the default preferences for the
		// tutorial.
		prefsEditor = getSharedPreferences("myshare", MODE_PRIVATE).edit();
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// The Facebook interstitial is asked for at once behind an uncancelable dialog; its
		// listener closes the dialog, and shows the ad about 2 s after it loads.
		try {
			// If any step in this block throws, the rest of the block is skipped and onCreate
			// carries on, so facebookInterstitial may stay null. showInterstitialAd and onDestroy
			// check for that.
			adProgressDialog = new ProgressDialog(this);
			adProgressDialog.setMessage("Showing AD...");
			adProgressDialog.setCancelable(false);
			adProgressDialog.show();
			facebookInterstitial = new com.facebook.ads.x(this, getString(R.string.FB_interstitialAd));
			facebookInterstitial.a();
			facebookInterstitial.a(new AdDismissListener(this));
		} catch (Exception e) {
		}

		stickerView = (StickerView) findViewById(R.id.frame_stickers);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		// StickerEventHandler receives the sticker view's operation events for this editor.
		stickerView.setOnStickerOperationListener(new StickerEventHandler(this));

		// The canvas has the landscape frames' 16:9 shape, as wide as the screen.
		RelativeLayout canvasHost = (RelativeLayout) findViewById(R.id.frame_canvas_host);
		int width = getResources().getDisplayMetrics().widthPixels;
		canvasHost.getLayoutParams().width = width;
		// Multiplying before dividing keeps precision: 1080 px wide gives 9720 / 16 = 607 px high,
		// while 1080 / 16 * 9 would give 603.
		canvasHost.getLayoutParams().height = width * 9 / 16;
		photoLayout = (RelativeLayout) findViewById(R.id.frame_canvas);
		stickerLayout = (PhotoLayerPanel) findViewById(R.id.frame_layers);
		photoView = (ImageView) findViewById(R.id.frame_overlay);

		changeButton = findViewById(R.id.frame_colour);
		galleryButton = findViewById(R.id.frame_gallery);
		photoButton = findViewById(R.id.frame_reset);
		overButton = findViewById(R.id.frame_add);
		frameButton = findViewById(R.id.frame_layer);
		saveButton = findViewById(R.id.frame_save);
		changeButton.setOnClickListener(new ColorPickerOpener(this));
		galleryButton.setOnClickListener(new PickImageClickListener(this));
		photoButton.setOnClickListener(new EditorClickListener(this));
		overButton.setOnClickListener(new ToggleVisibilityClickListener(this));
		frameButton.setOnClickListener(new ToggleViewClickListener(this));
		saveButton.setOnClickListener(new CaptureClickListener(this));

		mainLayout = findViewById(R.id.frame_layer_panel);
		backLayout = findViewById(R.id.frame_add_panel);
		// Static fields outlive an earlier instance, so both panels are marked hidden again to
		// match the fresh layout.
		mainLayoutHidden = true;
		backLayoutHidden = true;
		moreSeekBar = (SeekBar) findViewById(R.id.frame_edge);
		// The edge bar's listener softens the touched layer's edge and moves the tutorial on when
		// it is at that step.
		moreSeekBar.setOnSeekBarChangeListener(new SeekBarTutorialListener(this));
		findViewById(R.id.frame_remove).setOnClickListener(new RemoveStickerClickListener(this));
		findViewById(R.id.frame_cut).setOnClickListener(new OpenCropperClickListener(this));
		findViewById(R.id.frame_add_saved).setOnClickListener(new CloseOverlayClickListener(this));
		findViewById(R.id.frame_add_sticker).setOnClickListener(new HideOverlaysClickListener(this));
		findViewById(R.id.frame_add_text).setOnClickListener(new HideOverlaysAltClickListener(this));

		// Frames 1 to 4 and frames 5 to 10 use two families of listener classes, but each button
		// gets its own listener.
		findViewById(R.id.frame_1).setOnClickListener(new FrameOneClickListener2(this));
		findViewById(R.id.frame_2).setOnClickListener(new FrameTwoClickListener2(this));
		findViewById(R.id.frame_3).setOnClickListener(new FrameThreeClickListener2(this));
		findViewById(R.id.frame_4).setOnClickListener(new FrameFourClickListener2(this));
		findViewById(R.id.frame_5).setOnClickListener(new LandscapeFrame5Listener(this));
		findViewById(R.id.frame_6).setOnClickListener(new LandscapeFrame6Listener(this));
		findViewById(R.id.frame_7).setOnClickListener(new LandscapeFrame7Listener(this));
		findViewById(R.id.frame_8).setOnClickListener(new LandscapeFrame8Listener(this));
		findViewById(R.id.frame_9).setOnClickListener(new LandscapeFrame9Listener(this));
		findViewById(R.id.frame_10).setOnClickListener(new LandscapeFrame10Listener(this));

		clickText = findViewById(R.id.frame_tip_colour);
		photoText = findViewById(R.id.frame_tip_photo);
		adjustText = findViewById(R.id.frame_tip_adjust);
		counterText = findViewById(R.id.frame_tip_layer);
		seekBarText = findViewById(R.id.frame_tip_edge);
		optionsText = findViewById(R.id.frame_tip_frames);
		likeText = findViewById(R.id.frame_tip_add);
		clickerText = findViewById(R.id.frame_tip_save);
		floorText = findViewById(R.id.frame_tip_end);
		tutorialLayout = findViewById(R.id.frame_tutorial);
		secondaryLayout = findViewById(R.id.frame_tutorial_end);
		// Clears the touched layer left over from an earlier instance, so the layer panel starts
		// with no current photo.
		photoImage = null;

		// An unfinished tutorial starts again from step 0: only the colour button works, and the
		// listeners lead on step by step. A finished one (4) leaves no overlay.
		if (preferences.getInt("tut", 0) < 4) {
			// Any stored step below 4 goes back to 0; for example, a user who stopped at step 2
			// sees step 0 again. A missing key reads 0, so a first run also gets the tutorial.
			preferences.edit().putInt("tut", 0).commit();
			clickText.setVisibility(View.VISIBLE);
			// Only the colour button stays enabled, because step 0 asks for a background colour.
			galleryButton.setEnabled(false);
			photoButton.setEnabled(false);
			overButton.setEnabled(false);
			frameButton.setEnabled(false);
			saveButton.setEnabled(false);
		} else {
			tutorialLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 108: a photo positioned in the picker's crop box (PhotoApplication2.sharedBitmap) becomes a new
	 * layer in the middle of the canvas. 1: the same with the cut-out the cutter saved ("path").
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or cut returns here, leaving the layers and the tutorial untouched.
		if (resultCode != RESULT_OK) {
			return;
		}
		Bitmap bitmap = null;
		if (requestCode == 108) {
			// The picker hands the bitmap over in a static field, because the intent carries only
			// a path.
			bitmap = PhotoApplication2.sharedBitmap;
		} else if (requestCode == 1) {
			// BitmapFactory.decodeFile returns null for an unreadable file, and the null check
			// below then drops the result.
			bitmap = BitmapFactory.decodeFile(data.getStringExtra("path"));
		}
		if (bitmap == null) {
			return;
		}
		// The layer is centred on the panel's middle at the bitmap's own pixel size.
		stickerLayout.addSticker(this, new BitmapDrawable(getResources(), bitmap),
				stickerLayout.getWidth() / 2, stickerLayout.getHeight() / 2);
		// Tutorial step 1 (photo) moves on to step 2: touch the photo.
		if (preferences.getInt("tut", 9) == 1) {
			photoText.setVisibility(View.GONE);
			adjustText.setVisibility(View.VISIBLE);
			// The gallery button is disabled again, so no second photo can be added before the
			// user touches the first.
			galleryButton.setEnabled(false);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("tut", 2);
			editor.commit();
		}
	}

	/**
	 * The shown image of a layer: the photo with its edge faded out over a band of radius percent of
	 * half its shorter side, so the background and the frame's glass show through the edge. 0 gives
	 * the photo unchanged.
	 */
	Bitmap applyBlurMask(Bitmap source, int radius) {
		// Makes an ARGB_8888 copy in which only the alpha channel changes, so the source bitmap
		// stays as it is.
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		// getPixels gives unpremultiplied ARGB, so scaling the alpha alone fades a pixel without
		// darkening its colour.
		source.getPixels(pixels, 0, width, 0, 0, width, height);
		// Example: 200x100 at radius 20 gives band = 50 * 0.2 = 10 px. Radius 0 gives band 0, and
		// the loop is skipped.
		float band = Math.min(width, height) / 2f * radius / 100f;
		if (band >= 1) {
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					// The distance to the nearest border is measured from each pixel's centre. At
					// x = 0 the edge is 0.5, so the border pixels keep a little alpha instead of
					// none.
					float edge = Math.min(Math.min(x + 0.5f, width - x - 0.5f), Math.min(y + 0.5f, height - y - 0.5f));
					if (edge < band) {
						int i = y * width + x;
						// With band 10: x = 0 takes alpha 255 to round(255 * 0.05) = 13, x = 4
						// takes it to round(255 * 0.45) = 115, and pixels 10 or more inside stay
						// as they were.
						int alpha = Math.round(Color.alpha(pixels[i]) * edge / band);
						pixels[i] = (pixels[i] & 0x00FFFFFF) | (alpha << 24);
					}
				}
			}
		}
		// Returns a new, immutable bitmap even when no pixel changed.
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * The saved pictures in dcim/<album>/, newest first; a tap adds one as a layer
	 * (ImageItemClickListener).
	 */
	void showSavedPhotos() {
		// Each call builds a new list and a new dialog, so the grid shows the folder as it is now.
		savedItems = new ArrayList();
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication2.albumFolderName + "/");
		// listFiles returns null when the folder is missing or cannot be read. The list then stays
		// empty and the empty note shows.
		File[] files = dir.listFiles(new PngFileFilter(this));
		if (files != null) {
			Arrays.sort(files, new Comparator<File>() {
				@Override
				public int compare(File a, File b) {
					// Comparing boxed longs avoids the overflow that subtracting two timestamps
					// into an int could cause.
					return Long.valueOf(a.lastModified()).compareTo(b.lastModified());
				}
			});
			// The sort is oldest first, so walking it backwards adds the newest file first.
			for (int i = files.length - 1; i >= 0; i--) {
				// Only the date is shown, formatted for the device's default locale.
				String date = DateFormat.getDateInstance().format(new Date(files[i].lastModified()));
				savedItems.add(new CreationItem(date, files[i].getAbsolutePath()));
			}
		}
		cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		cropDialog.setContentView(R.layout.kindlelayoutframesaved);
		cropDialog.setCancelable(true);
		GridView grid = (GridView) cropDialog.findViewById(R.id.frame_saved_grid);
		grid.setAdapter(new CreationsAdapter(this, R.layout.kindlelayout82, savedItems));
		// Taps go to ImageItemClickListener, which reads savedItems at the tapped position.
		grid.setOnItemClickListener(new ImageItemClickListener(this));
		if (savedItems.isEmpty()) {
			cropDialog.findViewById(R.id.frame_saved_empty).setVisibility(View.VISIBLE);
		}
		cropDialog.show();
	}

	/**
	 * Clip-art in three sets (tabs OptionA to C); a tap adds it over the picture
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
			// The ad request is marked child-directed.
			banner.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		} else {
			banner.getLayoutParams().height = 0;
		}
		GridView stickerGrid = (GridView) stickerDialog.findViewById(R.id.stikergridview);
		// The adapter gets this activity as its StickerSelectionListener, so a tapped sticker
		// arrives in onDrawableSelected.
		modeSelector = new DrawableAdapter(this, R.layout.kindlelayout77, EditModeConstants.stickerIds, this);
		stickerGrid.setAdapter(modeSelector);
		stickerDialog.findViewById(R.id.stikbutonsbird).setOnClickListener(new OptionAClickListener(this));
		stickerDialog.findViewById(R.id.stikbutons1).setOnClickListener(new OptionBClickListener(this));
		stickerDialog.findViewById(R.id.stikbutons5).setOnClickListener(new OptionCClickListener(this));
		// Only three of the six tab buttons are used here. The other three are hidden.
		stickerDialog.findViewById(R.id.stikbutons2).setVisibility(View.GONE);
		stickerDialog.findViewById(R.id.stikbutons3).setVisibility(View.GONE);
		stickerDialog.findViewById(R.id.stikbutons4).setVisibility(View.GONE);
		stickerDialog.show();
	}

	/**
	 * The text dialog: keyboard, font, colour, background colour and its alpha, shadow and its
	 * alpha, alignment; OK adds the text as a sticker.
	 */
	void showTextEditor() {
		// A new dialog is built on each call, and every text-dialog field is rebound to it,
		// replacing the views of any earlier dialog.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.kindlelayout47);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		keyboardIcon = (ImageView) textDialog.findViewById(R.id.kyboards);
		textStyleIcon = (ImageView) textDialog.findViewById(R.id.txtstyles);
		textColorIcon = (ImageView) textDialog.findViewById(R.id.txtcolor);
		backTextColorIcon = (ImageView) textDialog.findViewById(R.id.backtxtcolor);
		shadowIcon = (ImageView) textDialog.findViewById(R.id.shocilors);
		lineIcon = (ImageView) textDialog.findViewById(R.id.lintxts);
		okIcon = (ImageView) textDialog.findViewById(R.id.okaycolors);
		stickerText = (EditText) textDialog.findViewById(R.id.pictureedits);
		textGrid = (GridView) textDialog.findViewById(R.id.gridvietxts);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridcoloes);
		backColorGrid = (GridView) textDialog.findViewById(R.id.gridbaclcolor);
		colorIdGrid = (GridView) textDialog.findViewById(R.id.gridcolids);
		colorLayout = (LinearLayout) textDialog.findViewById(R.id.outlinbackcolors);
		outlineColorLayout = (LinearLayout) textDialog.findViewById(R.id.bckcolors);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.opocitycolors);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shkbarids);
		// Each opening starts over: centred alignment (mode 1), no background and no shadow.
		currentMode = 1;
		textBackColor = 0;
		shadowColor = 0;
		// Centred gravity matches currentMode 1, which TextAlignToggleListener steps through.
		stickerText.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener2(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaListener2(this));
		// The tabs that show an alpha bar get its panel to show; the others hide it.
		keyboardIcon.setOnClickListener(new KeyboardToggleClickListener(this, colorLayout));
		textStyleIcon.setOnClickListener(new StickerTabFourClickListener(this, colorLayout));
		textColorIcon.setOnClickListener(new StickerTabThreeClickListener(this, colorLayout));
		backTextColorIcon.setOnClickListener(new StickerTabOneClickListener(this, colorLayout));
		shadowIcon.setOnClickListener(new StickerTabTwoClickListener(this, colorLayout));
		lineIcon.setOnClickListener(new TextAlignToggleListener(this, colorLayout));
		okIcon.setOnClickListener(new ApplyTextListener2(this));
		textDialog.show();
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// The keyboard is forced open as the dialog appears. ApplyTextListener2 closes it through
		// hideKeyboard.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * Uses the EditText's window token, so it only works while that view is attached to a window.
	 */
	static void hideKeyboard(Photokinldeeditor2 editor, EditText text) {
		InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
	}

	/**
	 * Confirms a reset: ResetEditorListener2 clears the picture, DialogCancelListener2 keeps it.
	 */
	void showOverwriteDialog() {
		Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		dialog.setContentView(R.layout.kindlelayoutframedialog);
		((TextView) dialog.findViewById(R.id.frame_question)).setText(R.string.frame_reset_question);
		// The same dialog layout serves both this question and the exit question; only the text
		// and the listeners differ.
		dialog.findViewById(R.id.frame_yes).setOnClickListener(new ResetEditorListener2(this, dialog));
		dialog.findViewById(R.id.frame_no).setOnClickListener(new DialogCancelListener2(this, dialog));
		dialog.show();
	}

	/**
	 * Back asks first: ExitToHomeListener goes home, DismissDialogListener2 stays.
	 */
	@Override
	public void onBackPressed() {
		// super.onBackPressed() is not called, so back alone never closes the editor; only
		// ExitToHomeListener leaves.
		Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		dialog.setContentView(R.layout.kindlelayoutframedialog);
		((TextView) dialog.findViewById(R.id.frame_question)).setText(R.string.frame_exit_question);
		dialog.findViewById(R.id.frame_yes).setOnClickListener(new ExitToHomeListener(this, dialog));
		dialog.findViewById(R.id.frame_no).setOnClickListener(new DismissDialogListener2(this, dialog));
		dialog.show();
	}

	/**
	 * The sticker view with the canvas inside it, as shown (lock it first to leave out the
	 * selection frame).
	 */
	Bitmap captureStickerView() {
		// This must run after layout: a zero width or height makes Bitmap.createBitmap throw.
		// Drawing the sticker view also draws the canvas inside it.
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		return bitmap;
	}

	void saveBitmapAsync(Bitmap bitmap) throws FileNotFoundException {
		// Hands the bitmap to SavePhotoTask and returns at once.
		new SavePhotoTask(this, this, bitmap).execute();
	}

	void runDelayed() {
		// The Handler binds to the calling thread's Looper, and DismissDialogTask runs on it 2000
		// ms later.
		new Handler().postDelayed(new DismissDialogTask(this), 2000);
	}

	void showInterstitialAd() {
		// The null check covers an ad setup in onCreate that threw before the object was made.
		if (facebookInterstitial != null && facebookInterstitial.d() && !facebookInterstitial.b()) {
			facebookInterstitial.e();
		}
	}

	@Override
	public void onColorSelected(int color) {
		// The value #123123 opens the colour picker, starting on opaque red, and
		// TextColorListener2 applies its result. Any other colour becomes the text colour at once.
		if (color == Color.parseColor("#123123")) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new TextColorListener2(this)).show();
		} else {
			stickerText.setTextColor(color);
		}
	}

	@Override
	public void onFrameSelected(int color) {
		// #f2f1f0 opens the picker for BackgroundColorListener2, and #123123 removes the
		// background. Any other colour is used and kept in textBackColor.
		if (color == Color.parseColor("#f2f1f0")) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new BackgroundColorListener2(this)).show();
		} else if (color == Color.parseColor("#123123")) {
			textBackColor = 0;
			stickerText.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackColor = color;
			stickerText.setBackgroundColor(color);
		}
		// A programmatic setProgress still fires the bar's listener when the value changes, so
		// BackgroundAlphaListener2 then reapplies textBackColor at alpha 255.
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onBackgroundSelected(int color) {
		if (color == Color.parseColor("#f2f1f0")) {
			// The same two values as for the background: #f2f1f0 opens the picker for
			// ShadowColorListener2, and #123123 turns the shadow off.
			new AmbilWarnaDialog(this, 0xffff0000, true, new ShadowColorListener2(this)).show();
		} else if (color == Color.parseColor("#123123")) {
			shadowColor = 0;
			// A transparent shadow colour is used instead of clearing the layer. The 0.01 radius
			// with offset -3, 3 draws the shadow left and down.
			stickerText.setShadowLayer(0.01f, -3f, 3f, Color.TRANSPARENT);
		} else {
			shadowColor = color;
			stickerText.setShadowLayer(0.01f, -3f, 3f, color);
		}
		// As with the background bar, the shadow alpha bar goes back to 255 and may fire its
		// listener.
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onFontSelected(Object font) {
		// font.toString() is used as an asset path; Typeface.createFromAsset throws when no such
		// asset exists.
		stickerText.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
	}

	@Override
	public void onDrawableSelected(int resourceId) {
		// Each pick adds a new sticker on top, and the picker closes after one pick.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resourceId);
		stickerView.addSticker(new DrawableSticker(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Unlocks the stickers locked for the capture.
		stickerView.setLocked(false);
	}

	@Override
	protected void onDestroy() {
		try {
			if (facebookInterstitial != null) {
				facebookInterstitial.c();
			}
			// A dialog still showing when the activity is destroyed would leak its window, so it
			// is dismissed first.
			if (adProgressDialog != null && adProgressDialog.isShowing()) {
				adProgressDialog.dismiss();
			}
		} catch (Exception e) {
		}
		// super.onDestroy() comes after the cleanup, so the cleanup runs while the activity is
		// still whole.
		super.onDestroy();
	}
}
