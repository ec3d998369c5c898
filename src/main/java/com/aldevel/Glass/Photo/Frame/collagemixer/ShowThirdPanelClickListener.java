/*
 * Switches the text dialog to the panel for textColorButton. That button is marked and the
 * keyboard hides. colorGrid is the only grid shown, and both outlineBackColorLayout and
 * backColorLayout are hidden. colorGrid is filled from EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;

class ShowThirdPanelClickListener implements View.OnClickListener {
    final Photokinldecollage32 activity;

    ShowThirdPanelClickListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        // textColorButton alone takes the pressed color; the other six buttons get the normal
        // selector.
        activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage32.hideKeyboardFor(activity, activity.textStickerView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.stickerGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.outlineBackColorLayout.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        // Each click builds a new ColorAdapter2, stores it in fontGridAdapter and attaches it to
        // colorGrid. The activity is passed as both the context and the last argument.
        activity.fontGridAdapter = new ColorAdapter2(activity, R.layout.kindlelayout43, EditModeConstants.colors, activity);
        activity.colorGrid.setAdapter(activity.fontGridAdapter);
    }
}
