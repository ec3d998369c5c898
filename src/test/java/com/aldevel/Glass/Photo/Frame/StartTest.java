/*
 * Robolectric tests of the app's opening flow: the launcher entry and ad page, the static screen
 * sizes that home fills in, and the two paths Back takes from home. Each test builds its own
 * activities and reads what they started from their shadows, so tests share nothing but the static
 * fields home writes. Back depends on connectivity: with the default active network it starts
 * backads, and with a null one it shows a dialog instead.
 */
package com.aldevel.Glass.Photo.Frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The start: launcher ad page, on to home, and Back offering the exit. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void appOpensOnAdPageWhoseButtonLeadsHome() throws Exception {
		// The Application instance must be Kindlenewclass1, so the manifest's application class is
		// checked before anything else.
		Context app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof Kindlenewclass1);
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// queryIntentActivities resolves the launcher intent against the manifest; the first match
		// must be the ad page Kindlenewclass27.
		List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
		assertEquals(Kindlenewclass27.class.getName(), launchers.get(0).activityInfo.name);

		Activity page = Robolectric.buildActivity(Kindlenewclass27.class, main).setup().get();
		// Idling the main looper runs the posted callbacks, so the progress dialog has both opened
		// and closed before the asserts read it.
		shadowOf(Looper.getMainLooper()).idle();
		// "Showing AD..." was shown; the interstitial never fills and its error callback closed it.
		ProgressDialog adDialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Showing AD...", shadowOf(adDialog).getMessage());
		assertFalse(adDialog.isShowing());
		// The ad page stays open after the ad closes; only its button moves on.
		assertFalse(page.isFinishing());

		page.findViewById(R.id.adpagestart).performClick();
		// getNextStartedActivity pops the queued intent, so each start can be read once.
		assertEquals(Kindlenewclass32.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		assertTrue(page.isFinishing());
	}

	@Test
	public void homeFillsScreenStatics() {
		Robolectric.buildActivity(Kindlenewclass32.class).setup();
		// setup() runs onCreate, which fills the statics: screenWidth equals the display width and
		// screenHeight must be larger, as on the default portrait device.
		assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels, Kindlenewclass32.screenWidth);
		assertTrue(Kindlenewclass32.screenHeight > Kindlenewclass32.screenWidth);
		// panelWidth is a float compared with delta 0, so it must equal screenWidth exactly.
		assertEquals(Kindlenewclass32.screenWidth, Kindlenewclass32.panelWidth, 0f);
	}

	@Test
	public void backOnlineOpensExitPageWhichQuitsOrGoesHome() {
		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();
		// No connectivity is changed here, so Robolectric's default active network applies; Back
		// starts the exit page and finishes home.
		home.onBackPressed();
		Intent exitPage = shadowOf(home).getNextStartedActivity();
		assertEquals(backads.class.getName(), exitPage.getComponent().getClassName());
		assertTrue(home.isFinishing());

		// A fresh page is built from the same exit intent for each button, because a clicked page
		// is already finishing.
		backads page = Robolectric.buildActivity(backads.class, exitPage).setup().get();
		page.findViewById(R.id.exitpagehome).performClick();
		Intent back = shadowOf(page).getNextStartedActivity();
		assertEquals(Kindlenewclass32.class.getName(), back.getComponent().getClassName());
		// The intent back to home must carry FLAG_ACTIVITY_CLEAR_TOP, checked by bit mask.
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(page.isFinishing());

		backads quitPage = Robolectric.buildActivity(backads.class, exitPage).setup().get();
		quitPage.findViewById(R.id.exitpagequit).performClick();
		assertTrue(quitPage.isFinishing());
		// Quit finishes the page and queues no intent, so the next started activity is null.
		assertEquals(null, shadowOf(quitPage).getNextStartedActivity());
	}

	@Test
	public void backOfflineAsksInADialog() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network info makes the app treat itself as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		Kindlenewclass32 home = Robolectric.buildActivity(Kindlenewclass32.class).setup().get();

		home.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// permisonsbtns dismisses the dialog and leaves home open.
		dialog.findViewById(R.id.permisonsbtns).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		// A second Back shows a new dialog, so getLatestDialog is read again.
		home.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btnperokays).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(home.isFinishing());
		// btnperokays closes the dialog and finishes home without starting the exit page.
		assertEquals(null, shadowOf(home).getNextStartedActivity());
	}
}
