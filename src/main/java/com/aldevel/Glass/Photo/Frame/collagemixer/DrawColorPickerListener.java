/*
 * Saves a picked drawing color to shared preferences under a key chosen by the activity's
 * useSecondColor flag. Only the first color, saved as color_1, is also applied to collageView at
 * once. color_2 is only stored.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage19 activity;
    private final SharedPreferences preferences;

    DrawColorPickerListener(Photokinldecollage19 activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPicker, int color1) {
        if (this.activity.useSecondColor) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color1);
            // commit writes synchronously, so the value is persisted before onOk returns.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_1", color1);
            editor.commit();
            this.activity.collageView.setDrawColor(color1);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPicker) {
    }
}
