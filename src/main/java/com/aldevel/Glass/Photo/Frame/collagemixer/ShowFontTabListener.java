package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;

/**
 * Text colour tab: highlights textColorButton, resets the other tab buttons and hides the keyboard.
 */
class ShowFontTabListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    ShowFontTabListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage6.hideKeyboardFor(collage, collage.textEditView);
        // Only colorGrid is shown, and both panels are
        // hidden.
        collage.fontGrid.setVisibility(View.GONE);
        collage.colorGrid.setVisibility(View.VISIBLE);
        collage.backColorGrid.setVisibility(View.GONE);
        collage.shadowColorGrid.setVisibility(View.GONE);
        collage.backColorLayout.setVisibility(View.GONE);
        collage.colorLayout.setVisibility(View.GONE);
        // Every click builds a fresh adapter and replaces the one held in collage.colorAdapter.
        collage.colorAdapter = new ColorAdapter2(collage, R.layout.kindlelayout43, EditModeConstants.colors, collage);
        collage.colorGrid.setAdapter(collage.colorAdapter);
    }
}
