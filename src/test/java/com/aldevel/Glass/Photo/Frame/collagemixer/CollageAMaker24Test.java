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
import static org.junit.Assert.assertSame;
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
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Collage maker 24: from its picker to the saved PNG, and the branches of this editor. */
@RunWith(RobolectricTestRunner.class)
public class CollageAMaker24Test {
	private static final int PURPLE = 0xFF9C27B0;
	private static final int STEEL = 0xFF4772B2;
	// Layout templatecollage25: three slots along the diagonal; a point inside each.
	private static final int LAYOUT = 24;
	private static final float[][] SLOTS = { { 120, 120 }, { 282, 283 }, { 480, 480 } };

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
		File blue = photo("blue.png", Color.BLUE);
		File yellow = photo("yellow.png", Color.YELLOW);
		float[][] anchors = new CollageApp().getTemplate(R.drawable.templatecollage25);
		for (int i = 0; i < 3; i++) {
			fillSlot(editor, editor.collageView, onView(editor.collageView, editor, anchors[i]),
					i == 1 ? yellow : blue);
			final int placed = i + 1;
			waitFor(() -> editor.collageView.getImages().size() == placed);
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
		float up = editor.collageView.frameBounds.top + 300 * 0.1f;
		editor.findViewById(R.id.editfonte).performClick();
		editor.textPreview.setText("Hello");
		editor.textColorButton.performClick();
		clickCell(editor.colorGrid, 23);
		editor.okayColorButton.performClick();
		assertEquals(4, editor.collageView.getImages().size());
		drag(editor.collageView, middle.x, middle.y, 0, -middle.y + up * 0.8f);
		editor.findViewById(R.id.stcikers).performClick();
		latestDialog().findViewById(R.id.stikbutons2).performClick();
		clickCell((GridView) latestDialog().findViewById(R.id.stikergridview), 0);
		assertEquals(5, editor.collageView.getImages().size());
		drag(editor.collageView, middle.x, middle.y, 0, -middle.y + up * 0.3f);
		Point origin = cropOrigin(editor.collageView);

		editor.findViewById(R.id.btnforsaves).performClick();
		waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
		assertEquals(Kindlenewclass12.class.getName(),
				shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		SharedPreferences prefs = editor.getSharedPreferences("myshare", 0);
		assertEquals(2, prefs.getInt("sharecollage", 0));
		assertTrue(prefs.getString("path", "").endsWith(PhotoApplication2.lastCaption + ".PNG"));

		Bitmap saved = savedCollage(PhotoApplication2.albumFolderName);
		assertEquals(saved.getWidth(), Photokinldecollage24.outputBitmap.getWidth());
		for (int i = 0; i < 3; i++) {
			int c = savedAt(saved, origin, onView(editor.collageView, editor, SLOTS[i]));
			assertTrue("slot " + (i + 1), near(c, i == 1 ? Color.YELLOW : Color.BLUE));
		}
		assertTrue(near(savedAt(saved, origin, new PointF(middle.x, up * 0.3f)), STEEL));
		assertTrue(count(saved, PURPLE) > 30);
	}
}
