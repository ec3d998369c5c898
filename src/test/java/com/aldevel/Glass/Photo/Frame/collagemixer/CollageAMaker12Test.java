/*
 * Robolectric tests of collage editor Photokinldecollage12 on layout shapebigfour23, driven as a
 * user would: through home and the layout picker, filling slots from image files, adding text and
 * a sticker, and saving a PNG that the share screen then shows. Shared steps come from
 * CollageASteps; onView maps template points to screen points on collageView, and fill waits for
 * each photo to load before the next step. The other tests open the editor directly with a layout
 * id and cover flip, replace and edit, switching layout from the strip, text styling, drawing undo
 * and redo, background textures, sticker tabs and removing a collage text item.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.checkFlip;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.checkReplaceAndEdit;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.editor;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.halves;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.pickColour;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.shown;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.tap;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.clickCell;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.count;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.cropOrigin;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.drag;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.fillSlot;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.latestDialog;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.loaded;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.near;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.onView;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.photo;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.savedAt;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.savedCollage;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Collage maker 12: from its picker to the saved PNG, and the branches of this editor. */
@RunWith(RobolectricTestRunner.class)
public class CollageAMaker12Test {
	/**
	 * Text colour from colour grid cell 23; the saved image is checked by counting pixels of it.
	 */
	private static final int PURPLE = 0xFF9C27B0;
	/**
	 * Colour expected in the saved image where the first sticker of the stikbutons1 tab ends up.
	 */
	private static final int LIME = 0xFFD5F260;
	// Inside each slot of shapebigfour23 (a 2 by 2 grid), away from the middle.
	private static final float[][] ANCHORS = new CollageApplication2().getShapePoints(R.drawable.shapebigfour23);
	/**
	 * Indexed like ANCHORS, so slot i+1 is sampled at SLOTS[i]; the save test expects blue in
	 * slots 1 and 3 and yellow in 2 and 4.
	 */
	private static final float[][] SLOTS = { { 110, 110 }, { 490, 110 }, { 110, 490 }, { 490, 490 } };

	/**
	 * Follows the real path: homeCollage12 starts the picker, grid position 22 starts the editor,
	 * and the intent must carry shapebigfour23 under "COLLAGE".
	 */
	private Photokinldecollage12 openEditor() {
		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
		home.findViewById(R.id.homeCollage12).performClick();
		Intent toPicker = shadowOf(home).getNextStartedActivity();
		Photokinldecollage15 picker = Robolectric.buildActivity(Photokinldecollage15.class, toPicker)
				.setup().get();
		GridView layouts = picker.findViewById(R.id.collagelayoutgrid);
		// Position and id 22 select the 23rd layout, which the next assert pins to shapebigfour23.
		layouts.performItemClick(null, 22, 22);
		Intent toEditor = shadowOf(picker).getNextStartedActivity();
		assertEquals(R.drawable.shapebigfour23, toEditor.getIntExtra("COLLAGE", 0));
		return Robolectric.buildActivity(Photokinldecollage12.class, toEditor).setup().get();
	}

