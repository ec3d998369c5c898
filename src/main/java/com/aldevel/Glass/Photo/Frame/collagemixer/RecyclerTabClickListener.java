/*
 * Resets the text editor tabs, hides the keyboard and loads a fresh StickerGridAdapter over
 * EditModeConstants.colors into backColorGrid when its tab button is tapped.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;

/**
 * Switches the text editor to its background-colour tab on Photokinldecollage49. Only
 * backTextColorButton is highlighted, and only backColorGrid and outlineBackColorLayout stay
 * visible.
 */
class RecyclerTabClickListener implements View.OnClickListener {
        final Photokinldecollage49 activity;
        RecyclerTabClickListener(Photokinldecollage49 ganecollagedmixer) {
            this.activity = ganecollagedmixer;
        }

        @Override
        public void onClick(View v) {
            // Repainting all seven buttons, not only the previous one, means the tab state needs
            // no tracking: the last listener to run decides which button carries the highlight.
            this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.backTextColorButton.setBackgroundResource(R.color.txttlberbackprsds);
            this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
            // The keyboard is hidden through the static helper on Photokinldecollage49 using
            // textStickerView, so a keyboard opened for typing closes when this colour tab opens.
            Photokinldecollage49.hideKeyboard(this.activity, this.activity.textStickerView);
            this.activity.textFontGrid.setVisibility(View.GONE);
            this.activity.textColorGrid.setVisibility(View.GONE);
            this.activity.backColorGrid.setVisibility(View.VISIBLE);
            this.activity.shadowColorGrid.setVisibility(View.GONE);
            this.activity.outlineBackColorLayout.setVisibility(View.VISIBLE);
            this.activity.backColorLayout.setVisibility(View.GONE);
            // A new adapter replaces backColorAdapter on every tap, so whatever the previous
            // adapter held is dropped; the activity is passed both as the context and as the last
            // argument.
            this.activity.backColorAdapter = new StickerGridAdapter(this.activity, R.layout.kindlelayout43, EditModeConstants.colors, activity);
            this.activity.backColorGrid.setAdapter(this.activity.backColorAdapter);
        }
    }
