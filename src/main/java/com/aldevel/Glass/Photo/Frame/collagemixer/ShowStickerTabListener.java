package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.AppData;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;

/**
 * Color tab: highlights colorButton, resets the other tab buttons and hides the keyboard.
 */
class ShowStickerTabListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    ShowStickerTabListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backgroundButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.fontButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.colorButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.stickerButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.alignButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage6.hideKeyboardFor(collage, collage.textInput);
        // 8 is View.GONE and 0 is View.VISIBLE. Only colorGrid and colorPanel end up visible.
        collage.backgroundGrid.setVisibility(8);
        collage.fontGrid.setVisibility(8);
        collage.stickerGrid.setVisibility(8);
        collage.colorGrid.setVisibility(0);
        collage.stickerPanel.setVisibility(8);
        collage.colorPanel.setVisibility(0);
        // A new adapter is built on every click. It uses the same row layout and items as the
        // sticker and font tabs.
        collage.colorAdapter = new ColorAdapter(collage, R.layout.kindlelayout43, AppData.ADAPTER_ITEMS, collage);
        collage.colorGrid.setAdapter(collage.colorAdapter);
    }
}