	@Test
	public void collageFromPickerToSavedPng() throws Exception {
		// Registers the media provider under authority "media" so the save step has a provider to
		// write to.
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		File blue = photo("blue.png", Color.BLUE);
		File yellow = photo("yellow.png", Color.YELLOW);
		final Photokinldecollage12 editor = openEditor();
		for (int i = 0; i < 4; i++) {
			// i % 2 alternates the files: slots 1 and 3 get blue, 2 and 4 get yellow.
			fill(editor, i + 1, i % 2 == 0 ? blue : yellow);
		}

		// Purple text and a sticker of the second tab, both dragged up off the frame.
		float midX = editor.stickerView.getWidth() / 2f;
		// Both overlays start at the centre of stickerView; the text is dragged up by 0.4 of this
		// half-height and the sticker by all of it.
		float midY = editor.stickerView.getHeight() / 2f;
		editor.findViewById(R.id.editfonte).performClick();
		editor.textEditView.setText("Hello");
		editor.textColorButton.performClick();
		// Cell 23 gives the text the colour that PURPLE counts in the saved image.
		clickCell(editor.colorGrid, 23);
		editor.okColorButton.performClick();
		drag(editor.stickerView, midX, midY, 0, -midY * 0.4f);
		editor.findViewById(R.id.stcikers).performClick();
		latestDialog().findViewById(R.id.stikbutons1).performClick();
		clickCell((GridView) latestDialog().findViewById(R.id.stikergridview), 0);
		drag(editor.stickerView, midX, midY, 0, -midY);
		// The sticker view is locked before cropOrigin is read; that origin is passed to every
		// savedAt below to map view points into the saved bitmap.
		editor.stickerView.setLocked(true);
		Point origin = cropOrigin(editor.stickerView);

		editor.findViewById(R.id.btnforsaves).performClick();
		// The share screen starts only after saving, so the test polls with peek, which leaves the
		// intent queued for getNextStartedActivity.
		waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
		Intent toShare = shadowOf(editor).getNextStartedActivity();
		assertEquals(Kindlenewclass12.class.getName(), toShare.getComponent().getClassName());
		SharedPreferences prefs = editor.getSharedPreferences("myshare", 0);
		// The share flag must be 2 and "path" must end in lastCaption plus ".png"; the share
		// screen shows the picture from that stored path.
		assertEquals(2, prefs.getInt("sharecollage", 0));
		assertTrue(prefs.getString("path", "").endsWith(PhotoApplication2.lastCaption + ".png"));

		// savedCollage reads the PNG back from the album folder named in PhotoApplication2.
		final Bitmap saved = savedCollage(PhotoApplication2.albumFolderName);
		for (int i = 0; i < 4; i++) {
			int c = savedAt(saved, origin, onView(editor.collageView, editor, SLOTS[i]));
			assertTrue("slot " + (i + 1), near(c, i % 2 == 0 ? Color.BLUE : Color.YELLOW));
		}
		// The sticker was dragged to near the top of the view, so LIME is sampled at a quarter of
		// the half-height.
		assertTrue(near(savedAt(saved, origin, new PointF(midX, midY / 4)), LIME));
		// Text strokes are thin, so purple is checked by a count of more than 30 pixels rather
		// than by one sample.
		assertTrue(count(saved, PURPLE) > 30);

		// The share screen shows the saved picture from the stored path.
		Kindlenewclass12 share = Robolectric.buildActivity(Kindlenewclass12.class, toShare).setup().get();
		final ImageView picture = share.findViewById(R.id.picutreshow);
		// Polls until the ImageView holds a BitmapDrawable whose pixels match the saved PNG.
		waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) picture.getDrawable()).getBitmap().sameAs(saved));
	}

	/** Puts photo into slot n (one-based) of shapebigfour23 and waits until it is placed. */
	private static PointF fill(final Photokinldecollage12 editor, int n, File photo) throws Exception {
		// Taken before the fill; the wait passes only once exactly one item has been added and
		// loaded() holds.
		final int before = editor.collageView.getImages().size();
		// ANCHORS is zero-based, so slot n reads ANCHORS[n - 1]; slot 1 uses the first anchor.
		PointF at = onView(editor.collageView, editor, ANCHORS[n - 1]);
		// stickerView is the touch target for this editor; the 24 editor passes collageView
		// instead.
		fillSlot(editor, editor.stickerView, at, photo);
		waitFor(() -> editor.collageView.getImages().size() == before + 1 && loaded());
		return at;
	}

	@Test
	public void flipMirrorsThePhotoInItsSlot() throws Exception {
		final Photokinldecollage12 editor = editor(Photokinldecollage12.class, R.drawable.shapebigfour23);
		// halves builds an image with a blue half and a yellow half, so a flip shows as a colour
		// change at the probe (110,125) inside slot 1.
		PointF at = fill(editor, 1, halves("half.png", Color.BLUE, Color.YELLOW));
		checkFlip(editor, editor.collageView, editor.stickerView, at, onView(editor.collageView, editor, new float[] { 110, 125 }));
	}

	@Test
	public void replacedAndEditedPhotosStayInTheirSlot() throws Exception {
		final Photokinldecollage12 editor = editor(Photokinldecollage12.class, R.drawable.shapebigfour23);
		PointF at = fill(editor, 2, photo("blue.png", Color.BLUE));
		// checkReplaceAndEdit gets the slot 2 point, so the replaced and edited photo is checked
		// in that slot.
		checkReplaceAndEdit(editor, editor.collageView, editor.stickerView, at);
	}

	@Test
	public void anotherLayoutFromTheStripTakesThePhotos() throws Exception {
		final Photokinldecollage12 editor = editor(Photokinldecollage12.class, R.drawable.shapebigfour23);
		fill(editor, 1, photo("blue.png", Color.BLUE));
		fill(editor, 2, photo("yellow.png", Color.YELLOW));

		// chngerimgs shows the layout strip linfrmdids with 39 layouts.
		editor.findViewById(R.id.chngerimgs).performClick();
		LinearLayout strip = editor.findViewById(R.id.linfrmdids);
		assertEquals(39, strip.getChildCount());
		// shapebigfour22: four bands from top to bottom.
		strip.getChildAt(21).performClick();
		assertEquals(View.GONE, editor.findViewById(R.id.incled_f).getVisibility());
		// Template (300,110) lies in the top band and (300,200) in the second; shown reads the
		// rendered colour at a view point.
		assertTrue(near(shown(editor.collageView, onView(editor.collageView, editor, new float[] { 300, 110 })), Color.BLUE));
		assertTrue(near(shown(editor.collageView, onView(editor.collageView, editor, new float[] { 300, 200 })), Color.YELLOW));
	}

	@Test
	public void textToolsStyleTheTextField() {
		Photokinldecollage12 editor = editor(Photokinldecollage12.class, R.drawable.shapebigfour23);
		editor.findViewById(R.id.editfonte).performClick();
		TextView text = editor.textEditView;
		int[] gravities = new int[3];
		for (int i = 0; i < 3; i++) {
			// Each press steps the horizontal gravity: LEFT (3), then RIGHT (5), then
			// CENTER_HORIZONTAL (1).
			editor.textLineButton.performClick();
			gravities[i] = text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
		}
		assertEquals("[3, 5, 1]", java.util.Arrays.toString(gravities));

		Typeface before = text.getTypeface();
		// The style button shows fontGrid, and cell 4 sets a different Typeface object.
		editor.textStyleButton.performClick();
		assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
		clickCell(editor.fontGrid, 4);
		assertNotSame(before, text.getTypeface());

		// colors[6] is pure red, as the argb values 255, 0, 0 below confirm.
		int red = EditModeConstants.colors[6];
		editor.backColorButton.performClick();
		clickCell(editor.backColorGrid, 6);
		((SeekBar) latestDialog().findViewById(R.id.opocitycolors)).setProgress(128);
		// The opacity bar's progress becomes the background alpha, so 128 gives argb(128, 255, 0,
		// 0).
		assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) text.getBackground()).getColor());

		editor.shadowColorButton.performClick();
		clickCell(editor.shadowColorGrid, 6);
		// The shadow first takes full red; progress 100 on shkbarids then sets its alpha to 100.
		assertEquals(red, text.getShadowColor());
		((SeekBar) latestDialog().findViewById(R.id.shkbarids)).setProgress(100);
		assertEquals(Color.argb(100, 255, 0, 0), text.getShadowColor());
	}

	@Test
	public void drawingUndoRedoAndBackgroundTexture() {
		Photokinldecollage12 editor = editor(Photokinldecollage12.class, R.drawable.shapebigfour23);
		// filters shows the drawing panel incled_a; imviwcolbtns with pickColour sets the colour
		// the RED asserts expect.
		editor.findViewById(R.id.filters).performClick();
		assertEquals(View.VISIBLE, editor.findViewById(R.id.incled_a).getVisibility());
		editor.findViewById(R.id.imviwcolbtns).performClick();
		pickColour();
		PointF a = onView(editor.collageView, editor, new float[] { 150, 300 });
		PointF b = onView(editor.collageView, editor, new float[] { 450, 300 });
		// Draws from template x 150 to 450 along y 300, so the midpoint probe lies on the stroke.
		drag(editor.collageView, a.x, a.y, b.x - a.x, 0);
		PointF mid = new PointF((a.x + b.x) / 2, a.y);
		assertTrue(near(shown(editor.collageView, mid), Color.RED));
		// clinundos removes the stroke and redclicks restores it.
		editor.findViewById(R.id.clinundos).performClick();
		assertFalse(near(shown(editor.collageView, mid), Color.RED));
		editor.findViewById(R.id.redclicks).performClick();
		assertTrue(near(shown(editor.collageView, mid), Color.RED));

		// Texture 5 of the strip covers the frame, the picker's colour replaces it.
		editor.findViewById(R.id.txtuersbybacjk).performClick();
		// Idling lets the texture panel lay out before its height is compared.
		shadowOf(Looper.getMainLooper()).idle();
		// The texture strip stays a strip over the canvas.
		assertTrue(editor.findViewById(R.id.incled_c).getHeight() < editor.collageView.getHeight() / 4);
		LinearLayout textures = editor.findViewById(R.id.linttxterids);
		textures.getChildAt(5).performClick();
		PointF ring = onView(editor.collageView, editor, new float[] { 300, 30 });
		// Texture child 5 colours the frame area at template (300,30) 0xFFC4CC66; child 0 then
		// leaves the picked colour, red, showing there.
		assertTrue(near(shown(editor.collageView, ring), 0xFFC4CC66));
		textures.getChildAt(0).performClick();
		pickColour();
		assertTrue(near(shown(editor.collageView, ring), Color.RED));
	}

	@Test
	public void eachStickerTabShowsItsSet() {
		Photokinldecollage12 editor = editor(Photokinldecollage12.class, R.drawable.shapebigfour23);
		editor.findViewById(R.id.stcikers).performClick();
		int[] tabs = { R.id.stikbutonsbird, R.id.stikbutons1, R.id.stikbutons5, R.id.stikbutons2,
				R.id.stikbutons4, R.id.stikbutons3 };
		int[][] sets = { EditModeConstants.firstStickerSet, EditModeConstants.secondStickerSet,
				EditModeConstants.thirdStickerSet, EditModeConstants.fourthStickerSet,
				EditModeConstants.fifthStickerSet, EditModeConstants.fifthStickerSet };
		GridView grid = latestDialog().findViewById(R.id.stikergridview);
		for (int i = 0; i < tabs.length; i++) {
			// Each tab is clicked in the latest dialog, and the grid's adapter is read again after
			// each click.
			latestDialog().findViewById(tabs[i]).performClick();
			// Cell 3 of the tab's adapter must hold a child whose id is the fourth entry of that
			// tab's set.
			ViewGroup cell = (ViewGroup) grid.getAdapter().getView(3, null, grid);
			assertEquals("tab " + i, sets[i][3], cell.getChildAt(0).getId());
		}
	}

	@Test
	public void collageTextItemIsRemovedThroughTheRemoveDialog() {
		Photokinldecollage12 editor = editor(Photokinldecollage12.class, R.drawable.shapebigfour23);
		((EditText) editor.findViewById(R.id.editorids)).setText("Hi");
		// imgbtns turns the text in editorids into a collage item and shows fnters; the collage
		// then holds exactly that one item.
		editor.findViewById(R.id.imgbtns).performClick();
		assertEquals(View.VISIBLE, editor.findViewById(R.id.fnters).getVisibility());
		assertEquals(1, editor.collageView.getImages().size());
		PhotoItem text = (PhotoItem) editor.collageView.getImages().get(0);
		RectF bounds = text.getMappedBounds();

		// A tap at the item's centre on stickerView opens the remove dialog; nowatermarks keeps
		// the item.
		tap(editor.stickerView, bounds.centerX(), bounds.centerY());
		latestDialog().findViewById(R.id.nowatermarks).performClick();
		assertEquals(1, editor.collageView.getImages().size());
		tap(editor.stickerView, bounds.centerX(), bounds.centerY());
		// The same bounds are tapped again because the item has not moved; okaywatermarks removes
		// it.
		latestDialog().findViewById(R.id.okaywatermarks).performClick();
		assertEquals(0, editor.collageView.getImages().size());
	}
}
