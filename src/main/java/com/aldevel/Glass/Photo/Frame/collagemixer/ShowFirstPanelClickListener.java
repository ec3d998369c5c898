/*
 * Switches the text dialog to the panel for backTextColorButton. That button is marked, the
 * keyboard hides, and stickerGrid and outlineBackColorLayout show. fontGrid, colorGrid,
 * shadowColorGrid and backColorLayout hide, and stickerGrid is filled from
 * EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;

class ShowFirstPanelClickListener implements View.OnClickListener {
    final Photokinldecollage32 activity;

    ShowFirstPanelClickListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // This is the only button of the seven given the pressed color; the rest get the normal
        // selector.
        activity.backTextColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage32.hideKeyboardFor(activity, activity.textStickerView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.outlineBackColorLayout.setVisibility(View.VISIBLE);
        activity.backColorLayout.setVisibility(View.GONE);
        // Each click builds a new StickerGridAdapter, stores it in colorGridAdapter and replaces
        // the earlier one. The activity is passed twice, as the context and as the last argument.
        activity.colorGridAdapter = new StickerGridAdapter(activity, R.layout.kindlelayout43, EditModeConstants.colors, activity);
        activity.stickerGrid.setAdapter(activity.colorGridAdapter);
    }
}
