package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;

/**
 * Click handler that highlights textStylesButton, hides the keyboard and leaves textFontGrid as the only
 * visible panel.
 */
class ImageTabListener implements View.OnClickListener {

    final Photokinldecollage49 activity;

    ImageTabListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textStylesButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage49.hideKeyboard(this.activity, this.activity.textStickerView);
        // Of the panels here, only textFontGrid stays shown.
        this.activity.textFontGrid.setVisibility(View.VISIBLE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.outlineBackColorLayout.setVisibility(View.GONE);
        this.activity.backColorLayout.setVisibility(View.GONE);
        // Every tap builds a new FontAdapter over fontAssetPaths, which replaces the previous one.
        this.activity.textFontAdapter = new FontAdapter(this.activity, R.layout.kindlelayout40, this.activity.fontAssetPaths, this.activity);
        this.activity.textFontGrid.setAdapter(this.activity.textFontAdapter);
    }
}
