/*
 * Runs collage maker 19 under Robolectric on a 400 by 800 dp screen through the shared steps of
 * CollageBSteps. The first test starts on the home screen, goes through the layout picker, fills
 * the one slot, replaces that photo, adds a text and a sticker, and saves. The other tests open
 * the editor directly on the first frame of frameIds with photo type 90. Each test builds its own
 * editor and writes its own photos under DCIM/Camera.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageBSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** Collage maker 19: the one-photo frames of CollageApplication.frameIds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CollageB19Test {
	@Test
	public void framePhotoTextAndStickerAreSavedAndShared() throws Exception {
		File blue = photo("blue.png", BLUE);
		File yellow = photo("yellow.png", YELLOW);
		// Cell 0 of the picker grid must lead to editor 19 with photo type 90 and the first frame
		// id, as the next three asserts check.
		Intent intent = editorIntentFromHome(R.id.homeCollage19, Photokinldecollage21.class, 0);
		assertEquals(Photokinldecollage19.class.getName(), intent.getComponent().getClassName());
		assertEquals(90, intent.getIntExtra("PHOTO_TYPE", 0));
		assertEquals(CollageApplication.frameIds[0], intent.getIntExtra("COLLAGE", 0));
		Photokinldecollage19 editor = Robolectric.buildActivity(Photokinldecollage19.class, intent).setup().get();
		idle();
		Photokinldecollage16 view = editor.collageView;

		// The slot at template point (300, 300) is tapped and answered with request code 100. The
		// photo loads in a task that closes the loading dialog when it is done, so waitForLoading
		// must finish before the next tap.
		fillSlot(editor, view, 300, 300, blue);
		waitForLoading();
		// The frame holds one photo: the second one takes its place through the photo options.
		PointF middle = onView(editor, view, 300, 300);
		tap(view, middle.x, middle.y);
		latestDialog().findViewById(R.id.photorepalces).performClick();
		// Replace asks with request code 105, and the yellow photo's path answers it.
		answer(editor, 105, yellow);
		waitForLoading();
		assertEquals(1, view.getImages().size());
		assertEquals(yellow.getAbsolutePath(), ((PhotoItem) view.getImages().get(0)).getPath());

		// In this maker, cell 16 gives the teal text and the bird tab shows the first sticker set.
		// These are what the TEAL and STICKER counts below look for.
		decorate(editor, editor.stickerView, "Hello", 16, R.id.stikbutonsbird);
		Bitmap saved = save(editor);
		// Two template points on either side of the middle must both show yellow in the saved PNG.
		// assertSlots maps them by lining up the frame's bottom right corner with the PNG's
		// corner.
		assertSlots(saved, editor, view, new float[][] { { 150, 450 }, { 450, 450 } },
				new int[] { YELLOW, YELLOW });
		// No blue pixel may remain in the saved PNG, so the replaced photo left nothing behind.
		assertEquals(0, count(saved, BLUE));
		assertTrue(count(saved, TEAL) > 20);
		assertTrue(count(saved, STICKER) > 1000);
	}

	@Test
	public void photoOptionsEditFlipAndRemove() throws Exception {
		Photokinldecollage19 editor = openEditor(Photokinldecollage19.class, 90, CollageApplication.frameIds[0]);
		// This runs before any photo is added, so the slot is still empty and the save must be
		// refused.
		checkSaveNeedsEveryPhoto(editor);
		float[] anchor = new CollageApplication().findFrameSizes(CollageApplication.frameIds[0])[0];
		checkPhotoOptions(editor, editor.collageView, anchor[0], anchor[1]);
	}

	/** Sticker tabs bird, 1, 5, 2, 3, 4: the third tab does nothing. */
	@Test
	public void textAndStickerTabs() throws Exception {
		Photokinldecollage19 editor = openEditor(Photokinldecollage19.class, 90, CollageApplication.frameIds[0]);
		checkTextTabs(editor);
		checkStickerTabs(editor, EditModeConstants.firstStickerSet, EditModeConstants.secondStickerSet, EditModeConstants.thirdStickerSet, EditModeConstants.fourthStickerSet, EditModeConstants.fourthStickerSet, EditModeConstants.fifthStickerSet);
	}

	@Test
	public void drawingBackgroundAndLayoutStrip() throws Exception {
		Photokinldecollage19 editor = openEditor(Photokinldecollage19.class, 90, CollageApplication.frameIds[0]);
		// The three checks share one editor. checkDrawing undoes its three strokes and closes its
		// panel, and checkTexture closes its own panel, before the next check starts.
		checkDrawing(editor, editor.collageView);
		checkTexture(editor, editor.collageView);
		// Thumbnail 1 of the strip must switch the editor to frameIds[1]. The blue photo must then
		// show at that frame's first point.
		checkLayoutStrip(editor, editor.collageView, new CollageApplication().findFrameSizes(CollageApplication.frameIds[0])[0], 1, CollageApplication.frameIds[1],
				new CollageApplication().findFrameSizes(CollageApplication.frameIds[1])[0]);
	}
}
