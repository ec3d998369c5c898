/*
 * Drives the landscape glass-frame editor under Robolectric the way a user would, and checks what
 * it produces down to pixels of the saved PNG. The first test goes from the home screen through
 * colour, gallery pick, frame, sticker, text, save and share. The others build the editor directly
 * and work its layers through touch events on the window, the soft-edge bar, remove, reset, back
 * and the first-run tutorial. The portrait test imports the static helpers here, so both tests
 * share their behaviour. The tutorial step lives in default shared preferences under "tut"; every
 * test that wants the tutorial out of the way writes step 4 before building the editor, and
 * several checks read the editor's static view fields after an action.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.photocuter.Photokindlecuter10;
import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** The landscape glass-frame editor: the whole job from home, and the layer rules. */
@RunWith(RobolectricTestRunner.class)
public class FrameLandscapeTest {

	/**
	 * Writes a 400 by 300 PNG of one colour to DCIM/Camera/p.png on external storage, where the
	 * gallery picker finds it; a second call overwrites the same file.
	 */
	static File photo(int color) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
		dir.mkdirs();
		File file = new File(dir, "p.png");
		Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the quality argument of 100 does not change the pixels.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** Runs posted work, and AsyncTasks' results, until done holds (at most about 20 s). */
	static void settle(BooleanSupplier done) throws InterruptedException {
		// The condition is checked before each 50 ms sleep, so a condition that already holds
		// returns at once; 400 rounds give the 20 s bound. The sleep lets background threads
		// progress, and idle then runs what they posted to the main looper.
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails the test if the condition still does not hold after the last round.
		assertTrue(done.getAsBoolean());
	}

	static void tutorialDone(int step) {
		// commit writes synchronously, so the step is stored before any editor built afterwards
		// reads it; the tutorial test writes nothing and starts at the first step.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("tut", step).commit();
	}

