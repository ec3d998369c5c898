package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.AppData;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;

/**
 * Sticker tab: highlights stickerButton, resets the other tab buttons and hides the keyboard.
 */
class ShowLayoutTabListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    ShowLayoutTabListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backgroundButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.fontButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.colorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.stickerButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.alignButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage6.hideKeyboardFor(collage, collage.textInput);
        // 8 is View.GONE and 0 is View.VISIBLE. Only stickerGrid and stickerPanel end up visible.
        collage.backgroundGrid.setVisibility(8);
        collage.fontGrid.setVisibility(8);
        collage.stickerGrid.setVisibility(0);
        collage.colorGrid.setVisibility(8);
        collage.stickerPanel.setVisibility(0);
        collage.colorPanel.setVisibility(8);
        // Every click builds a fresh adapter and replaces the one held in collage.stickerAdapter.
        collage.stickerAdapter = new StickerGridAdapter(collage, R.layout.kindlelayout43, AppData.ADAPTER_ITEMS, collage);
        collage.stickerGrid.setAdapter(collage.stickerAdapter);
    }
}
