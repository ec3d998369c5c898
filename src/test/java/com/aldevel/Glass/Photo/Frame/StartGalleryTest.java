/*
 * Covers the photo picker, which reads albums through the MediaProvider that Robolectric registers
 * under the "media" authority. Two photos are placed in two folders, and the albums are listed by
 * name. The first album's photos show by default. Tapping the second album and then its only photo
 * finishes with RESULT_OK and the file path. With no photos the album list is empty, and pressing
 * back gives RESULT_CANCELED.
 */
package com.aldevel.Glass.Photo.Frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Picking a photo: two albums on storage, the one tapped comes back as "path". */
@RunWith(RobolectricTestRunner.class)
public class StartGalleryTest {

	/**
	 * Shared with the other start tests. It creates the folder under external storage if needed
	 * and writes a 40x30 PNG in one solid colour, keeping the name exactly as given.
	 */
	static File photo(String folder, String name, int color) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), folder);
		dir.mkdirs();
		File file = new File(dir, name);
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	@Test
	public void tappedPhotoOfSecondAlbumComesBackAsPath() throws Exception {
		photo("DCIM/Camera", "cam.png", Color.RED);
		File trip = photo("Pictures/Trips", "beach.png", Color.BLUE);
		// The provider is registered after the files exist, so it has photos to report when the
		// gallery queries it.
		Robolectric.setupContentProvider(MediaProvider.class, "media");

		Seondgallery gallery = Robolectric.buildActivity(Seondgallery.class).setup().get();
		// Idling lets the album and photo loads reach their adapters before the counts are read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView albums = gallery.findViewById(R.id.lisinphoto);
		GridView photos = gallery.findViewById(R.id.gridphotos);
		assertEquals(2, albums.getAdapter().getCount());
		// Albums are sorted by name: Camera (the default), then Trips.
		assertEquals("Trips", ((AlbumItem) albums.getAdapter().getItem(1)).getBucketName());
		// One photo is shown before any tap, from the default Camera album.
		assertEquals(1, photos.getAdapter().getCount());

		albums.performItemClick(null, 1, 1);
		// The grid is looked up again so the assertions use the grid shown after the album tap.
		photos = gallery.findViewById(R.id.gridphotos);
		assertEquals(1, photos.getAdapter().getCount());
		photos.performItemClick(null, 0, 0);

		assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
		Intent result = shadowOf(gallery).getResultIntent();
		assertNotNull(result);
		assertEquals(trip.getAbsolutePath(), result.getStringExtra("path"));
	}

	@Test
	public void noPhotosLeavesTheGalleryEmpty() {
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		Seondgallery gallery = Robolectric.buildActivity(Seondgallery.class).setup().get();
		assertEquals(0, ((ListView) gallery.findViewById(R.id.lisinphoto)).getAdapter().getCount());
		// Backing out without a pick must leave the canceled result.
		gallery.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(gallery).getResultCode());
	}
}
