package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;

/**
 * Opens the text color grid. It highlights textColorButton, resets the other buttons, hides the
 * keyboard and every other panel, then shows colorPalette.
 */
class StickerTabListener2 implements View.OnClickListener {
    final Photokinldecollage19 activity;

    StickerTabListener2(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden first so that colorPalette is the only open panel.
        Photokinldecollage19.hideKeyboardFor(activity, activity.pictureEditView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorPalette.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.textShadowColorPalette.setVisibility(View.GONE);
        activity.frameListLayout.setVisibility(View.GONE);
        activity.backColorContainer.setVisibility(View.GONE);
        // A new ColorAdapter2 over EditModeConstants.colors is built and attached on every
        // click. It replaces any earlier adapter.
        activity.colorAdapter = new ColorAdapter2(activity, R.layout.kindlelayout43, EditModeConstants.colors, activity);
        activity.colorPalette.setAdapter(activity.colorAdapter);
    }
}
