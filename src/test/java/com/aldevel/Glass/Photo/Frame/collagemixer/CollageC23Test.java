package com.aldevel.Glass.Photo.Frame.collagemixer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The collage ad page 23: without a filled ad it closes its dialog, and Back leaves the page. */
@RunWith(RobolectricTestRunner.class)
public class CollageC23Test {

	@Test
	public void withoutAdsTheDialogClosesAndBackLeaves() {
		Photokinldecollage23 page = Robolectric.buildActivity(Photokinldecollage23.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(page.loadingDialog.isShowing());
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}
}
