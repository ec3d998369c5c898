/*
 * Switches the text dialog to its text background tab. backTextColorButton is marked as selected
 * and the keyboard is hidden. Only backColorGrid and its panel backColorLayout are shown.
 * backColorGrid then gets a StickerGridAdapter over EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;

/**
 * Text background tab: highlights backTextColorButton, resets the other tab buttons and hides the keyboard.
 */
class ShowLayoutTabListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    ShowLayoutTabListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Of the seven buttons only backTextColorButton gets the txttlberbackprsds colour;
        // resetting the shadow button first has no effect on the result.
        collage.backTextColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden for textEditView before the grids change.
        Photokinldecollage6.hideKeyboardFor(collage, collage.textEditView);
        // Only backColorGrid and backColorLayout end up visible.
        collage.fontGrid.setVisibility(View.GONE);
        collage.colorGrid.setVisibility(View.GONE);
        collage.backColorGrid.setVisibility(View.VISIBLE);
        collage.shadowColorGrid.setVisibility(View.GONE);
        // backColorLayout is shown, while colorLayout stays hidden; the shadow tab shows
        // colorLayout instead.
        collage.backColorLayout.setVisibility(View.VISIBLE);
        collage.colorLayout.setVisibility(View.GONE);
        // Every click builds a fresh adapter and replaces the one held in collage.colorPalette.
        collage.colorPalette = new StickerGridAdapter(collage, R.layout.kindlelayout43, EditModeConstants.colors, collage);
        // The text colour tab hands the same kindlelayout43 layout and colour list to
        // ColorAdapter2, while this tab uses a StickerGridAdapter.
        collage.backColorGrid.setAdapter(collage.colorPalette);
    }
}
