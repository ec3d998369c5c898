/*
 * Switches the text dialog to the font panel for textStyleButton. That button is marked and the
 * keyboard hides. Only fontGrid stays visible among the grids, and outlineBackColorLayout and
 * backColorLayout are both hidden.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;

class ShowFourthPanelClickListener implements View.OnClickListener {
    final Photokinldecollage32 activity;

    ShowFourthPanelClickListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        // textStyleButton is the only one of the seven buttons given the pressed color.
        activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage32.hideKeyboardFor(activity, activity.textStickerView);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.outlineBackColorLayout.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        // Each click builds a new FontAdapter over activity.fontPaths, stores it in
        // stickerGridAdapter and attaches it to fontGrid, so the list shows fontPaths as it is at
        // click time.
        activity.stickerGridAdapter = new FontAdapter(activity, R.layout.kindlelayout40, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.stickerGridAdapter);
    }
}
