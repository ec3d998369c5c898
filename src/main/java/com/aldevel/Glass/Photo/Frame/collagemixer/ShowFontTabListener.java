package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.AppData;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;

/**
 * Font tab: highlights fontButton, resets the other tab buttons and hides the keyboard.
 */
class ShowFontTabListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    ShowFontTabListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backgroundButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.fontButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.stickerButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.alignButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage6.hideKeyboardFor(collage, collage.textInput);
        // 8 is View.GONE and 0 is View.VISIBLE. Only fontGrid is shown, and both panels are
        // hidden.
        collage.backgroundGrid.setVisibility(8);
        collage.fontGrid.setVisibility(0);
        collage.stickerGrid.setVisibility(8);
        collage.colorGrid.setVisibility(8);
        collage.stickerPanel.setVisibility(8);
        collage.colorPanel.setVisibility(8);
        // Every click builds a fresh adapter and replaces the one held in collage.fontAdapter.
        collage.fontAdapter = new FontAdapter(collage, R.layout.kindlelayout43, AppData.ADAPTER_ITEMS, collage);
        collage.fontGrid.setAdapter(collage.fontAdapter);
    }
}
