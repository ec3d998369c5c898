package com.aldevel.Glass.Photo.Frame.collagemixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass28;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Photokindlesticer12;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

/** Steps the tests of collage makers 19, 41 and 6 share. */
final class CollageBSteps {
	static final int BLUE = 0xFF0000FF;
	static final int YELLOW = 0xFFFFFF00;
	/** EditModeConstants.colors[16], the text colour picked. */
	static final int TEAL = 0xFF009688;
	/** The first sticker of the first set (stickerset1_01). */
	static final int STICKER = 0xFFF23030;

	private CollageBSteps() {
	}

	/** Home -> the picker behind homeButton -> the editor of the layout at position. */
	static Intent editorIntentFromHome(int homeButton, Class<? extends Activity> picker, int position) {
		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
		home.findViewById(homeButton).performClick();
		Intent toPicker = shadowOf(home).getNextStartedActivity();
		assertEquals(picker.getName(), toPicker.getComponent().getClassName());
		Activity pick = Robolectric.buildActivity(picker, toPicker).setup().get();
		GridView grid = (GridView) pick.findViewById(R.id.collagelayoutgrid);
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		return shadowOf(pick).getNextStartedActivity();
	}

	/** A one-colour photo under DCIM/Camera. */
	static File photo(String name, int color) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
		dir.mkdirs();
		File file = new File(dir, name);
		Bitmap bitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until done holds (background tasks post their results to it). */
	static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			idle();
			if (done.call()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("timed out");
	}

	/** Waits for the loading dialog a photo task shows to close (the task is then done). */
	static void waitForLoading() throws Exception {
		final Dialog loading = latestDialog();
		waitFor(() -> !loading.isShowing());
	}

