/*
 * Checks the list of saved cut-outs opened from home: PNG files in dcim/PhotoCutPaste on external
 * storage, shown newest first by last-modified time. Tapping one opens a dialog with two buttons.
 * One hands the file to the cutter, through static fields of Photokindlecuter3 and an intent for
 * Photokindlecuter5. The other deletes the file and returns home. The last test shows the list
 * reloading on resume.
 */
package com.aldevel.Glass.Photo.Frame.savemethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.photocuter.Photokindlecuter3;
import com.aldevel.Glass.Photo.Frame.photocuter.Photokindlecuter5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The saved cut-outs from the home screen: newest first, cut again, delete. */
@RunWith(RobolectricTestRunner.class)
public class CutterSavedListTest {

	/**
	 * Writes a 50 by 40 PNG of one colour, then sets its modified time; this must come after
	 * close, since writing the file would update the time again.
	 */
	static File cutOut(String name, int color, long modified) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "dcim/PhotoCutPaste");
		dir.mkdirs();
		File file = new File(dir, name);
		Bitmap bitmap = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		file.setLastModified(modified);
		return file;
	}

	/** Opens the list from home and taps the first cut-out; returns the list. */
	static Photokindlesaver3 openFirst() {
		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
		home.findViewById(R.id.homeCutouts).performClick();
		Photokindlesaver3 list = Robolectric.buildActivity(Photokindlesaver3.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		GridView grid = list.findViewById(R.id.phtoogridview);
		// Both cut-outs must be listed; position 0 is the newest, so the tap picks the file with
		// the later time whatever its name.
		assertEquals(2, grid.getAdapter().getCount());
		grid.performItemClick(null, 0, 0);
		return list;
	}

	@Test
	public void cutAgainOpensTheNewestInTheCutter() throws Exception {
		// The times are in milliseconds, and the second is later, so new.png must come first.
		cutOut("old.png", Color.BLUE, 1000000000000L);
		File newest = cutOut("new.png", Color.GREEN, 1600000000000L);
		Photokindlesaver3 list = openFirst();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// This button sends the tapped cut-out to be cut again.
		dialog.findViewById(R.id.permisonsbtns).performClick();

		Intent cut = shadowOf(list).getNextStartedActivity();
		assertEquals(Photokindlecuter5.class.getName(), cut.getComponent().getClassName());
		// The path and decoded bitmap are left in static fields, which must hold the green, newest
		// file.
		assertEquals(newest.getAbsolutePath(), Photokindlecuter3.selectedImagePath);
		assertEquals(Color.GREEN, Photokindlecuter3.sourceBitmap.getPixel(10, 10));
		// The list finishes as it hands over.
		assertTrue(list.isFinishing());
		// The cutter starts on it: the restore preview under the cutting view shows this cut-out,
		// and the zoom bar is at its starting value.
		Photokindlecuter5 cutter = Robolectric.buildActivity(Photokindlecuter5.class, cut).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		android.view.ViewGroup canvas = cutter.findViewById(R.id.relatouysd);
		// Two children: the restore preview at index 0 and the cutting view over it.
		assertEquals(2, canvas.getChildCount());
		Bitmap preview = ((BitmapDrawable) ((ImageView) canvas.getChildAt(0)).getDrawable()).getBitmap();
		assertEquals(Color.GREEN, preview.getPixel(preview.getWidth() / 2, preview.getHeight() / 2));
		// The zoom bar starts at 20.
		assertEquals(20, ((SeekBar) cutter.findViewById(R.id.skbarvies)).getProgress());
	}

	@Test
	public void deleteRemovesTheFileAndGoesHome() throws Exception {
		File old = cutOut("old.png", Color.BLUE, 1000000000000L);
		File newest = cutOut("new.png", Color.GREEN, 1600000000000L);
		Photokindlesaver3 list = openFirst();
		// This button deletes the tapped cut-out.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnperokays).performClick();

		// Only the newest file goes; the other stays.
		assertFalse(newest.exists());
		assertTrue(old.exists());
		Intent home = shadowOf(list).getNextStartedActivity();
		assertEquals(Kindlenewclass32.class.getName(), home.getComponent().getClassName());
	}

	@Test
	public void aListFirstShownEmptyShowsACutOutSavedSince() throws Exception {
		// Built with no cut-outs, the grid is hidden.
		ActivityController<Photokindlesaver3> controller = Robolectric.buildActivity(Photokindlesaver3.class).setup();
		GridView grid = controller.get().findViewById(R.id.phtoogridview);
		assertEquals(View.GONE, grid.getVisibility());
		cutOut("new.png", Color.GREEN, 1600000000000L);
		// Pause and resume make the list scan the folder again, so the file written meanwhile
		// shows and the grid becomes visible.
		controller.pause().resume();
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(1, grid.getAdapter().getCount());
	}
}
