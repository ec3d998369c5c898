/*
 * Robolectric tests of collage editor Photokinldecollage24 on layout templatecollage25, reached
 * through home and the picker Photokinldecollage39. Here text and stickers become items of
 * collageView itself, so item counts, drags and the remove dialog all go through collageView. The
 * save test fills three slots, adds purple text and a sticker, saves, and samples the PNG at each
 * slot and at the sticker. Other tests cover removal, sticker tabs, flip, replace and edit,
 * switching layouts with stickers kept, text styling, and drawing with textures; every fill polls
 * until the photo has loaded.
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
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Looper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Collage maker 24: from its picker to the saved PNG, and the branches of this editor. */
@RunWith(RobolectricTestRunner.class)
public class CollageAMaker24Test {
	/**
	 * Text colour from colour grid cell 23; textToolsStyleTheTextField reads it straight from the
	 * text field.
	 */
	private static final int PURPLE = 0xFF9C27B0;
	/**
	 * Colour expected in the saved image where the sticker from the stikbutons2 set ends up.
	 */
	private static final int STEEL = 0xFF4772B2;
	// Layout templatecollage25: three slots along the diagonal; a point inside each.
	private static final int LAYOUT = 24;
	/**
	 * Slot anchors from CollageApp's template table for templatecollage25, one per slot, tapped
	 * when filling.
	 */
	private static final float[][] ANCHORS = new CollageApp().getTemplate(R.drawable.templatecollage25);
	/**
	 * Sampling points for the saved image, one per slot along the diagonal; (282,283) is inside
	 * the middle slot.
	 */
	private static final float[][] SLOTS = { { 120, 120 }, { 282, 283 }, { 480, 480 } };

	/**
	 * homeCollage24 starts Photokinldecollage39, and grid position LAYOUT (24) must pass
	 * templatecollage25 under "COLLAGE".
	 */
	private Photokinldecollage24 openEditor() {
		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
		home.findViewById(R.id.homeCollage24).performClick();
		Intent toPicker = shadowOf(home).getNextStartedActivity();
		Photokinldecollage39 picker = Robolectric.buildActivity(Photokinldecollage39.class, toPicker)
				.setup().get();
		GridView layouts = picker.findViewById(R.id.collagelayoutgrid);
		layouts.performItemClick(null, LAYOUT, LAYOUT);
		Intent toEditor = shadowOf(picker).getNextStartedActivity();
		assertEquals(R.drawable.templatecollage25, toEditor.getIntExtra("COLLAGE", 0));
		return Robolectric.buildActivity(Photokinldecollage24.class, toEditor).setup().get();
	}

	/** Fills the three slots: blue, yellow, blue. */
	private static void fill(final Photokinldecollage24 editor) throws Exception {
		// Each file is written once and reused; only slot 2 (i == 1) gets yellow.
		File blue = photo("blue.png", Color.BLUE);
		File yellow = photo("yellow.png", Color.YELLOW);
		for (int i = 0; i < 3; i++) {
			fill(editor, i + 1, i == 1 ? yellow : blue);
		}
	}