	/** Opens an editor from the home screen's button. */
	static Activity fromHome(int button, Class<? extends Activity> editor) throws Exception {
		// setup takes the home screen through create, start and resume, so its buttons are live.
		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
		home.findViewById(button).performClick();
		// getNextStartedActivity removes the intent from the shadow's queue, so a later call sees
		// only what the editor itself starts.
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(editor.getName(), intent.getComponent().getClassName());
		// The editor is built with the very intent home sent, so any extras it carries arrive as
		// they would in the app.
		Activity activity = Robolectric.buildActivity(editor, intent).setup().get();
		// Runs the work the editor posted while setting up, before the caller touches it.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Taps the gallery's first photo in the picker the editor started, and its Done. */
	static void pickFirstPhoto(Activity editor, Class<? extends Activity> pickerClass) throws Exception {
		// The editor's latest started activity must be its picker; taking the intent here also
		// clears it from the queue.
		Intent pick = shadowOf(editor).getNextStartedActivity();
		assertEquals(pickerClass.getName(), pick.getComponent().getClassName());
		Activity picker = Robolectric.buildActivity(pickerClass, pick).setup().get();
		((GridView) picker.findViewById(R.id.griphtoviwer)).performItemClick(null, 0, 0);
		// The tap opens a crop dialog whose Done button is enabled only once the photo has loaded,
		// hence the wait before clicking it.
		final View done = ShadowDialog.getLatestDialog().findViewById(R.id.cropdilobutnone);
		settle(() -> done.isEnabled());
		done.performClick();
		// The picker must really finish with RESULT_OK before its result intent is passed on.
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		// Feeds the picker's result to the editor's onActivityResult with the original request
		// intent, as the system does on return.
		shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a cell of a dialog grid; the cell's image carries its sticker or colour as its id. */
	static void tapCell(GridView grid, int position, int value) {
		// A null convertView makes the adapter build a fresh cell, so nothing depends on views the
		// grid already holds; with value Color.RED the child found is the red swatch.
		grid.getAdapter().getView(position, null, grid).findViewById(value).performClick();
	}

	static File onlySavedPicture() {
		// listFiles returns null when the album folder does not exist, so the length check would
		// then throw a NullPointerException rather than fail the assertion.
		File[] saved = new File(Environment.getExternalStorageDirectory(), "dcim/" + PhotoApplication2.albumFolderName).listFiles();
		// Exactly one file is expected, so a second save or an older picture left in the album
		// fails here.
		assertEquals(1, saved.length);
		return saved[0];
	}

	/** src at alpha over an opaque dst, per channel. */
	static void assertOver(int src, int dst, int actual) {
		// Source-over blend onto an opaque destination: each channel is src * a + dst * (1 - a).
		// Red at alpha 128 over pure blue gives a of about 0.502, so red about 128 and blue about
		// 127; the delta of 3 covers rounding.
		float a = Color.alpha(src) / 255f;
		assertEquals(Color.red(src) * a + Color.red(dst) * (1 - a), Color.red(actual), 3);
		assertEquals(Color.green(src) * a + Color.green(dst) * (1 - a), Color.green(actual), 3);
		assertEquals(Color.blue(src) * a + Color.blue(dst) * (1 - a), Color.blue(actual), 3);
	}

	@Test
	public void colourPhotoFrameStickerAndTextAreSavedAndShared() throws Exception {
		// The blue photo is the one the gallery picker lists first.
		photo(Color.BLUE);
		// Registers the media store under the "media" authority, so queries and inserts made while
		// picking and saving reach a provider.
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		// Step 4 keeps the tutorial from disabling buttons during the run.
		tutorialDone(4);
		Photokinldeeditor2 editor = (Photokinldeeditor2) fromHome(R.id.homeFrameLandscape, Photokinldeeditor2.class);

		editor.findViewById(R.id.frame_colour).performClick();
		// Accepts the colour dialog's current choice; the chosen colour is read back below as
		// editor.selectedFont.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		editor.findViewById(R.id.frame_gallery).performClick();
		pickFirstPhoto(editor, Photokinldeeditor7.class);
		// Frame 3 is the one whose art, kindlelandscap_3, the pixel checks decode below.
		editor.findViewById(R.id.frame_3).performClick();

		editor.findViewById(R.id.frame_add).performClick();
		editor.findViewById(R.id.frame_add_sticker).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		// Switches the dialog to the set whose first sticker is secondStickerSet[0].
		stickers.findViewById(R.id.stikbutons1).performClick();
		tapCell((GridView) stickers.findViewById(R.id.stikergridview), 0, EditModeConstants.secondStickerSet[0]);
		// Picking a sticker closes the dialog by itself.
		assertFalse(stickers.isShowing());

		editor.findViewById(R.id.frame_add).performClick();
		editor.findViewById(R.id.frame_add_text).performClick();
		Dialog text = ShadowDialog.getLatestDialog();
		((EditText) text.findViewById(R.id.pictureedits)).setText("Hi");
		text.findViewById(R.id.txtcolor).performClick();
		// Cell 6 of the text-colour palette is red, so the text is drawn in Color.RED.
		tapCell((GridView) text.findViewById(R.id.gridcoloes), 6, Color.RED);
		text.findViewById(R.id.okaycolors).performClick();

		editor.findViewById(R.id.frame_save).performClick();
		// Saving finishes in the background, and the share screen starting marks the file as
		// written; peek leaves that intent queued for the check further down.
		settle(() -> shadowOf(editor).peekNextStartedActivity() != null);

		Bitmap png = BitmapFactory.decodeFile(onlySavedPicture().getPath());
		Bitmap ring = BitmapFactory.decodeResource(editor.getResources(), R.drawable.kindlelandscap_3);
		Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(), EditModeConstants.secondStickerSet[0]);
		// h and w are the saved picture's size after the transparent margins are trimmed.
		int h = png.getHeight();
		int w = png.getWidth();
		// The canvas (the frame's 16:9 box) is what is left after the transparent margins go.
		assertEquals(w * 9 / 16, h, 2);
		// The photo shows through the frame's window, left of the stickers in the middle.
		assertEquals(Color.BLUE, png.getPixel(w / 5, h / 2));
		// The glass ring lies over the picked colour: the photo, as wide as the picker's crop box
		// (half the screen's height), does not reach the frame's edge.
		assertOver(ring.getPixel(2, ring.getHeight() / 2), editor.selectedFont, png.getPixel(2, h / 2));
		// The sticker lies over the ring at the top middle; the red text in the middle.
		assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 4), png.getPixel(w / 2, h / 8));
		int red = 0;
		// Counts pure red pixels in the middle third of the picture along each axis; more than 10
		// shows the text was drawn there while allowing for antialiased glyph edges.
		for (int x = w / 3; x < w * 2 / 3; x++) {
			for (int y = h / 3; y < h * 2 / 3; y++) {
				red += png.getPixel(x, y) == Color.RED ? 1 : 0;
			}
		}
		assertTrue(red > 10);

