/*
 * Color picker callback that saves the picked drawing color to SharedPreferences, choosing the key
 * by activity.useSecondaryColor.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences preferences;
    final Photokinldecollage32 activity;

    DrawColorPickedListener(Photokinldecollage32 photokinldecollage32, SharedPreferences sharedPreferences) {
        activity = photokinldecollage32;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {

        // In secondary mode the color is only saved under color_2, and photoCanvas keeps its
        // current draw color.
        if (activity.useSecondaryColor) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putInt("color_2", color);
            edit.commit();
            return;
        }
        SharedPreferences.Editor edit2 = this.preferences.edit();
        edit2.putInt("color_1", color);
        // commit writes synchronously, so color_1 is stored before setDrawColor applies the color
        // to photoCanvas.
        edit2.commit();
        activity.photoCanvas.setDrawColor(color);
    }
}
