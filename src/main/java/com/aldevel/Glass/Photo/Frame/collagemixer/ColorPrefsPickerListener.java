/*
 * Saves a color confirmed in the picker to shared preferences, choosing the key by whether the
 * owner is in sticker mode.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefsPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences prefs;
    final Photokinldecollage24 owner;

    ColorPrefsPickerListener( Photokinldecollage24 owner, SharedPreferences prefs) {
        this.owner = owner;
        this.prefs = prefs;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // In sticker mode the color is saved only under color_2 and the collage view is not
        // changed. Otherwise it goes under color_1 and also becomes the view's drawing color.
        if (this.owner.stickerMode) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putInt("color_2", color);
            // commit writes synchronously on the calling thread.
            edit.commit();
            return;
        }
        SharedPreferences.Editor edit2 = this.prefs.edit();
        edit2.putInt("color_1", color);
        edit2.commit();
        this.owner.collageView.setDrawColor(color);
    }
}
