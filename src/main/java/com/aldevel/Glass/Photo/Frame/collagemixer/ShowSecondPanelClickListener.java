/*
 * Switches the text dialog to the panel for shadowColorButton. That button is marked and the
 * keyboard hides. shadowColorGrid and backColorLayout show, while fontGrid, colorGrid, stickerGrid
 * and outlineBackColorLayout hide. shadowColorGrid is filled from EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;

class ShowSecondPanelClickListener implements View.OnClickListener {
    final Photokinldecollage32 activity;

    ShowSecondPanelClickListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // shadowColorButton alone gets the pressed color; the other six buttons get the normal
        // selector.
        activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage32.hideKeyboardFor(activity, activity.textStickerView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.outlineBackColorLayout.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.VISIBLE);
        // Each click builds a new ColorAdapter, keeps it in backColorGridAdapter and attaches it
        // to shadowColorGrid. The activity goes in as both the context and the last argument.
        activity.backColorGridAdapter = new ColorAdapter(activity, R.layout.kindlelayout43, EditModeConstants.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.backColorGridAdapter);
    }
}
