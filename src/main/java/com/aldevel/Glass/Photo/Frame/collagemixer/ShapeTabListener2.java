/*
 * Opens the font tab of the text toolbar. It highlights styleButton, resets the other six buttons
 * and hides the keyboard for pictureEditView. It then shows fontGrid, hides the other five panels
 * and attaches a FontAdapter over the activity's fontAssetPaths.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;

class ShapeTabListener2 implements View.OnClickListener {
    final Photokinldecollage19 activity;
    ShapeTabListener2(Photokinldecollage19 activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Exactly one toolbar button gets the pressed color txttlberbackprsds; all the others use
        // the selector drawable.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.styleButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage19.hideKeyboardFor(activity, activity.pictureEditView);
        // fontGrid is the only panel made visible. The five setVisibility calls that follow must
        // cover every other panel, or two panels can show at once.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorPalette.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.textShadowColorPalette.setVisibility(View.GONE);
        activity.frameListLayout.setVisibility(View.GONE);
        activity.backColorContainer.setVisibility(View.GONE);
        // A new FontAdapter is built on every click and stored in activity.fontAdapter, replacing
        // the earlier one. The activity is passed both as context and as the fourth argument.
        activity.fontAdapter = new FontAdapter(activity, R.layout.kindlelayout40, activity.fontAssetPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
