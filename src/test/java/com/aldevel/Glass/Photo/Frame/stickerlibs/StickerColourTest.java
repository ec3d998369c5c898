package com.aldevel.Glass.Photo.Frame.stickerlibs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import yuku.ambilwarna.AmbilWarnaDialog;

/** The text dialog's colour tools: the palettes' taps and the colour picker. */
@RunWith(RobolectricTestRunner.class)
public class StickerColourTest {

    private final List<String> calls = new ArrayList<>();

    private final StickerSelectionListener recorder = new StickerSelectionListener() {
        public void onColorSelected(int c) { calls.add("text " + Integer.toHexString(c)); }
        public void onFontSelected(Object font) { calls.add("font " + font); }
        public void onDrawableSelected(int id) { calls.add("drawable " + id); }
        public void onFrameSelected(int c) { calls.add("background " + Integer.toHexString(c)); }
        public void onBackgroundSelected(int c) { calls.add("shadow " + Integer.toHexString(c)); }
    };

    private void tapCell(android.widget.BaseAdapter adapter, GridView grid, int position) {
        ViewGroup cell = (ViewGroup) adapter.getView(position, null, grid);
        cell.getChildAt(0).performClick();
    }

    @Test
    public void paletteTapsReachTheirCallbacksWithTheSentinels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GridView grid = new GridView(activity);
        int[] colors = EditModeConstants.colors;

        // Text colour: cell 0 is the picker (#123123). Background: cell 0 "none" (#123123), cell
        // 1 the picker (#f2f1f0). Shadow: any swatch gives its own colour.
        tapCell(new ColorAdapter2(activity, 0, colors, recorder), grid, 0);
        tapCell(new StickerGridAdapter(activity, 0, colors, recorder), grid, 1);
        tapCell(new ColorAdapter(activity, 0, colors, recorder), grid, 6);

        assertEquals("[text ff123123, background fff2f1f0, shadow " + Integer.toHexString(colors[6]) + "]", calls.toString());
        assertEquals(Color.parseColor("#123123"), colors[0]);
        assertEquals(Color.parseColor("#f2f1f0"), colors[1]);
    }

    @Test
    public void colourChosenInThePickerReachesItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] chosen = {0, 0};
        AmbilWarnaDialog picker = new AmbilWarnaDialog(activity, Color.RED, true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            public void onCancel(AmbilWarnaDialog dialog) { chosen[1]++; }
            public void onOk(AmbilWarnaDialog dialog, int color) { chosen[0] = color; }
        });
        picker.show();
        AlertDialog dialog = picker.getDialog();

        // Bars: hue, saturation, value, alpha. Hue 240 from red gives blue; alpha half.
        List<SeekBar> bars = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), bars);
        bars.get(0).setProgress(240);
        bars.get(3).setProgress(128);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.argb(128, 0, 0, 255), chosen[0]);

        picker.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chosen[1]);
    }

    private static void collect(View view, List<SeekBar> bars) {
        if (view instanceof SeekBar) {
            bars.add((SeekBar) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), bars);
            }
        }
    }
}
