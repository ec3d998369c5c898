/*
 * Drives StickerView with hand-built touch events and records each listener callback, tagging the
 * stickers by their drawable's level. One test adds two stickers, drags the first, and pinches and
 * turns the second. It then deletes the first and flips the second through their corner icons,
 * sends a tap that misses them through to the picture in the view, and makes a double click.
 * Finally it draws the locked view into a bitmap. The other test checks that a TextSticker takes
 * its drawable's size and centres its text.
 */
package com.aldevel.Glass.Photo.Frame.stickerlibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.aldevel.Glass.Photo.Frame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The sticker rules the editors rest on: add two, drag, pinch, delete one, flip the other. */
@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Event clock in ms; each event moves it forward, so timestamps keep rising.
     */
    private long time = 1000;

    private final StickerEventListener recorder = new StickerEventListener() {
        // The level set in sticker() is the tag: 1 for the first sticker, 2 for the second.
        public void onStickerClick(Sticker s) { events.add("click " + s.getDrawable().getLevel()); }
        public void onStickerDelete(Sticker s) { events.add("delete " + s.getDrawable().getLevel()); }
        public void onStickerFlip(Sticker s) { events.add("flip " + s.getDrawable().getLevel()); }
        public void onStickerZoom(Sticker s) { events.add("zoom " + s.getDrawable().getLevel()); }
        public void onStickerDrag(Sticker s) { events.add("drag " + s.getDrawable().getLevel()); }
        public void onStickerDoubleClick(Sticker s) { events.add("double " + s.getDrawable().getLevel()); }
    };

    /**
     * Pointers come as x, y pairs, and each event's down time equals its own event time.
     */
    private MotionEvent event(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Each event is 20 ms after the last, close enough for two taps in a row to count as a
        // double click.
        time += 20;
        return MotionEvent.obtain(time, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private void tap(View view, float x, float y) {
        // The extra second before a tap keeps it apart from the previous one, so only the
        // deliberate pair at the end makes a double click.
        time += 1000;
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y));
    }

    private DrawableSticker sticker(Activity activity, int id, int tag) {
        DrawableSticker sticker = new DrawableSticker(activity.getResources().getDrawable(id));
        sticker.getDrawable().setLevel(tag);
        return sticker;
    }

    @Test
    public void twoStickersDraggedPinchedOneDeletedOtherFlipped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StickerView view = new StickerView(activity);
        // The editors put their picture inside the sticker view: a tap beside the stickers is its.
        View picture = new View(activity);
        final int[] pictureClicks = {0};
        picture.setOnClickListener(v -> pictureClicks[0]++);
        // The picture fills the 400 by 400 view, under the stickers.
        view.addView(picture, new ViewGroup.LayoutParams(400, 400));
        activity.setContentView(view, new ViewGroup.LayoutParams(400, 400));
        shadowOf(Looper.getMainLooper()).idle();
        view.setLocked(false);
        view.setConstrained(true);
        view.setOnStickerOperationListener(recorder);

        // 120 px placeholders come in centred at half the view: 200 px across.
        DrawableSticker first = sticker(activity, R.drawable.stickerset1_01, 1);
        view.addSticker(first);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 200, 200));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 150, 200));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 200));
        // Dragging from the centre at x 200 to x 100 moves the sticker's centre by the same 100
        // px.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 100, 200));
        PointF center = first.getMappedCenter();
        assertEquals(100, center.x, 0.01);
        assertEquals(200, center.y, 0.01);

        // Two fingers on the second sticker: spread from 40 to 48 px apart, turned by 30 degrees.
        DrawableSticker second = sticker(activity, R.drawable.stickerset2_01, 2);
        view.addSticker(second);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 180, 200));
        // The second finger goes down at 220, so the fingers start 40 px apart on one line.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 180, 200, 220, 200));
        // The moved points differ by dx 41.56 and dy 24: a gap of about 48, at an angle of atan(24
        // / 41.56), about 30 degrees, so the sticker scales by 48 / 40 = 1.2.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 179.22f, 188, 220.78f, 212));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 179.22f, 188, 220.78f, 212));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 179.22f, 188));
        float[] corners = second.getMappedCorners();
        // The edge from corner 0 to corner 1 grows from 200 to 200 * 1.2 = 240 px.
        assertEquals(240, Math.hypot(corners[2] - corners[0], corners[3] - corners[1]), 0.5);
        assertEquals(30, second.getRotationAngle(), 0.5);

        // Select the first sticker where only it lies, then its delete icon (top left corner).
        tap(view, 30, 200);
        tap(view, 2, 102);

        // Select the second, then its flip icon (top right corner).
        tap(view, 200, 200);
        // The corners are read again because the sticker has turned; the flip icon sits at the
        // mapped top right one.
        corners = second.getMappedCorners();
        tap(view, corners[2], corners[3]);
        assertTrue(second.isFlipped());

        // Inside the turned, flipped sticker's bounding box but outside the sticker: the picture's.
        tap(view, 200, 360);
        // The picture's click runs once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pictureClicks[0]);

        // Two quick taps on the sticker: a click each, and a double click.
        tap(view, 200, 200);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 200, 200));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 200, 200));

        // Taps that select a sticker log a click; taps on an icon log delete or flip instead; the
        // miss logs nothing; the last pair logs two clicks and a double.
        assertEquals("[drag 1, zoom 2, click 1, delete 1, click 2, flip 2, click 2, click 2, double 2]", events.toString());

        // Saved as the editors save it: locked, drawn into a bitmap. The deleted one is gone.
        view.setLocked(true);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // 0 is fully transparent: the deleted sticker draws nothing where it lay, and the picture
        // view draws no background.
        assertEquals(0, bitmap.getPixel(20, 200));
        Bitmap art = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        second.getDrawable().draw(new Canvas(art));
        // The view's centre shows the second sticker's art as it appears at the art's own centre.
        assertEquals(art.getPixel(60, 60), bitmap.getPixel(200, 200));
    }

    @Test
    public void textStickerTakesItsDrawablesSizeAndDrawsItsTextCentred() {
        BitmapDrawable background = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888));
        TextSticker sticker = new TextSticker(background, "Hi");
        // The sticker's size is the drawable's intrinsic 200 by 80.
        assertEquals(background.getIntrinsicWidth(), sticker.getWidth());
        assertEquals(background.getIntrinsicHeight(), sticker.getHeight());

        // The background bitmap is transparent, so every non-zero pixel drawn is text.
        Bitmap bitmap = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(bitmap));
        int left = bitmap.getWidth();
        int right = -1;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        assertTrue(right >= 0);
        // (left + right + 1) / 2 is the middle of the columns the text covers; it must lie within
        // 3 px of 100, half of 200.
        assertEquals(bitmap.getWidth() / 2f, (left + right + 1) / 2f, 3);
    }
}
