package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;

/**
 * Click handler for Photokinldecollage12. It highlights textStyleButton, hides the keyboard and
 * leaves fontGrid as the only visible panel.
 */
class TextTabListener implements View.OnClickListener {

    final Photokinldecollage12 activity;

    TextTabListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // All seven tabs are reset before one is marked, so only textStyleButton shows the pressed
        // color.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage12.hideKeyboardFor(this.activity, this.activity.textEditView);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.backColorContainer.setVisibility(View.GONE);
        this.activity.backColorLayout.setVisibility(View.GONE);
        // Every tap builds a new FontAdapter over fontPaths, which replaces the previous adapter.
        this.activity.textFontAdapter = new FontAdapter(this.activity, R.layout.kindlelayout40, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.textFontAdapter);
    }
}
