package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.BackgroundAdapter;

/**
 * Background tab: highlights backgroundButton, resets the other tab buttons and hides the
 * keyboard.
 */
class ShowBackgroundTabListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    ShowBackgroundTabListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backgroundButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.fontButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.stickerButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.alignButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage6.hideKeyboardFor(collage, collage.textInput);
        // 0 is View.VISIBLE and 8 is View.GONE. Only backgroundGrid is shown.
        collage.backgroundGrid.setVisibility(0);
        collage.fontGrid.setVisibility(8);
        collage.stickerGrid.setVisibility(8);
        collage.colorGrid.setVisibility(8);
        collage.stickerPanel.setVisibility(8);
        collage.colorPanel.setVisibility(8);
        // Unlike the other tabs, this one uses collage.backgroundItems and the kindlelayout40 row
        // layout.
        collage.backgroundAdapter = new BackgroundAdapter(collage, R.layout.kindlelayout40, collage.backgroundItems, collage);
        collage.backgroundGrid.setAdapter(collage.backgroundAdapter);
    }
}
