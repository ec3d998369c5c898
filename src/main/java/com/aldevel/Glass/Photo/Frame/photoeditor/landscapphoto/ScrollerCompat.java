/*
 * Wraps either a Scroller or an OverScroller behind one set of fling, stop and position methods,
 * with the choice made once in the constructor by SDK level. Each method checks usingLegacy and
 * forwards to whichever scroller was created; the other field stays null.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class ScrollerCompat {

	final TouchImageView imageView;
	boolean usingLegacy;
	Scroller scroller;
	OverScroller overScroller;

	public ScrollerCompat(TouchImageView tweak, Context context) {
		super();
		this.imageView = tweak;
		// OverScroller arrived in API level 9 (GINGERBREAD), so older devices fall back to
		// Scroller. The TargetApi annotation marks the OverScroller use as covered by this check.
		if (Build.VERSION.SDK_INT < 9) {
			usingLegacy = true;
			scroller = new Scroller(context);
		} else {
			usingLegacy = false;
			overScroller = new OverScroller(context);
		}
	}

	public void fling(int startX, int startY, int velocityX, int velocityY,
			int minX, int maxX, int minY, int maxY) {
		if (usingLegacy)
			scroller.fling(startX, startY, velocityX, velocityY, minX, maxX,
					minY, maxY);
		else
			overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX,
					minY, maxY);
	}

	public void forceFinished(boolean finished) {
		if (usingLegacy)
			scroller.forceFinished(finished);
		else
			overScroller.forceFinished(finished);
	}

	public boolean isFinished() {
		if (usingLegacy)
			return scroller.isFinished();
		else
			return overScroller.isFinished();
	}

	/**
	 * Returns true while the animation is still running, after updating the position that getCurrX
	 * and getCurrY report.
	 */
	public boolean computeScrollOffset() {
		if (usingLegacy)
			return scroller.computeScrollOffset();
		else {
			return overScroller.computeScrollOffset();
		}
	}

	public int getCurrX() {
		if (usingLegacy)
			return scroller.getCurrX();
		else
			return overScroller.getCurrX();
	}

	public int getCurrY() {
		if (usingLegacy)
			return scroller.getCurrY();
		else
			return overScroller.getCurrY();
	}
}
