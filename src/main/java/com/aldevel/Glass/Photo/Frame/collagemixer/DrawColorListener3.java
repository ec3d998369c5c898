package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage49 activity;

    private final SharedPreferences preferences;

    DrawColorListener3(Photokinldecollage49 activity, SharedPreferences sharedPreferences) {
        this.activity = activity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // With colorTargetSecondary set, the pick is only stored as "color_2" and collageView keeps its
        // color. Otherwise it is stored as "color_1" and applied at once.
        if (this.activity.colorTargetSecondary) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putInt("color_2", color);
            // commit() writes synchronously, so the value is persisted before onOk returns.
            edit.commit();
            return;
        }
        SharedPreferences.Editor edit2 = this.preferences.edit();
        edit2.putInt("color_1", color);
        edit2.commit();
        this.activity.collageView.setDrawColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