	/** A finger from (x, y) to (toX, toY); a tap when both are the same. */
	static void drag(View view, float x, float y, float toX, float toY) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		if (x != toX || y != toY) {
			for (int i = 1; i <= 5; i++) {
				view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
						x + (toX - x) * i / 5, y + (toY - y) * i / 5, 0));
			}
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
		idle();
	}

	static void tap(View view, float x, float y) {
		drag(view, x, y, x, y);
	}

	/** Where template point (x, y) of the editor's layout lies in the collage view. */
	static PointF onView(Activity editor, Photokinldecollage16 view, float x, float y) {
		int screenWidth = editor.getResources().getDisplayMetrics().widthPixels;
		float scale = (screenWidth - 2 * view.frameBounds.left) / view.getBitmap().getWidth();
		return new PointF(x * scale + view.frameBounds.left, y * scale + view.frameBounds.top);
	}

	/** Answers the activity the editor started for result with code request with a photo path. */
	static void answer(Activity editor, int request, File photo) {
		ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		assertNotNull(pick);
		assertEquals(request, pick.requestCode);
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().putExtra("path", photo.getAbsolutePath()));
	}

	/** Taps an empty slot at (x, y) of the template and gives the picker's answer. */
	static void fillSlot(Activity editor, Photokinldecollage16 view, float x, float y, File photo) {
		PointF at = onView(editor, view, x, y);
		tap(view, at.x, at.y);
		answer(editor, 100, photo);
	}

	static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Clicks cell position of a grid in a dialog (a view inside each cell has the listener). */
	static void clickCell(GridView grid, int position) {
		clickable(grid.getAdapter().getView(position, null, grid)).performClick();
		idle();
	}

	private static View clickable(View view) {
		if (view.hasOnClickListeners()) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = clickable(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** An editor started on layout as its picker starts it. */
	static <T extends Activity> T openEditor(Class<T> editor, int photoType, int layout) {
		Intent intent = new Intent().putExtra("PHOTO_TYPE", photoType).putExtra("COLLAGE", layout);
		T activity = Robolectric.buildActivity(editor, intent).setup().get();
		idle();
		return activity;
	}

	/** A photo whose left half is left and right half is right. */
	static File halves(String name, int left, int right) throws Exception {
		File file = photo(name, right);
		Bitmap bitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(right);
		Canvas canvas = new Canvas(bitmap);
		canvas.clipRect(0, 0, 45, 90);
		canvas.drawColor(left);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** The collage view as drawn. */
	static Bitmap render(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** The colour the collage view shows at template point (x, y). */
	static int colourAt(Activity editor, Photokinldecollage16 view, float x, float y) {
		PointF p = onView(editor, view, x, y);
		return render(view).getPixel(Math.round(p.x), Math.round(p.y));
	}

	/** Taps the photo at template point (x, y) and picks row of the photo options dialog. */
	static void photoOption(Activity editor, Photokinldecollage16 view, float x, float y, int row) {
		PointF p = onView(editor, view, x, y);
		tap(view, p.x, p.y);
		latestDialog().findViewById(row).performClick();
		idle();
	}

	/**
	 * The photo options and the remove dialog on the slot around anchor (x, y): the filter screen
	 * (101) gets the photo's path and its saved picture, a photo whose left half is red, takes the
	 * slot; flipping mirrors it; a text item is removed only by the dialog's Remove button; a text
	 * of only a line break is added.
	 */
	static void checkPhotoOptions(Activity editor, Photokinldecollage16 view, float x, float y)
			throws Exception {
		File blue = photo("blue.png", 0xFF0000FF);
		File edited = halves("edited.png", 0xFFFF0000, 0xFF00FF00);
		fillSlot(editor, view, x, y, blue);
		waitForLoading();

		photoOption(editor, view, x, y, R.id.eftdialogs);
		ShadowActivity.IntentForResult filter = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(101, filter.requestCode);
		assertEquals(Kindlenewclass28.class.getName(), filter.intent.getComponent().getClassName());
		assertEquals(blue.getAbsolutePath(), filter.intent.getStringExtra("inputpath"));
		shadowOf(editor).receiveResult(filter.intent, Activity.RESULT_OK,
				new Intent().putExtra("savepath", edited.getAbsolutePath()));
		waitForLoading();
		assertTrue(near(colourAt(editor, view, x - 20, y), 0xFFFF0000));
		assertTrue(near(colourAt(editor, view, x + 20, y), 0xFF00FF00));

		photoOption(editor, view, x, y, R.id.photoflieper);
		waitForLoading();
		assertTrue(near(colourAt(editor, view, x - 20, y), 0xFF00FF00));
		assertTrue(near(colourAt(editor, view, x + 20, y), 0xFFFF0000));
		int photos = view.getImages().size();

		((EditText) editor.findViewById(R.id.editorids)).setText("Bye");
		editor.findViewById(R.id.imgbtns).performClick();
		assertEquals(photos + 1, view.getImages().size());
		RectF text = ((PhotoItem) view.getImages().get(photos)).getMappedBounds();
		tap(view, text.centerX(), text.centerY());
		latestDialog().findViewById(R.id.nowatermarks).performClick();
		assertEquals(photos + 1, view.getImages().size());
		tap(view, text.centerX(), text.centerY());
		latestDialog().findViewById(R.id.okaywatermarks).performClick();
		assertEquals(photos, view.getImages().size());

		// A text of only a line break is added as an empty line.
		((EditText) editor.findViewById(R.id.editorids)).setText("\n");
		editor.findViewById(R.id.imgbtns).performClick();
		assertEquals(photos + 1, view.getImages().size());
	}

	/** Saving with a slot still empty only asks for photos. */
	static void checkSaveNeedsEveryPhoto(Activity editor) {
		editor.findViewById(R.id.btnforsaves).performClick();
		idle();
		assertEquals("Please Add Photo First...!!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());
		assertNull(editor.getSharedPreferences("myshare", 0).getString("path", null));
	}

	/**
	 * Sets the colour picker that is showing to red and presses OK: a tap at the top of the hue
	 * bar picks hue 0, and one at the top right corner of the square saturation 1 and value 1.
	 */
	static void pickRed() {
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		// The picker reads its touches against the sizes of its views, so it is laid out first.
		idle();
		View square = picker.findViewById(R.id.ambilwarna_viewSatBri);
		assertTrue(square.getMeasuredWidth() > 0 && square.getMeasuredHeight() > 0);
		tap(picker.findViewById(R.id.ambilwarna_viewHue), 0, 0);
		tap(square, square.getMeasuredWidth(), 0);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** Clicks tab of the text dialog and checks that grid (and panel, if not 0) alone show. */
	private static GridView textTab(Dialog dialog, int tab, int grid, int panel, Class<?> adapter) {
		dialog.findViewById(tab).performClick();
		for (int id : new int[] { R.id.gridvietxts, R.id.gridcoloes, R.id.gridbaclcolor, R.id.gridcolids }) {
			assertEquals(id == grid, dialog.findViewById(id).getVisibility() == View.VISIBLE);
		}
		for (int id : new int[] { R.id.outlinbackcolors, R.id.bckcolors }) {
			assertEquals(id == panel, dialog.findViewById(id).getVisibility() == View.VISIBLE);
		}
		GridView view = (GridView) dialog.findViewById(grid);
		assertEquals(adapter, view.getAdapter().getClass());
		return view;
	}

	/**
	 * Each tab of the text dialog shows its own grid, and each pick reaches the text: font,
	 * colour (cell or picker), background and shadow colour (cell or picker) with their opacity
	 * bars, and the alignment, which goes left, right, centre.
	 */
	static void checkTextTabs(Activity editor) {
		editor.findViewById(R.id.editfonte).performClick();
		Dialog dialog = latestDialog();
		TextView text = (TextView) dialog.findViewById(R.id.pictureedits);
		Typeface before = text.getTypeface();
		clickCell(textTab(dialog, R.id.txtstyles, R.id.gridvietxts, 0, FontAdapter.class), 3);
		assertTrue(text.getTypeface() != null && text.getTypeface() != before);

		GridView colours = textTab(dialog, R.id.txtcolor, R.id.gridcoloes, 0, ColorAdapter2.class);
		clickCell(colours, 16);
		assertEquals(EditModeConstants.colors[16], text.getCurrentTextColor());
		clickCell(colours, 0);
		pickRed();
		assertEquals(0xFFFF0000, text.getCurrentTextColor());

		GridView backs = textTab(dialog, R.id.backtxtcolor, R.id.gridbaclcolor, R.id.outlinbackcolors,
				StickerGridAdapter.class);
		clickCell(backs, 19);
		assertEquals(EditModeConstants.colors[19], ((ColorDrawable) text.getBackground()).getColor());
		((SeekBar) dialog.findViewById(R.id.opocitycolors)).setProgress(100);
		assertEquals((EditModeConstants.colors[19] & 0xFFFFFF) | 100 << 24,
				((ColorDrawable) text.getBackground()).getColor());
		clickCell(backs, 1);
		pickRed();
		assertEquals(0xFFFF0000, ((ColorDrawable) text.getBackground()).getColor());

		GridView shadows = textTab(dialog, R.id.shocilors, R.id.gridcolids, R.id.bckcolors, ColorAdapter.class);
		clickCell(shadows, 19);
		assertEquals(EditModeConstants.colors[19], text.getShadowColor());
		((SeekBar) dialog.findViewById(R.id.shkbarids)).setProgress(50);
		assertEquals((EditModeConstants.colors[19] & 0xFFFFFF) | 50 << 24, text.getShadowColor());
		clickCell(shadows, 1);
		pickRed();
		assertEquals(0xFFFF0000, text.getShadowColor());

		int[] gravities = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		for (int gravity : gravities) {
			dialog.findViewById(R.id.lintxts).performClick();
			assertEquals(gravity, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
		dialog.dismiss();
	}

	/**
	 * The sticker tabs in the order bird, 1, 5, 2, 3, 4 show the given sets (a tab that does
	 * nothing keeps the set before it).
	 */
	static void checkStickerTabs(Activity editor, int[]... sets) {
		editor.findViewById(R.id.stcikers).performClick();
		Dialog dialog = latestDialog();
		GridView grid = (GridView) dialog.findViewById(R.id.stikergridview);
		int[] tabs = { R.id.stikbutonsbird, R.id.stikbutons1, R.id.stikbutons5, R.id.stikbutons2,
				R.id.stikbutons3, R.id.stikbutons4 };
		for (int i = 0; i < tabs.length; i++) {
			dialog.findViewById(tabs[i]).performClick();
			assertEquals("tab " + i, sets[i].length, grid.getAdapter().getCount());
			assertEquals("tab " + i, sets[i][0], clickable(grid.getAdapter().getView(0, null, grid)).getId());
		}
		dialog.dismiss();
	}

	/**
	 * Freehand drawing: the panel opens, a stroke shows in the colour of "color_1", undo and redo
	 * take it away and bring it back, a picked colour paints the next stroke, and the brush size
	 * bar sets its width (never under 10).
	 */
	static void checkDrawing(Activity editor, Photokinldecollage16 view) {
		editor.findViewById(R.id.filters).performClick();
		assertEquals(View.VISIBLE, editor.findViewById(R.id.incled_a).getVisibility());
		stroke(editor, view, 300);
		assertTrue(near(colourAt(editor, view, 300, 300), 0xFFF31919));
		editor.findViewById(R.id.clinundos).performClick();
		assertTrue(!near(colourAt(editor, view, 300, 300), 0xFFF31919));
		editor.findViewById(R.id.redclicks).performClick();
		assertTrue(near(colourAt(editor, view, 300, 300), 0xFFF31919));

		editor.findViewById(R.id.imviwcolbtns).performClick();
		// The picker starts on the stored drawing colour, 0xFFF31919, shown as its old colour.
		assertEquals(0xFFF31919, ((ColorDrawable) ShadowAlertDialog.getLatestAlertDialog()
				.findViewById(R.id.ambilwarna_oldColor).getBackground()).getColor());
		pickRed();
		assertEquals(0xFFFF0000, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
		SeekBar size = (SeekBar) editor.findViewById(R.id.sekbrforbrhshizs);
		editor.findViewById(R.id.imgbrsshviwsizes).performClick();
		assertEquals(View.INVISIBLE, size.getVisibility());
		size.setProgress(40);
		PointF wide = stroke(editor, view, 150);
		size.setProgress(4);
		PointF narrow = stroke(editor, view, 450);
		Bitmap drawn = render(view);
		assertTrue(near(drawn.getPixel((int) wide.x, (int) wide.y), 0xFFFF0000));
		assertTrue(near(drawn.getPixel((int) wide.x, (int) wide.y + 15), 0xFFFF0000));
		assertTrue(near(drawn.getPixel((int) narrow.x, (int) narrow.y), 0xFFFF0000));
		assertTrue(!near(drawn.getPixel((int) narrow.x, (int) narrow.y + 15), 0xFFFF0000));
		editor.findViewById(R.id.dncliks).performClick();
		assertEquals(View.GONE, editor.findViewById(R.id.incled_a).getVisibility());
		for (int i = 0; i < 3; i++) {
			editor.findViewById(R.id.clinundos).performClick();
		}
	}

	/** A horizontal stroke across the frame at template height y; returns its middle. */
	private static PointF stroke(Activity editor, Photokinldecollage16 view, float y) {
		PointF from = onView(editor, view, 100, y);
		PointF to = onView(editor, view, 500, y);
		drag(view, from.x, from.y, to.x, to.y);
		return onView(editor, view, 300, y);
	}

	/**
	 * The background panel: the first cell opens the colour picker and paints the frame in the
	 * picked colour, another cell lays its texture over the frame (template point (35, 300) lies
	 * on the frame).
	 */
	static void checkTexture(Activity editor, Photokinldecollage16 view) {
		editor.findViewById(R.id.txtuersbybacjk).performClick();
		assertEquals(View.VISIBLE, editor.findViewById(R.id.incled_c).getVisibility());
		ViewGroup cells = (ViewGroup) editor.findViewById(R.id.linttxterids);
		assertEquals(PhotoApplication2.textureResIds.length, cells.getChildCount());
		cells.getChildAt(0).performClick();
		pickRed();
		assertTrue(near(colourAt(editor, view, 35, 300), 0xFFFF0000));
		cells.getChildAt(5).performClick();
		int texture = BitmapFactory.decodeResource(editor.getResources(), PhotoApplication2.textureResIds[5])
				.getPixel(0, 0);
		assertTrue(near(colourAt(editor, view, 35, 300), texture));
		editor.findViewById(R.id.colimgers).performClick();
		assertEquals(View.GONE, editor.findViewById(R.id.incled_c).getVisibility());
	}

	/**
	 * The layout strip: after a photo is put in the slot at anchor and a text is added, thumbnail
	 * index switches the editor to layout, whose frame is shown, the photo moves into that
	 * layout's first slot at newAnchor and the text stays.
	 */
	static void checkLayoutStrip(Activity editor, Photokinldecollage16 view, float[] anchor, int index,
			int layout, float[] newAnchor) throws Exception {
		fillSlot(editor, view, anchor[0], anchor[1], photo("blue.png", 0xFF0000FF));
		waitForLoading();
		((EditText) editor.findViewById(R.id.editorids)).setText("Hi");
		editor.findViewById(R.id.imgbtns).performClick();
		Object text = view.getImages().get(1);
		editor.findViewById(R.id.chngerimgs).performClick();
		assertEquals(View.VISIBLE, editor.findViewById(R.id.incled_f).getVisibility());
		((ViewGroup) editor.findViewById(R.id.linfrmdids)).getChildAt(index).performClick();
		idle();
		assertEquals(View.GONE, editor.findViewById(R.id.incled_f).getVisibility());
		Bitmap frame = BitmapFactory.decodeResource(editor.getResources(), layout);
		assertTrue(near(view.getBitmap().getPixel(35, 300), frame.getPixel(35, 300)));
		assertEquals(Photokinldecollage16.getSlotPolygons(layout).length, view.getNumberOfRectInFrame());
		assertEquals(2, view.getImages().size());
		assertTrue(view.getImages().contains(text));
		assertTrue(near(colourAt(editor, view, newAnchor[0], newAnchor[1]), 0xFF0000FF));
	}

	/** Types text into the text dialog, picks the text colour cell and adds the text. */
	static void addText(Activity editor, String text, int colorCell) {
		editor.findViewById(R.id.editfonte).performClick();
		Dialog dialog = latestDialog();
		((Photokindlesticer12) dialog.findViewById(R.id.pictureedits)).setText(text);
		dialog.findViewById(R.id.txtcolor).performClick();
		clickCell((GridView) dialog.findViewById(R.id.gridcoloes), colorCell);
		dialog.findViewById(R.id.okaycolors).performClick();
		idle();
	}

	/** Opens the sticker dialog, shows the set of tab and picks its first sticker. */
	static void addSticker(Activity editor, int tab) {
		editor.findViewById(R.id.stcikers).performClick();
		Dialog dialog = latestDialog();
		dialog.findViewById(tab).performClick();
		clickCell((GridView) dialog.findViewById(R.id.stikergridview), 0);
	}

	/**
	 * Adds the text and then the first sticker of sticker tab firstSetTab, and moves them from the
	 * middle to the top left and the top right, above the frame (on a 400 by 800 dp screen).
	 */
	static void decorate(Activity editor, StickerView stickers, String text, int textColorCell,
			int firstSetTab) {
		float w = stickers.getWidth();
		float h = stickers.getHeight();
		addText(editor, text, textColorCell);
		drag(stickers, w / 2, h / 2, w / 4, h * 0.08f);
		addSticker(editor, firstSetTab);
		drag(stickers, w / 2, h / 2, w * 0.75f, h * 0.15f);
	}

	/**
	 * The whole job of a maker of several photos: every slot must hold a photo before the collage
	 * can be saved, so blue and yellow fill the slots at anchors in turn; then the text and the
	 * first sticker of sticker tab firstSetTab, and the saved picture shows all of them.
	 */
	static void fillDecorateAndSave(Activity editor, Photokinldecollage16 view, StickerView stickers,
			float[][] anchors, int firstSetTab) throws Exception {
		File[] photos = { photo("blue.png", BLUE), photo("yellow.png", YELLOW) };
		int[] colours = new int[anchors.length];
		for (int i = 0; i < anchors.length; i++) {
			fillSlot(editor, view, anchors[i][0], anchors[i][1], photos[i % 2]);
			waitForLoading();
			colours[i] = i % 2 == 0 ? BLUE : YELLOW;
		}
		assertEquals(anchors.length, view.getImages().size());

		decorate(editor, stickers, "Hello", 16, firstSetTab);
		Bitmap saved = save(editor);
		assertSlots(saved, editor, view, anchors, colours);
		assertTrue(count(saved, TEAL) > 20);
		assertTrue(count(saved, STICKER) > 1000);
	}

	/** Saves, checks that the share screen comes next and returns the PNG. */
	static Bitmap save(final Activity editor) throws Exception {
		editor.findViewById(R.id.btnforsaves).performClick();
		waitFor(() -> editor.getSharedPreferences("myshare", 0).getString("path", null) != null);
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(Kindlenewclass12.class.getName(), share.getComponent().getClassName());
		return savedCollage(editor);
	}

	/**
	 * Asserts that the saved picture shows colours[i] at template point points[i]. The save
	 * crops the picture to what is drawn; the frame's bottom right corner is its own.
	 */
	static void assertSlots(Bitmap saved, Activity editor, Photokinldecollage16 view, float[][] points,
			int[] colours) {
		PointF corner = onView(editor, view, view.getBitmap().getWidth(), view.getBitmap().getHeight());
		for (int i = 0; i < points.length; i++) {
			PointF p = onView(editor, view, points[i][0], points[i][1]);
			int x = Math.round(p.x - (corner.x - saved.getWidth()));
			int y = Math.round(p.y - (corner.y - saved.getHeight()));
			assertTrue("slot " + i, near(saved.getPixel(x, y), colours[i]));
		}
	}

	/** The PNG the save wrote, at the path it left in the "myshare" preferences. */
	static Bitmap savedCollage(Activity editor) {
		String path = editor.getSharedPreferences("myshare", 0).getString("path", null);
		assertNotNull(path);
		assertEquals(2, editor.getSharedPreferences("myshare", 0).getInt("sharecollage", 0));
		File file = new File(path);
		try {
			InputStream in = new FileInputStream(file);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			Bitmap saved = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
			assertNotNull(path, saved);
			return saved;
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}

	/** Whether colour c is within 30 of target in each channel. */
	static boolean near(int c, int target) {
		return Math.abs(Color.red(c) - Color.red(target)) < 30
				&& Math.abs(Color.green(c) - Color.green(target)) < 30
				&& Math.abs(Color.blue(c) - Color.blue(target)) < 30
				&& Color.alpha(c) > 200;
	}

	/** Counts the pixels of b near colour target. */
	static int count(Bitmap b, int target) {
		int[] pixels = new int[b.getWidth() * b.getHeight()];
		b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		int n = 0;
		for (int p : pixels) {
			if (near(p, target)) {
				n++;
			}
		}
		return n;
	}
}
