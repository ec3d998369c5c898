/*
 * Runs collage maker 41 under Robolectric on a 400 by 800 dp screen through the shared
 * CollageBSteps, on the third layout of CollageApplication4.shapeIds. One test reaches the editor
 * from home through its picker, then fills every slot, decorates and saves. The other tests open
 * the editor directly with photo type 20.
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

/** Collage maker 41: the six-photo layouts of CollageApplication4.shapeIds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CollageB41Test {
	@Test
	public void twoPhotosTextAndStickerAreSavedAndShared() throws Exception {
		// Cell 2 of the picker grid must give editor 41 the layout shapeIds[2] with photo type 20.
		Intent intent = editorIntentFromHome(R.id.homeCollage41, Photokinldecollage44.class, 2);
		assertEquals(Photokinldecollage41.class.getName(), intent.getComponent().getClassName());
		assertEquals(20, intent.getIntExtra("PHOTO_TYPE", 0));
		int layout = CollageApplication4.shapeIds[2];
		assertEquals(layout, intent.getIntExtra("COLLAGE", 0));
		Photokinldecollage41 editor = Robolectric.buildActivity(Photokinldecollage41.class, intent).setup().get();
		idle();
		// Each shape point is filled with blue and yellow in turn (slot 0 blue, 1 yellow, 2 blue,
		// and so on), because the save needs every slot full. Tab 5 is used because in this maker
		// it shows the first set, whose first sticker STICKER is counted.
		fillDecorateAndSave(editor, editor.collageView, editor.stickerView, new CollageApplication4().getShapePoints(layout), R.id.stikbutons5);
	}

	@Test
	public void photoOptionsEditFlipAndRemove() throws Exception {
		Photokinldecollage41 editor = openEditor(Photokinldecollage41.class, 20, CollageApplication4.shapeIds[2]);
		checkSaveNeedsEveryPhoto(editor);
		// The first shape point of the layout is the template anchor of the slot that the photo
		// options work on.
		float[] anchor = new CollageApplication4().getShapePoints(CollageApplication4.shapeIds[2])[0];
		checkPhotoOptions(editor, editor.collageView, anchor[0], anchor[1]);
	}

	/** Sticker tabs bird, 1, 5, 2, 3, 4: the bird tab shows the fifth set and the first tab does nothing. */
	@Test
	public void textAndStickerTabs() throws Exception {
		Photokinldecollage41 editor = openEditor(Photokinldecollage41.class, 20, CollageApplication4.shapeIds[2]);
		checkTextTabs(editor);
		checkStickerTabs(editor, EditModeConstants.fifthStickerSet, EditModeConstants.fifthStickerSet, EditModeConstants.firstStickerSet, EditModeConstants.secondStickerSet, EditModeConstants.thirdStickerSet, EditModeConstants.fourthStickerSet);
	}

	@Test
	public void drawingBackgroundAndLayoutStrip() throws Exception {
		Photokinldecollage41 editor = openEditor(Photokinldecollage41.class, 20, CollageApplication4.shapeIds[2]);
		checkDrawing(editor, editor.collageView);
		checkTexture(editor, editor.collageView);
		// The editor starts on shapeIds[2], and thumbnail 1 must switch it to shapeIds[1]. The
		// photo must then move to that layout's first point.
		checkLayoutStrip(editor, editor.collageView, new CollageApplication4().getShapePoints(CollageApplication4.shapeIds[2])[0], 1, CollageApplication4.shapeIds[1],
				new CollageApplication4().getShapePoints(CollageApplication4.shapeIds[1])[0]);
	}
}
