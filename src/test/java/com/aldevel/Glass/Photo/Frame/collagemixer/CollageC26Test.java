/*
 * Drives collage editor 26 from picker 29 to a saved PNG, then covers its Edit-to-filter round
 * trip and the picker's ad dialog. The setup creates two solid photos, takes the intent picker 29
 * produces for layout 0 and builds the editor from it. It then fills the frame's single slot with
 * the blue photo, so every test starts with exactly one blue image in collageView. The tests read
 * the editor's fields directly and use the shared step helpers for taps, dialogs and activity
 * results.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.fillSlot;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.near;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.onView;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.tap;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.waitFor;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.answer;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.decorateAndSave;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.inDialog;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.inSaved;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.photo;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageCSteps.pickLayout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;

import com.aldevel.Glass.Photo.Frame.Filterlandscap;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Collage maker 26: from its picker to the saved PNG, and the branches of this editor. Its frames
 * (CollageApp2, CollageApplication3) hold one photo slot each.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageC26Test {
	private Photokinldecollage26 editor;
	/**
	 * The blue photo fills the slot in setup; the yellow one comes back as the filter screen's
	 * result.
	 */
	private File blue;
	private File yellow;

	@Before
	public void openEditor() throws Exception {
		// The media provider is registered first, because the photo files and the editor's later
		// steps go through the "media" authority.
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		blue = photo("blue.png", Color.BLUE, Color.BLUE);
		yellow = photo("yellow.png", Color.YELLOW, Color.YELLOW);
		// Picking layout 0 in picker 29 must give an intent to editor 26 with framecollage_01
		// under "COLLAGE"; the default of 0 makes a missing extra fail the check.
		Intent toEditor = pickLayout(R.id.homeCollage26, Photokinldecollage29.class, 0);
		assertEquals(Photokinldecollage26.class.getName(), toEditor.getComponent().getClassName());
		assertEquals(R.drawable.framecollage_01, toEditor.getIntExtra("COLLAGE", 0));
		editor = Robolectric.buildActivity(Photokinldecollage26.class, toEditor).setup().get();
		// The slot count is checked before filling, since slot() only takes frame point [0].
		assertEquals(1, editor.collageView.getNumberOfRectInFrame());
		fillSlot(editor, editor.stickerView, slot(), blue);
		// The later tests assume the slot already holds the blue image, so setup waits until there
		// is one.
		waitFor(() -> editor.collageView.getImages().size() == 1);
	}

	private PointF slot() {
		// Maps the first frame point of framecollage_01, from CollageApp2, through onView into the
		// editor's view coordinates, where taps and fills land.
		return onView(editor.collageView, editor, new CollageApp2().getFramePoints(R.drawable.framecollage_01)[0]);
	}

	@Test
	public void collageFromPickerToSavedPng() throws Exception {
		Bitmap saved = decorateAndSave(editor, editor.collageView, editor.stickerView);
		// (400, 240) is the middle of the 800 by 480 area handed to inSaved, so the pixel sampled
		// lies well inside the one slot.
		PointF p = inSaved(saved, editor, editor.collageView, 800, 480, new float[] { 400, 240 });
		assertTrue(near(saved.getPixel((int) p.x, (int) p.y), Color.BLUE));
	}

	/** Edit opens the filter screen Filterlandscap; its "savepath" replaces the photo. */
	@Test
	public void editOpensFilterlandscapAndTakesItsResult() throws Exception {
		tap(editor.stickerView, slot().x, slot().y);
		inDialog(R.id.eftdialogs).performClick();
		// Answers request 101 with the yellow path under "savepath" and returns the intent the
		// editor had started, which must target Filterlandscap and carry the blue photo as
		// "inputpath".
		Intent toFilter = answer(editor, 101, "savepath", yellow.getAbsolutePath());
		assertEquals(Filterlandscap.class.getName(), toFilter.getComponent().getClassName());
		assertEquals(blue.getAbsolutePath(), toFilter.getStringExtra("inputpath"));
		waitFor(() -> yellow.getAbsolutePath().equals(firstPath()));
		// Replacing must swap the image rather than add one, so the count stays at 1.
		assertEquals(1, editor.collageView.getImages().size());
	}

	/** The picker's ad dialog closes when no interstitial is filled. */
	@Test
	public void pickerClosesItsAdDialogWithoutAnAd() {
		Photokinldecollage29 picker = Robolectric.buildActivity(Photokinldecollage29.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(picker.loadingDialog.isShowing());
	}

	/** The path of the first item; null while the replacing task is between remove and add. */
	private String firstPath() {
		// get(0) on an empty list throws, and so does a failed cast; either way this returns null,
		// so the waiting condition just reads false.
		try {
			return ((PhotoItem) editor.collageView.getImages().get(0)).getPath();
		} catch (RuntimeException e) {
			return null;
		}
	}
}
