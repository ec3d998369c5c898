/*
 * Receives the result of a colour-picker dialog and saves it in shared preferences under one of
 * two keys, chosen by the owner's useSecondColor flag. Only the first colour is also applied to
 * the collage view as the drawing colour, and cancelling changes nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage12 owner;
    private final SharedPreferences preferences;

    DrawColorListener(Photokinldecollage12 activity, SharedPreferences sp) {
        owner = activity;
        preferences = sp;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // When useSecondColor is set, the colour is only saved as color_2, and the view keeps its
        // current draw colour.
        if (owner.useSecondColor) {

            // save the selected color to preferences
            SharedPreferences.Editor colorEdit = preferences.edit();
            colorEdit.putInt("color_2", color);
            // commit writes synchronously and returns only after the value is stored.
            colorEdit.commit();
        } else {
            // save the selected color to preferences
            SharedPreferences.Editor colorEdit = preferences.edit();
            colorEdit.putInt("color_1", color);
            colorEdit.commit();

            // set draw color
            owner.collageView.setDrawColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        //do nothing
    }
}