	@Test
	public void collageFromPickerToSavedPng() throws Exception {
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		final Photokinldecollage24 editor = openEditor();
		fill(editor);

		// Purple text and a sticker of the fourth set: both are items of the collage itself,
		// placed in the middle of the layout and dragged up off it.
		PointF middle = onView(editor.collageView, editor, new float[] { 300, 300 });
		// up is 30 pixels below the frame top; the drags end at 0.8 and 0.3 of it, so if the top
		// were 100, the text would end at y 104 and the sticker at y 39.
		float up = editor.collageView.frameBounds.top + 300 * 0.1f;
		editor.findViewById(R.id.editfonte).performClick();
		editor.textPreview.setText("Hello");
		editor.textColorButton.performClick();
		clickCell(editor.colorGrid, 23);
		editor.okayColorButton.performClick();
		// The text joins the collage as a fourth item after the three photos, and the sticker
		// makes five.
		assertEquals(4, editor.collageView.getImages().size());
		// The drag offset -middle.y + up * 0.8 ends the text at y = up * 0.8, above the layout.
		drag(editor.collageView, middle.x, middle.y, 0, -middle.y + up * 0.8f);
		editor.findViewById(R.id.stcikers).performClick();
		latestDialog().findViewById(R.id.stikbutons2).performClick();
		clickCell((GridView) latestDialog().findViewById(R.id.stikergridview), 0);
		assertEquals(5, editor.collageView.getImages().size());
		drag(editor.collageView, middle.x, middle.y, 0, -middle.y + up * 0.3f);
		// cropOrigin is read from collageView, since this editor has no separate overlay view.
		Point origin = cropOrigin(editor.collageView);

		editor.findViewById(R.id.btnforsaves).performClick();
		waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
		assertEquals(Kindlenewclass12.class.getName(),
				shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		SharedPreferences prefs = editor.getSharedPreferences("myshare", 0);
		assertEquals(2, prefs.getInt("sharecollage", 0));
		assertTrue(prefs.getString("path", "").endsWith(PhotoApplication2.lastCaption + ".png"));

		Bitmap saved = savedCollage(PhotoApplication2.albumFolderName);
		// The saved width must equal the width of the static outputBitmap.
		assertEquals(saved.getWidth(), Photokinldecollage24.outputBitmap.getWidth());
		for (int i = 0; i < 3; i++) {
			int c = savedAt(saved, origin, onView(editor.collageView, editor, SLOTS[i]));
			assertTrue("slot " + (i + 1), near(c, i == 1 ? Color.YELLOW : Color.BLUE));
		}
		// The sticker ended at y = up * 0.3, where STEEL is sampled.
		assertTrue(near(savedAt(saved, origin, new PointF(middle.x, up * 0.3f)), STEEL));
		assertTrue(count(saved, PURPLE) > 30);
	}

	/** Puts photo into slot n (one-based) of templatecollage25 and waits until it is placed. */
	private static PointF fill(final Photokinldecollage24 editor, int n, File photo) throws Exception {
		// Taken before the fill; the wait passes once exactly one item has been added and loaded()
		// holds.
		final int before = editor.collageView.getImages().size();
		PointF at = onView(editor.collageView, editor, ANCHORS[n - 1]);
		// collageView is both the view that maps points and the touch target here.
		fillSlot(editor, editor.collageView, at, photo);
		waitFor(() -> editor.collageView.getImages().size() == before + 1 && loaded());
		return at;
	}

	private static PhotoItem addSticker(Photokinldecollage24 editor) {
		editor.findViewById(R.id.stcikers).performClick();
		clickCell((GridView) latestDialog().findViewById(R.id.stikergridview), 0);
		// The new sticker is the last item in getImages.
		return (PhotoItem) editor.collageView.getImages().get(editor.collageView.getImages().size() - 1);
	}

	@Test
	public void textAndStickersAreCollageItemsThatTheRemoveDialogDeletes() throws Exception {
		Photokinldecollage24 editor = editor(Photokinldecollage24.class, R.drawable.templatecollage25);
		editor.findViewById(R.id.editfonte).performClick();
		// okayColorButton adds the text from textPreview as the first item, and isSticker reports
		// true for it.
		editor.textPreview.setText("Hi");
		editor.okayColorButton.performClick();
		PhotoItem text = (PhotoItem) editor.collageView.getImages().get(0);
		assertTrue(text.isSticker());
		PointF middle = onView(editor.collageView, editor, new float[] { 300, 300 });
		// The text is moved up by half of middle.y, so the sticker added next at the middle can be
		// tapped alone.
		drag(editor.collageView, middle.x, middle.y, 0, -middle.y / 2);
		PhotoItem sticker = addSticker(editor);
		assertTrue(sticker.isSticker());

		// "No" keeps the sticker, "Remove" takes it off the collage; the text stays.
		tap(editor.collageView, middle.x, middle.y);
		// Both taps hit the sticker at the middle; No keeps both items, Remove leaves only the
		// text.
		latestDialog().findViewById(R.id.nowatermarks).performClick();
		assertEquals(2, editor.collageView.getImages().size());
		tap(editor.collageView, middle.x, middle.y);
		latestDialog().findViewById(R.id.okaywatermarks).performClick();
		assertEquals(1, editor.collageView.getImages().size());
		// assertSame checks identity: the same text object remains as the only item.
		assertSame(text, editor.collageView.getImages().get(0));
	}

	@Test
	public void eachStickerTabShowsItsSet() {
		Photokinldecollage24 editor = editor(Photokinldecollage24.class, R.drawable.templatecollage25);
		editor.findViewById(R.id.stcikers).performClick();
		int[] tabs = { R.id.stikbutonsbird, R.id.stikbutons1, R.id.stikbutons5, R.id.stikbutons2,
				R.id.stikbutons4 };
		int[][] sets = { EditModeConstants.firstStickerSet, EditModeConstants.secondStickerSet,
				EditModeConstants.thirdStickerSet, EditModeConstants.fourthStickerSet,
				EditModeConstants.fifthStickerSet };
		GridView grid = latestDialog().findViewById(R.id.stikergridview);
		for (int i = 0; i < tabs.length; i++) {
			latestDialog().findViewById(tabs[i]).performClick();
			// Each click on cell 2 adds a sticker item, so item i comes from tab i; its bitmap
			// must match the third drawable of that set.
			clickCell(grid, 2);
			PhotoItem sticker = (PhotoItem) editor.collageView.getImages().get(i);
			assertTrue(sticker.getBitmap().sameAs(BitmapFactory.decodeResource(editor.getResources(), sets[i][2])));
			// The sticker dialog is opened again and its grid read again before the next tab.
			editor.findViewById(R.id.stcikers).performClick();
			grid = latestDialog().findViewById(R.id.stikergridview);
		}
	}

	@Test
	public void flipMirrorsThePhotoInItsSlot() throws Exception {
		final Photokinldecollage24 editor = editor(Photokinldecollage24.class, R.drawable.templatecollage25);
		// Slot 2 gets the two-colour image; (250,283) lies left of the middle slot's sampling
		// point and is the flip probe.
		PointF at = fill(editor, 2, halves("half.png", Color.BLUE, Color.YELLOW));
		checkFlip(editor, editor.collageView, editor.collageView, at, onView(editor.collageView, editor, new float[] { 250, 283 }));
	}

	@Test
	public void replacedAndEditedPhotosStayInTheirSlot() throws Exception {
		final Photokinldecollage24 editor = editor(Photokinldecollage24.class, R.drawable.templatecollage25);
		PointF at = fill(editor, 1, photo("blue.png", Color.BLUE));
		checkReplaceAndEdit(editor, editor.collageView, editor.collageView, at);
	}

	@Test
	public void anotherLayoutTakesThePhotosAndKeepsTheStickers() throws Exception {
		final Photokinldecollage24 editor = editor(Photokinldecollage24.class, R.drawable.templatecollage25);
		fill(editor);
		PhotoItem sticker = addSticker(editor);

		editor.findViewById(R.id.chngerimgs).performClick();
		LinearLayout strip = editor.findViewById(R.id.linfrmdids);
		// The strip has one child per entry in CollageApp.layoutIds.
		assertEquals(CollageApp.layoutIds.length, strip.getChildCount());
		// templatecollage23: three slots, left, middle and right.
		strip.getChildAt(22).performClick();
		// After the switch, the three photos and the sticker are still there, four items in all.
		assertEquals(4, editor.collageView.getImages().size());
		assertTrue(editor.collageView.getImages().contains(sticker));
		float[][] anchors = new CollageApp().getTemplate(R.drawable.templatecollage23);
		// Slots 1 and 3 of templatecollage23 show blue, and the middle one at template (300,110)
		// shows yellow.
		assertTrue(near(shown(editor.collageView, onView(editor.collageView, editor, anchors[0])), Color.BLUE));
		assertTrue(near(shown(editor.collageView, onView(editor.collageView, editor, anchors[2])), Color.BLUE));
		assertTrue(near(shown(editor.collageView, onView(editor.collageView, editor, new float[] { 300, 110 })), Color.YELLOW));

		// A four-slot layout keeps the three photos: the fourth slot must be filled before saving.
		strip.getChildAt(0).performClick();
		// With four slots and three photos the save is refused with a toast, and the yellow photo
		// shows in slot 2 of templatecollage01.
		editor.findViewById(R.id.btnforsaves).performClick();
		assertEquals("Please Add Photo First...!!!", ShadowToast.getTextOfLatestToast());
		assertTrue(near(shown(editor.collageView, onView(editor.collageView, editor,
				new CollageApp().getTemplate(R.drawable.templatecollage01)[1])), Color.YELLOW));
	}

	@Test
	public void textToolsStyleTheTextField() {
		Photokinldecollage24 editor = editor(Photokinldecollage24.class, R.drawable.templatecollage25);
		editor.findViewById(R.id.editfonte).performClick();
		TextView text = editor.textPreview;
		int[] gravities = new int[3];
		for (int i = 0; i < 3; i++) {
			// Each press steps the horizontal gravity: LEFT (3), then RIGHT (5), then
			// CENTER_HORIZONTAL (1).
			editor.textLineButton.performClick();
			gravities[i] = text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
		}
		assertEquals("[3, 5, 1]", java.util.Arrays.toString(gravities));

		Typeface before = text.getTypeface();
		editor.textStyleButton.performClick();
		clickCell(editor.fontGrid, 4);
		// Font cell 4 must set a different Typeface object.
		assertNotSame(before, text.getTypeface());

		editor.textColorButton.performClick();
		clickCell(editor.colorGrid, 23);
		// Colour cell 23 sets the text colour to PURPLE directly.
		assertEquals(PURPLE, text.getCurrentTextColor());

		int red = EditModeConstants.colors[6];
		editor.backColorButton.performClick();
		// The background colour button shows outlineColorLayout before a cell is picked.
		assertEquals(View.VISIBLE, editor.outlineColorLayout.getVisibility());
		clickCell(editor.backColorGrid, 6);
		((SeekBar) latestDialog().findViewById(R.id.opocitycolors)).setProgress(128);
		// Opacity progress 128 becomes the background alpha: argb(128, 255, 0, 0).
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
		Photokinldecollage24 editor = editor(Photokinldecollage24.class, R.drawable.templatecollage25);
		editor.findViewById(R.id.filters).performClick();
		((SeekBar) editor.findViewById(R.id.sekbrforbrhshizs)).setProgress(3);
		// Progress 3 on the brush-size bar sets selectionIndex to 10.
		assertEquals(10, editor.selectionIndex);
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

		editor.findViewById(R.id.txtuersbybacjk).performClick();
		// Idling lets the texture panel lay out before its height is compared.
		shadowOf(Looper.getMainLooper()).idle();
		// The texture strip stays a strip over the canvas.
		assertTrue(editor.findViewById(R.id.incled_c).getHeight() < editor.collageView.getHeight() / 4);
		LinearLayout textures = editor.findViewById(R.id.linttxterids);
		textures.getChildAt(5).performClick();
		PointF ring = onView(editor.collageView, editor, new float[] { 300, 30 });
		// Texture child 5 colours the frame area at template (300,30) 0xFFC4CC66; child 0 then
		// leaves the picked red showing there.
		assertTrue(near(shown(editor.collageView, ring), 0xFFC4CC66));
		textures.getChildAt(0).performClick();
		pickColour();
		assertTrue(near(shown(editor.collageView, ring), Color.RED));
	}
}
