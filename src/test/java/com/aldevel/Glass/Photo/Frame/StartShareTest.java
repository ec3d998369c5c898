/*
 * Covers the share screen. It reads the path saved under "path" in the "myshare" preferences and
 * sends that file from every share button. Each tap must start ACTION_SEND addressed to the
 * package listed for it, or to no package for the generic button.
 */
package com.aldevel.Glass.Photo.Frame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Share screen: each share tap sends the last saved image ("myshare" "path"). */
@RunWith(RobolectricTestRunner.class)
public class StartShareTest {

	@Test
	public void shareTapsSendTheSavedFile() throws Exception {
		File saved = StartGalleryTest.photo("dcim/" + PhotoApplication2.albumFolderName, "collage.png", Color.BLUE);
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		RuntimeEnvironment.getApplication().getSharedPreferences("myshare", 0).edit()
				.putString("path", saved.getAbsolutePath()).commit();
		Kindlenewclass12 share = Robolectric.buildActivity(Kindlenewclass12.class).setup().get();

		int[] buttons = { R.id.allshers, R.id.whatsuos, R.id.facebook };
		String[] packages = { null, "com.whatsapp", "com.facebook.orca" };
		for (int i = 0; i < buttons.length; i++) {
			share.findViewById(buttons[i]).performClick();
			Intent sent = shadowOf(share).getNextStartedActivity();
			assertEquals(Intent.ACTION_SEND, sent.getAction());
			assertEquals(packages[i], sent.getPackage());
			Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
			// The stream extra must be a content URI that the media provider resolves, through its
			// _data column, back to the saved file's absolute path.
			Cursor row = share.getContentResolver().query(stream, new String[] { "_data" }, null, null, null);
			row.moveToFirst();
			assertEquals(saved.getAbsolutePath(), row.getString(0));
			row.close();
		}
	}
}
