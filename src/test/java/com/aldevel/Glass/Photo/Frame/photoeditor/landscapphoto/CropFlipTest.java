/*
 * Follows one photo from the home screen through the crop screen and back. Home opens the gallery
 * and passes the chosen path to Photokinldeeditor4 as the uri extra. There the photo is flipped
 * both ways and saved. The crop screen leaves its result in the static cachedBitmap and finishes
 * with RESULT_OK. Home then writes that bitmap under dcim/PicEditorcollage, stores its path in the
 * myshare preferences and opens the share screen.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.Seondgallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CropFlipTest {
	/** A 200x100 photo in four coloured quarters. */
	static File writeQuarters(File file) throws Exception {
		Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		Paint p = new Paint();
		int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
		for (int i = 0; i < 4; i++) {
			p.setColor(colours[i]);
			// i % 2 picks the column and i / 2 the row, so red is top left, green top right, blue
			// bottom left and yellow bottom right, each 100×50.
			c.drawRect((i % 2) * 100, (i / 2) * 50, (i % 2) * 100 + 100, (i / 2) * 50 + 50, p);
		}
		FileOutputStream out = new FileOutputStream(file);
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	@Test
	public void homePicksAPhotoAndDoneSavesAndSharesItsFlippedCrop() throws Exception {
		File photo = writeQuarters(new File(RuntimeEnvironment.getApplication().getCacheDir(), "q.png"));
		// Home picks a photo from the gallery, then hands its path to the crop screen.
		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
		home.findViewById(R.id.homeFrameCrop).performClick();
		Intent pick = shadowOf(home).getNextStartedActivity();
		assertEquals(Seondgallery.class.getName(), pick.getComponent().getClassName());
		// The gallery is answered directly; its result carries the path home must forward to the
		// crop screen.
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(photo.getPath(), intent.getStringExtra("uri"));
		Photokinldeeditor4 crop = Robolectric.buildActivity(Photokinldeeditor4.class, intent).setup().get();

		crop.findViewById(R.id.horiflierps).performClick();
		crop.findViewById(R.id.veticallfimgview).performClick();
		crop.findViewById(R.id.svabemainimgview).performClick();

		Bitmap kept = Photokinldeeditor4.cachedBitmap;
		int w = kept.getWidth(), h = kept.getHeight();
		// The kept crop may be smaller than the loaded photo but never empty or larger.
		assertTrue(w > 0 && w <= crop.bitmap.getWidth() && h > 0 && h <= crop.bitmap.getHeight());
		// Turned over both ways: the bottom-right quarter is now top left, and so on.
		assertEquals(Color.YELLOW, kept.getPixel(2, 2));
		// Blue started bottom left; the horizontal flip moves it to bottom right and the vertical
		// flip to top right. Points 2 px inside the edges avoid blended border pixels.
		assertEquals(Color.BLUE, kept.getPixel(w - 3, 2));
		assertEquals(Color.GREEN, kept.getPixel(2, h - 3));
		assertEquals(Color.RED, kept.getPixel(w - 3, h - 3));
		assertEquals(2, PhotoApplication2.defaultMode);
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		assertTrue(crop.isFinishing());

		// Home saves the crop among the creations and shares it.
		shadowOf(home).receiveResult(intent, Activity.RESULT_OK, new Intent());
		String path = home.getSharedPreferences("myshare", Context.MODE_PRIVATE).getString("path", null);
		assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/PicEditorcollage").getPath(), new File(path).getParent());
		Bitmap saved = BitmapFactory.decodeFile(path);
		// sameAs compares every pixel, so the saved file must be exactly the kept crop, with no
		// rescaling or recompression loss.
		assertTrue(saved.sameAs(kept));
		assertEquals(Kindlenewclass12.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
