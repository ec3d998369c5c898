/*
 * Switches the text dialog to its font tab. textStylesButton gets the selected look and the
 * keyboard is hidden. All grids except fontGrid are hidden, along with both colour panels.
 * fontGrid then gets a newly built FontAdapter.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;

/**
 * Font tab: highlights textStylesButton, resets the other tab buttons and hides the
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
        // Only textStylesButton gets the txttlberbackprsds colour, while the six other buttons get
        // butnoselctores.
        collage.textStylesButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden through the static helper, given the activity and the edit view.
        Photokinldecollage6.hideKeyboardFor(collage, collage.textEditView);
        // Only fontGrid is shown.
        collage.fontGrid.setVisibility(View.VISIBLE);
        collage.colorGrid.setVisibility(View.GONE);
        collage.backColorGrid.setVisibility(View.GONE);
        collage.shadowColorGrid.setVisibility(View.GONE);
        // Both colour panels, backColorLayout and colorLayout, are hidden on this tab.
        collage.backColorLayout.setVisibility(View.GONE);
        collage.colorLayout.setVisibility(View.GONE);
        // Unlike the other tabs, this one uses collage.fontPaths and the kindlelayout40 row
        // layout.
        collage.fontAdapter = new FontAdapter(collage, R.layout.kindlelayout40, collage.fontPaths, collage);
        // Every click creates a new FontAdapter, replaces collage.fontAdapter and sets it on
        // fontGrid; collage is passed both as context and as the last argument.
        collage.fontGrid.setAdapter(collage.fontAdapter);
    }
}
