package com.aldevel.Glass.Photo.Frame.photocuter;

import android.content.Intent;

/**
 * The cutter run for a result (the frame editors start it with request 1): the same photo choice
 * and cut as Photokindlecuter3; once Photokindlecuter6 has saved the cut-out, this screen returns
 * RESULT_OK with extra "path", the saved PNG. Back before that returns RESULT_CANCELED.
 */
public class Photokindlecuter10 extends Photokindlecuter3 {

	private static final int CUT_REQUEST = 2;

	/** True while a cut started here is open; Photokindlecuter6 then leaves its file in cutPath. */
	static boolean waitingForCut;

	static String cutPath;

	@Override
	void openCutter(Intent intent) {
		waitingForCut = true;
		cutPath = null;
		startActivityForResult(intent, CUT_REQUEST);
	}

	/**
	 * Photokindlecuter5 hands over to Photokindlecuter6 and closes, so its own result says nothing;
	 * this runs when both are gone and looks for the saved file.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == CUT_REQUEST) {
			waitingForCut = false;
			if (cutPath != null) {
				setResult(RESULT_OK, new Intent().putExtra("path", cutPath));
				finish();
			}
		}
	}
}
