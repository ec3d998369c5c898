/*
 * Checks that a tap on a palette cell reaches that palette's listener callback, with the sentinel
 * colours for the special cells. Each adapter builds its own cell and the test clicks the cell's
 * first child.
 */
package com.aldevel.Glass.Photo.Frame.stickerlibs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The text dialog's colour tools: the palettes' taps. */
@RunWith(RobolectricTestRunner.class)
public class StickerColourTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * The prefixes follow the role each callback plays in the text dialog, which differs from some
     * of the names: onFrameSelected is logged as background and onBackgroundSelected as shadow.
     */
    private final StickerSelectionListener recorder = new StickerSelectionListener() {
        public void onColorSelected(int c) { calls.add("text " + Integer.toHexString(c)); }
        public void onFontSelected(Object font) { calls.add("font " + font); }
        public void onDrawableSelected(int id) { calls.add("drawable " + id); }
        public void onFrameSelected(int c) { calls.add("background " + Integer.toHexString(c)); }
        public void onBackgroundSelected(int c) { calls.add("shadow " + Integer.toHexString(c)); }
    };

    /**
     * Builds a fresh cell and clicks its first child, the tappable swatch.
     */
    private void tapCell(android.widget.BaseAdapter adapter, GridView grid, int position) {
        ViewGroup cell = (ViewGroup) adapter.getView(position, null, grid);
        cell.getChildAt(0).performClick();
    }

    @Test
    public void paletteTapsReachTheirCallbacksWithTheSentinels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The grid serves only as the parent for getView and is never laid out.
        GridView grid = new GridView(activity);
        int[] colors = EditModeConstants.colors;

        // Text colour: cell 0 is the picker (#123123). Background: cell 0 "none" (#123123), cell
        // 1 the picker (#f2f1f0). Shadow: any swatch gives its own colour.
        tapCell(new ColorAdapter2(activity, 0, colors, recorder), grid, 0);
        tapCell(new StickerGridAdapter(activity, 0, colors, recorder), grid, 1);
        tapCell(new ColorAdapter(activity, 0, colors, recorder), grid, 6);

        // toHexString prints the full ARGB word, so the opaque sentinel 0xff123123 reads ff123123.
        assertEquals("[text ff123123, background fff2f1f0, shadow " + Integer.toHexString(colors[6]) + "]", calls.toString());
    }
}
