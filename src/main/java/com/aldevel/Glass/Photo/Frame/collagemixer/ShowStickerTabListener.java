package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;

/**
 * Shadow colour tab: highlights shadowColorButton, resets the other tab buttons and hides the keyboard.
 */
class ShowStickerTabListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    ShowStickerTabListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage6.hideKeyboardFor(collage, collage.textEditView);
        // Only shadowColorGrid and colorLayout end up visible.
        collage.fontGrid.setVisibility(View.GONE);
        collage.colorGrid.setVisibility(View.GONE);
        collage.backColorGrid.setVisibility(View.GONE);
        collage.shadowColorGrid.setVisibility(View.VISIBLE);
        collage.backColorLayout.setVisibility(View.GONE);
        collage.colorLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click. It uses the same row layout and colours as the
        // text colour and background tabs.
        collage.shadowAdapter = new ColorAdapter(collage, R.layout.kindlelayout43, EditModeConstants.colors, collage);
        collage.shadowColorGrid.setAdapter(collage.shadowAdapter);
    }
}
