/*
 * Covers the creations screen, which lists the PNG files in the app's album folder on external
 * storage. Files are ordered by last-modified time, newest first, and files that are not PNG are
 * skipped. The ".PNG" name shows the extension check ignores case. Tapping an item stores its path
 * under "path" in the "myshare" preferences and starts the share screen. The second test checks
 * that the screen swaps between the empty text and the grid when it rescans after a pause and
 * resume.
 */
package com.aldevel.Glass.Photo.Frame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.savemethod.CreationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** My creations: the PNGs saved in the album folder, newest first; a tap goes on to share it. */
@RunWith(RobolectricTestRunner.class)
public class StartCreationsTest {

	@Test
	public void savedPngsListedNewestFirstAndTapSharesOne() throws Exception {
		String album = "dcim/" + PhotoApplication2.albumFolderName;
		File older = StartGalleryTest.photo(album, "older.png", Color.RED);
		File newer = StartGalleryTest.photo(album, "newer.PNG", Color.GREEN);
		File notPng = new File(older.getParentFile(), "notes.txt");
		notPng.createNewFile();
		// Fixed timestamps make the order depend on modification time rather than on the order the
		// files were written.
		older.setLastModified(1500000000000L);
		newer.setLastModified(1600000000000L);

		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
		home.findViewById(R.id.homecreations).performClick();
		Intent open = shadowOf(home).getNextStartedActivity();
		// The creations screen is built from the intent the home button started, so it gets the
		// same extras a real launch would.
		Kindlenewclass9 creations = (Kindlenewclass9) Robolectric.buildActivity(Kindlenewclass9.class, open).setup().get();

		GridView grid = creations.findViewById(R.id.gridvwforsvaes);
		assertEquals(View.GONE, creations.findViewById(R.id.gridtxts).getVisibility());
		// Two rows, even though three files exist, because notes.txt is left out.
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(newer.getAbsolutePath(), ((CreationItem) creations.photos.get(0)).getPath());
		assertEquals(older.getAbsolutePath(), ((CreationItem) creations.photos.get(1)).getPath());

		// Position 1 is the older file once the list is sorted newest first.
		grid.performItemClick(null, 1, 1);
		assertEquals(older.getAbsolutePath(), creations.getSharedPreferences("myshare", 0).getString("path", null));
		assertEquals(Kindlenewclass12.class.getName(), shadowOf(creations).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void noCreationsShowsTheEmptyTextUntilOneIsSaved() throws Exception {
		// The controller is kept so that the activity lifecycle can be driven again later.
		ActivityController<Kindlenewclass9> controller = Robolectric.buildActivity(Kindlenewclass9.class).setup();
		Kindlenewclass9 creations = controller.get();
		assertEquals(View.VISIBLE, creations.findViewById(R.id.gridtxts).getVisibility());
		assertEquals(View.GONE, creations.findViewById(R.id.gridvwforsvaes).getVisibility());

		StartGalleryTest.photo("dcim/" + PhotoApplication2.albumFolderName, "new.png", Color.GREEN);
		// The new file only shows up if the screen reloads on pause and resume, not only when it
		// is created.
		controller.pause().resume();
		assertEquals(View.GONE, creations.findViewById(R.id.gridtxts).getVisibility());
		assertEquals(View.VISIBLE, creations.findViewById(R.id.gridvwforsvaes).getVisibility());
		assertEquals(1, ((GridView) creations.findViewById(R.id.gridvwforsvaes)).getAdapter().getCount());
	}
}
