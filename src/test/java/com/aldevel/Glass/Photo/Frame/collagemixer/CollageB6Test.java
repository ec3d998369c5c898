/*
 * Runs collage maker 6 under Robolectric on a 400 by 800 dp screen through the shared
 * CollageBSteps, on the third layout of CollageApplication5.shapeResIds. One test reaches the
 * editor from home through its picker, then fills every slot, decorates and saves. The other tests
 * open the editor directly with photo type 20.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageBSteps.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Collage maker 6: the five-photo layouts of CollageApplication5.shapeResIds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CollageB6Test {
	@Test
	public void twoPhotosTextAndStickerAreSavedAndShared() throws Exception {
		// Cell 2 of the picker grid must give editor 6 the layout shapeResIds[2] with photo type
		// 20.
		Intent intent = editorIntentFromHome(R.id.homeCollage6, Photokinldecollage9.class, 2);
		assertEquals(Photokinldecollage6.class.getName(), intent.getComponent().getClassName());
		assertEquals(20, intent.getIntExtra("PHOTO_TYPE", 0));
		int layout = CollageApplication5.shapeResIds[2];
		assertEquals(layout, intent.getIntExtra("COLLAGE", 0));
		Photokinldecollage6 editor = Robolectric.buildActivity(Photokinldecollage6.class, intent).setup().get();
		idle();
		// Every point from getPointsForShape is filled, alternating blue and yellow, before the
		// save. The bird tab is used because in this maker it shows the first set, whose first
		// sticker STICKER is counted.
		fillDecorateAndSave(editor, editor.collageView, editor.stickerView, new CollageApplication5().getPointsForShape(layout), R.id.stikbutonsbird);
	}

	@Test
	public void photoOptionsEditFlipAndRemove() throws Exception {
		Photokinldecollage6 editor = openEditor(Photokinldecollage6.class, 20, CollageApplication5.shapeResIds[2]);
		// This runs before any photo is added, so a slot is still empty and the save must be
		// refused.
		checkSaveNeedsEveryPhoto(editor);
		float[] anchor = new CollageApplication5().getPointsForShape(CollageApplication5.shapeResIds[2])[0];
		checkPhotoOptions(editor, editor.collageView, anchor[0], anchor[1]);
	}

	/** Sticker tabs bird, 1, 5, 2, 3, 4: the third tab does nothing. */
	@Test
	public void textAndStickerTabs() throws Exception {
		Photokinldecollage6 editor = openEditor(Photokinldecollage6.class, 20, CollageApplication5.shapeResIds[2]);
		checkTextTabs(editor);
		// In the tab order bird, 1, 5, 2, 3, 4, the expected sets are first to fourth, then the
		// fourth again, then the fifth.
		checkStickerTabs(editor, EditModeConstants.firstStickerSet, EditModeConstants.secondStickerSet, EditModeConstants.thirdStickerSet, EditModeConstants.fourthStickerSet, EditModeConstants.fourthStickerSet, EditModeConstants.fifthStickerSet);
	}

	@Test
	public void drawingBackgroundAndLayoutStrip() throws Exception {
		Photokinldecollage6 editor = openEditor(Photokinldecollage6.class, 20, CollageApplication5.shapeResIds[2]);
		checkDrawing(editor, editor.collageView);
		checkTexture(editor, editor.collageView);
		// The editor starts on shapeResIds[2], and thumbnail 1 must switch it to shapeResIds[1].
		// The photo must then move to that layout's first point.
		checkLayoutStrip(editor, editor.collageView, new CollageApplication5().getPointsForShape(CollageApplication5.shapeResIds[2])[0], 1, CollageApplication5.shapeResIds[1],
				new CollageApplication5().getPointsForShape(CollageApplication5.shapeResIds[1])[0]);
	}
}
