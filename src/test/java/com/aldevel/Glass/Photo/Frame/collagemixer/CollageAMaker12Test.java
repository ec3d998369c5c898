package com.aldevel.Glass.Photo.Frame.collagemixer;

import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.clickCell;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.count;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.cropOrigin;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.drag;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.fillSlot;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.latestDialog;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.near;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.onView;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.photo;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.savedAt;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.savedCollage;
import static com.aldevel.Glass.Photo.Frame.collagemixer.CollageASteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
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
	private static final int PURPLE = 0xFF9C27B0;
	private static final int LIME = 0xFFD5F260;
	// Inside each slot of shapebigfour23 (a 2 by 2 grid), away from the middle.
	private static final float[][] SLOTS = { { 110, 110 }, { 490, 110 }, { 110, 490 }, { 490, 490 } };

	private Photokinldecollage12 openEditor() {
		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
		home.findViewById(R.id.homeCollage12).performClick();
		Intent toPicker = shadowOf(home).getNextStartedActivity();
		Photokinldecollage15 picker = Robolectric.buildActivity(Photokinldecollage15.class, toPicker)
				.setup().get();
		GridView layouts = picker.findViewById(R.id.collagelayoutgrid);
		layouts.performItemClick(null, 22, 22);
		Intent toEditor = shadowOf(picker).getNextStartedActivity();
		assertEquals(R.drawable.shapebigfour23, toEditor.getIntExtra("COLLAGE", 0));
		return Robolectric.buildActivity(Photokinldecollage12.class, toEditor).setup().get();
	}

	@Test
	public void collageFromPickerToSavedPng() throws Exception {
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		File blue = photo("blue.png", Color.BLUE);
		File yellow = photo("yellow.png", Color.YELLOW);
		final Photokinldecollage12 editor = openEditor();
		CollageApplication2 shapes = new CollageApplication2();
		float[][] anchors = shapes.getShapePoints(R.drawable.shapebigfour23);
		for (int i = 0; i < 4; i++) {
			fillSlot(editor, editor.stickerView, onView(editor.collageView, editor, anchors[i]),
					i % 2 == 0 ? blue : yellow);
			final int placed = i + 1;
			waitFor(() -> editor.collageView.getImages().size() == placed);
		}

		// Purple text and a sticker of the second tab, both dragged up off the frame.
		float midX = editor.stickerView.getWidth() / 2f;
		float midY = editor.stickerView.getHeight() / 2f;
		editor.findViewById(R.id.editfonte).performClick();
		editor.textEditView.setText("Hello");
		editor.textColorButton.performClick();
		clickCell(editor.colorGrid, 23);
		editor.okColorButton.performClick();
		drag(editor.stickerView, midX, midY, 0, -midY * 0.4f);
		editor.findViewById(R.id.stcikers).performClick();
		latestDialog().findViewById(R.id.stikbutons1).performClick();
		clickCell((GridView) latestDialog().findViewById(R.id.stikergridview), 0);
		drag(editor.stickerView, midX, midY, 0, -midY);
		editor.stickerView.setLocked(true);
		Point origin = cropOrigin(editor.stickerView);

		editor.findViewById(R.id.btnforsaves).performClick();
		waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
		assertEquals(Kindlenewclass12.class.getName(),
				shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		SharedPreferences prefs = editor.getSharedPreferences("myshare", 0);
		assertEquals(2, prefs.getInt("sharecollage", 0));
		assertTrue(prefs.getString("path", "").endsWith(PhotoApplication2.lastCaption + ".PNG"));

		Bitmap saved = savedCollage(PhotoApplication2.albumFolderName);
		for (int i = 0; i < 4; i++) {
			int c = savedAt(saved, origin, onView(editor.collageView, editor, SLOTS[i]));
			assertTrue("slot " + (i + 1), near(c, i % 2 == 0 ? Color.BLUE : Color.YELLOW));
		}
		assertTrue(near(savedAt(saved, origin, new PointF(midX, midY / 4)), LIME));
		assertTrue(count(saved, PURPLE) > 30);
	}
}