		// Takes the intent that peek left in the queue during the save.
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());
		// The share screen finds the picture through the "path" entry of the "myshare"
		// preferences, which must name the saved file.
		String path = editor.getSharedPreferences("myshare", 0).getString("path", null);
		assertEquals(onlySavedPicture().getPath(), path);
	}

	/** The save trims only empty borders: a canvas filled up to its last column and row keeps them. */
	@Test
	public void saveKeepsTheLastColumnAndRow() throws Exception {
		tutorialDone(4);
		Photokinldeeditor2 editor = Robolectric.buildActivity(Photokinldeeditor2.class).setup().get();
		// With only a colour chosen and no photo, the whole canvas is that colour, so no border of
		// it is empty.
		editor.findViewById(R.id.frame_colour).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		editor.findViewById(R.id.frame_save).performClick();
		settle(() -> shadowOf(editor).peekNextStartedActivity() != null);

		Bitmap png = BitmapFactory.decodeFile(onlySavedPicture().getPath());
		// The saved size must equal the photo layout's, so no column or row was trimmed.
		assertEquals(editor.photoLayout.getWidth(), png.getWidth());
		assertEquals(editor.photoLayout.getHeight(), png.getHeight());
		// The bottom-right pixel, in the last column and row, still holds the chosen colour.
		assertEquals(editor.selectedFont, png.getPixel(png.getWidth() - 1, png.getHeight() - 1));
	}

	/**
	 * Builds a finger event with one pointer per point and ids 0 to n - 1. The trailing arguments
	 * are metaState, buttonState, x and y precision, deviceId, edgeFlags, source and flags.
	 */
	static MotionEvent event(long down, int action, float[][] points) {
		int n = points.length;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = points[i][0];
			coords[i].y = points[i][1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/** Touches the window: one finger, or two fingers from one pair of points to another. */
	static void gesture(View window, float[][] from, float[][] to) {
		// One down time for every event keeps them a single gesture.
		long down = SystemClock.uptimeMillis();
		window.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, new float[][] {from[0]}));
		if (from.length == 2) {
			// The pointer index sits above ACTION_POINTER_INDEX_SHIFT, so index 1 turns
			// ACTION_POINTER_DOWN into 0x105, the second finger going down.
			window.dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), from));
			// Both fingers move in one event from their start to their end points, which the layer
			// reads as scale and turn.
			window.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, to));
			// The second finger lifts first; ACTION_UP then ends the gesture with the first finger
			// alone.
			window.dispatchTouchEvent(event(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), to));
		} else {
			// When the start and end points are the same, this one-finger path is a tap, which the
			// tests use to select a layer.
			window.dispatchTouchEvent(event(down, MotionEvent.ACTION_MOVE, to));
		}
		window.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, new float[][] {to[0]}));
	}

	static float[] centre(View v) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		// Centre in window coordinates, the space of the events dispatched to the decor view.
		return new float[] {at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
	}

	/**
	 * Adds a 60 by 60 solid layer at x with top 90 through the editor's sticker layout. Idle lets
	 * it be laid out so centre() gets real coordinates, and the new layer is taken as the last
	 * child.
	 */
	static View addLayer(Photokinldeeditor2 editor, int color, int x) {
		Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		editor.stickerLayout.addSticker(editor, new BitmapDrawable(editor.getResources(), bitmap), x, 90);
		shadowOf(Looper.getMainLooper()).idle();
		return editor.stickerLayout.getChildAt(editor.stickerLayout.getChildCount() - 1);
	}

	@Test
	public void dragPinchAndTurnChangeOnlyTheTouchedLayer() throws Exception {
		tutorialDone(4);
		Photokinldeeditor2 editor = Robolectric.buildActivity(Photokinldeeditor2.class).setup().get();
		View touched = addLayer(editor, Color.GREEN, 80);
		View other = addLayer(editor, Color.YELLOW, 240);
		View window = editor.getWindow().getDecorView();

		float[] c = centre(touched);
		// A drag of (30, 20) from the layer's centre must become exactly that translation.
		gesture(window, new float[][] {c}, new float[][] {{c[0] + 30, c[1] + 20}});
		assertEquals(30, touched.getTranslationX(), 0.5);
		assertEquals(20, touched.getTranslationY(), 0.5);
		// Touching a layer points the editor's static photoImage at that layer's image, its child
		// at index 1, which the other tools then act on.
		assertEquals(((ImageView) ((android.view.ViewGroup) touched).getChildAt(1)), Photokinldeeditor2.photoImage);

		c = centre(touched);
		// Fingers 20 px apart spread to 40 px apart about the centre: 40 / 20 gives scale 2.
		gesture(window, new float[][] {{c[0] - 10, c[1]}, {c[0] + 10, c[1]}}, new float[][] {{c[0] - 20, c[1]}, {c[0] + 20, c[1]}});
		assertEquals(2, touched.getScaleX(), 0.01);
		assertEquals(2, touched.getScaleY(), 0.01);

		c = centre(touched);
		// A horizontal pair becomes a vertical pair with the same 20 px gap: a 90 degree turn with
		// no change of scale.
		gesture(window, new float[][] {{c[0] - 10, c[1]}, {c[0] + 10, c[1]}}, new float[][] {{c[0], c[1] - 10}, {c[0], c[1] + 10}});
		assertEquals(90, touched.getRotation(), 0.5);
		assertEquals(2, touched.getScaleX(), 0.01);

		// The second layer takes part in none of the gestures.
		assertEquals(0, other.getTranslationX(), 0);
		assertEquals(0, other.getTranslationY(), 0);
		assertEquals(1, other.getScaleX(), 0);
		assertEquals(0, other.getRotation(), 0);
	}

	@Test
	public void softEdgeIsKeptPerLayerAndRemoveDropsTheLayer() throws Exception {
		tutorialDone(4);
		Photokinldeeditor2 editor = Robolectric.buildActivity(Photokinldeeditor2.class).setup().get();
		View first = addLayer(editor, Color.GREEN, 80);
		View second = addLayer(editor, Color.YELLOW, 240);
		View window = editor.getWindow().getDecorView();
		SeekBar edge = editor.findViewById(R.id.frame_edge);

		float[] c = centre(first);
		// A tap selects the first layer, so the bar acts on it.
		gesture(window, new float[][] {c}, new float[][] {c});
		// setProgress fires the bar's listener, which softens the selected layer's bitmap.
		edge.setProgress(50);
		Bitmap soft = ((BitmapDrawable) Photokinldeeditor2.photoImage.getDrawable()).getBitmap();
		// At 50 the edge pixel (0, 30) is nearly transparent while the centre (30, 30) stays
		// opaque.
		assertTrue(Color.alpha(soft.getPixel(0, 30)) < 40);
		assertEquals(255, Color.alpha(soft.getPixel(30, 30)));

		c = centre(second);
		gesture(window, new float[][] {c}, new float[][] {c});
		// Selecting the second layer loads its own edge value, 0, into the bar.
		assertEquals(0, edge.getProgress());
		c = centre(first);
		gesture(window, new float[][] {c}, new float[][] {c});
		// Going back to the first restores 50, so each layer keeps its own value.
		assertEquals(50, edge.getProgress());

		// Remove acts on the selected layer, the first, and leaves only the second at index 0.
		editor.findViewById(R.id.frame_remove).performClick();
		assertEquals(1, editor.stickerLayout.getChildCount());
		assertEquals(second, editor.stickerLayout.getChildAt(0));
	}

	@Test
	public void firstRunTutorialLeadsStepByStepAndEndsForGood() throws Exception {
		// No tutorialDone here, so this run starts at the tutorial's first step.
		Photokinldeeditor2 editor = Robolectric.buildActivity(Photokinldeeditor2.class).setup().get();
		View window = editor.getWindow().getDecorView();
		// First step: the first hint shows and the colour button is enabled while the gallery
		// button is not.
		assertEquals(View.VISIBLE, Photokinldeeditor2.clickText.getVisibility());
		assertTrue(Photokinldeeditor2.changeButton.isEnabled());
		assertFalse(Photokinldeeditor2.galleryButton.isEnabled());

		editor.findViewById(R.id.frame_colour).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Choosing a colour moves to the photo step: the gallery button unlocks and the colour
		// button locks.
		assertEquals(View.VISIBLE, Photokinldeeditor2.photoText.getVisibility());
		assertTrue(Photokinldeeditor2.galleryButton.isEnabled());
		assertFalse(Photokinldeeditor2.changeButton.isEnabled());

		editor.findViewById(R.id.frame_gallery).performClick();
		Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		// The result intent is empty, so the photo reaches the editor through this static field,
		// set before the result arrives.
		PhotoApplication2.sharedBitmap = photo;
		shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, Photokinldeeditor2.adjustText.getVisibility());

		// Tapping the photo's layer moves to the edge bar step.
		float[] c = centre(editor.stickerLayout.getChildAt(0));
		gesture(window, new float[][] {c}, new float[][] {c});
		assertEquals(View.VISIBLE, Photokinldeeditor2.seekBarText.getVisibility());

		// Runs what the tap posted before the bar is touched.
		shadowOf(Looper.getMainLooper()).idle();
		float[] bar = centre(editor.findViewById(R.id.frame_edge));
		// Dragging the bar 20 px to the right moves to the options step, with change and save
		// still locked.
		gesture(window, new float[][] {bar}, new float[][] {{bar[0] + 20, bar[1]}});
		assertEquals(View.VISIBLE, Photokinldeeditor2.optionsText.getVisibility());
		assertFalse(Photokinldeeditor2.changeButton.isEnabled());
		assertFalse(Photokinldeeditor2.saveButton.isEnabled());

		// A tap anywhere, here at (5, 5), ends the tutorial: the buttons unlock and the tutorial
		// layout gives way to the secondary one.
		gesture(window, new float[][] {{5, 5}}, new float[][] {{5, 5}});
		assertTrue(Photokinldeeditor2.changeButton.isEnabled());
		assertTrue(Photokinldeeditor2.saveButton.isEnabled());
		assertEquals(View.GONE, Photokinldeeditor2.tutorialLayout.getVisibility());
		assertEquals(View.VISIBLE, Photokinldeeditor2.secondaryLayout.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		// One more tap hides the secondary layout.
		gesture(window, new float[][] {{5, 5}}, new float[][] {{5, 5}});
		assertEquals(View.GONE, Photokinldeeditor2.secondaryLayout.getVisibility());

		// A fresh editor built afterwards skips the tutorial, so finishing it is remembered across
		// editors.
		Robolectric.buildActivity(Photokinldeeditor2.class).setup();
		assertEquals(View.GONE, Photokinldeeditor2.tutorialLayout.getVisibility());
		assertTrue(Photokinldeeditor2.galleryButton.isEnabled());
	}

	@Test
	public void creationAndCutOutBecomeLayersResetClearsAndBackGoesHome() throws Exception {
		tutorialDone(4);
		File album = new File(Environment.getExternalStorageDirectory(), "dcim/" + PhotoApplication2.albumFolderName);
		album.mkdirs();
		// A 50 by 40 green PNG in the album is the saved creation the add menu lists.
		Bitmap saved = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
		saved.eraseColor(Color.GREEN);
		saved.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(album, "old.png")));
		Photokinldeeditor2 editor = Robolectric.buildActivity(Photokinldeeditor2.class).setup().get();

		editor.findViewById(R.id.frame_add).performClick();
		editor.findViewById(R.id.frame_add_saved).performClick();
		((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.frame_saved_grid)).performItemClick(null, 0, 0);
		// Picking it adds exactly one layer.
		assertEquals(1, editor.stickerLayout.getChildCount());
		// The creation lies in the middle of the photo panel, as a picked photo does.
		RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) editor.stickerLayout.getChildAt(0).getLayoutParams();
		// The layer keeps the picture's 50 px width, and its margins centre it: half the panel's
		// width minus 25 and half its height minus 20, the halves of 50 and 40. A 300 px wide
		// panel would give a left margin of 125.
		assertEquals(50, at.width);
		assertEquals(editor.stickerLayout.getWidth() / 2 - 25, at.leftMargin);
		assertEquals(editor.stickerLayout.getHeight() / 2 - 20, at.topMargin);

		// Cut starts the cutter, whose result carries the path of a PNG to add as a layer.
		editor.findViewById(R.id.frame_cut).performClick();
		Intent cutter = shadowOf(editor).getNextStartedActivity();
		assertEquals(Photokindlecuter10.class.getName(), cutter.getComponent().getClassName());
		saved.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(album, "cut.png")));
		// Only the "path" extra is set; the editor loads the file written just before.
		shadowOf(editor).receiveResult(cutter, Activity.RESULT_OK, new Intent().putExtra("path", new File(album, "cut.png").getPath()));
		assertEquals(2, editor.stickerLayout.getChildCount());

		editor.findViewById(R.id.frame_5).performClick();
		// Reset asks first; yes removes every layer and leaves the photo view's bitmap null.
		editor.findViewById(R.id.frame_reset).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.frame_yes).performClick();
		assertEquals(0, editor.stickerLayout.getChildCount());
		assertEquals(null, ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap());

		// Back also asks first: no keeps the editor open, yes starts home and finishes the editor.
		editor.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.frame_no).performClick();
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.frame_yes).performClick();
		assertEquals(Kindlenewclass32.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		assertTrue(editor.isFinishing());
	}
}
