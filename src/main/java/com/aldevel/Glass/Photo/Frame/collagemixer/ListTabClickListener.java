/*
 * Switches the text editor of Photokinldecollage49 to its shadow-colour tab. shadowColorButton is
 * highlighted, the other buttons are reset and the keyboard is hidden. shadowColorGrid and
 * backColorLayout are shown while the other grids and outlineBackColorLayout are hidden, and the
 * grid gets a new ColorAdapter over EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;

class ListTabClickListener implements View.OnClickListener {
        final Photokinldecollage49 activity;
        ListTabClickListener(Photokinldecollage49 ganecollagedmixer) {
            this.activity = ganecollagedmixer;
        }

        @Override
        public void onClick(View v) {
            this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            // Only shadowColorButton takes the highlight colour; repainting all seven buttons
            // clears whichever tab was active before without tracking it.
            this.activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
            this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
            Photokinldecollage49.hideKeyboard(this.activity, this.activity.textStickerView);
            this.activity.textFontGrid.setVisibility(View.GONE);
            this.activity.textColorGrid.setVisibility(View.GONE);
            this.activity.backColorGrid.setVisibility(View.GONE);
            this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
            this.activity.outlineBackColorLayout.setVisibility(View.GONE);
            // backColorLayout is shown here while RecyclerTabClickListener hides it and shows
            // outlineBackColorLayout instead, so each colour tab exposes a different panel beside
            // its grid.
            this.activity.backColorLayout.setVisibility(View.VISIBLE);
            this.activity.shadowColorAdapter = new ColorAdapter(this.activity, R.layout.kindlelayout43, EditModeConstants.colors, activity);
            this.activity.shadowColorGrid.setAdapter(this.activity.shadowColorAdapter);
        }
    }
