/*
 * Receives a colour from the picker and saves it in preferences. The flag collage.isBackColorPick
 * chooses between two keys. Only the "color_1" path also makes the colour the collage draw colour.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage6 collage;
    private final SharedPreferences preferences;

    DrawColorListener4(Photokinldecollage6 photokinldecollage, SharedPreferences sharedPreferences) {
        collage = photokinldecollage;
        preferences = sharedPreferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        SharedPreferences.Editor editor;
        // When isBackColorPick is set, the colour is saved only under "color_2" and the method
        // returns without touching collageView.
        if (collage.isBackColorPick) {
            editor = preferences.edit();
            editor.putInt("color_2", i);
            editor.commit();
            return;
        }
        editor = preferences.edit();
        editor.putInt("color_1", i);
        // commit() writes the preference synchronously before the draw colour is applied.
        editor.commit();
        collage.collageView.setDrawColor(i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
