package com.aldevel.Glass.Photo.Frame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the manifest's application and launcher as a device would,
 * taps on to the home screen, opens every home button's screen (My creations on to the share screen),
 * the gallery picker and the exit page, and writes a PNG
 * of each screen under target/screens (or -Dscreens=DIR). A screen that fails to open is reported
 * on stdout and the tour goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreens {

	private final File dir = new File(System.getProperty("screens", "target/screens"));

	@Test
	public void tour() throws Exception {
		dir.mkdirs();
		// A device has photos in its camera album and a media provider answering for them.
		StartGalleryTest.photo("DCIM/Camera", "sample1.png", Color.rgb(230, 120, 40));
		StartGalleryTest.photo("DCIM/Camera", "sample2.png", Color.rgb(40, 140, 220));
		// ...and one creation saved earlier, for My creations and the share screen.
		StartGalleryTest.photo("dcim/" + PhotoApplication2.albumFolderName, "creation.png", Color.rgb(160, 60, 200));
		Robolectric.setupContentProvider(MediaProvider.class, "media");

		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		Activity page = open(Class.forName(launcher.activityInfo.name), main, "01-adpage");

		page.findViewById(R.id.adpagestart).performClick();
		Intent next = shadowOf(page).getNextStartedActivity();
		Kindlenewclass32 home = (Kindlenewclass32) open(Class.forName(next.getComponent().getClassName()), next, "02-home");

		ViewGroup buttons = home.findViewById(R.id.homebuttons);
		for (int i = 0; i < buttons.getChildCount(); i++) {
			if (!(buttons.getChildAt(i) instanceof Button)) {
				continue;
			}
			Button button = (Button) buttons.getChildAt(i);
			String name = String.format("%02d-", 3 + i) + home.getResources().getResourceEntryName(button.getId());
			try {
				button.performClick();
				Intent started = shadowOf(home).getNextStartedActivity();
				Activity screen = open(Class.forName(started.getComponent().getClassName()), started, name);
				if (screen instanceof Kindlenewclass9) {
					// A tap on the saved creation goes on to the share screen.
					((GridView) screen.findViewById(R.id.gridvwforsvaes)).performItemClick(null, 0, 0);
					Intent shareIntent = shadowOf(screen).getNextStartedActivity();
					open(Class.forName(shareIntent.getComponent().getClassName()), shareIntent, name + "-share");
				}
			} catch (Throwable t) {
				System.out.println("StartScreens: " + name + " (" + button.getText() + ") failed: " + t);
			}
		}

		// The collage editors pick their photos with the gallery (Seondgallery, requests 100/105).
		open(Seondgallery.class, new Intent(home, Seondgallery.class), "98-gallery");

		home.onBackPressed();
		Intent exit = shadowOf(home).getNextStartedActivity();
		open(Class.forName(exit.getComponent().getClassName()), exit, "99-exitpage");
		assertEquals(backads.class.getName(), exit.getComponent().getClassName());
	}

	private Activity open(Class<?> type, Intent intent, String name) throws Exception {
		@SuppressWarnings("unchecked")
		Activity activity = Robolectric.buildActivity((Class<Activity>) type, intent).setup().get();
		// Ad callbacks and image loads: idle, let the loader threads work, idle again.
		for (int i = 0; i < 5; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		shadowOf(Looper.getMainLooper()).idle();
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File file = new File(dir, name + ".png");
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("StartScreens: " + file.getPath() + " (" + type.getSimpleName() + ")");
		return activity;
	}
}
