/*
 * Switches the text editor of Photokinldecollage12 to its text-colour tab. It highlights
 * textColorButton, resets the other tab buttons and hides the keyboard. It then leaves colorGrid
 * as the only visible grid or panel and fills it with a fresh ColorAdapter2 over
 * EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;

class GridTabClickListener implements View.OnClickListener {
        final Photokinldecollage12 activity;

        GridTabClickListener(Photokinldecollage12 ganecollagedmixer) {
            this.activity = ganecollagedmixer;
        }

        @Override
        public void onClick(View v) {
            // All seven buttons are repainted rather than just the previously active one, so the
            // old highlight is cleared without tracking which tab was open.
            this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
            this.activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
            this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
            Photokinldecollage12.hideKeyboardFor(this.activity, this.activity.textEditView);
            // The font, background and shadow grids and both background panels are hidden, so only
            // the colour grid is left on screen for this tab.
            this.activity.fontGrid.setVisibility(View.GONE);
            this.activity.colorGrid.setVisibility(View.VISIBLE);
            this.activity.backColorGrid.setVisibility(View.GONE);
            this.activity.shadowColorGrid.setVisibility(View.GONE);
            this.activity.backColorContainer.setVisibility(View.GONE);
            this.activity.backColorLayout.setVisibility(View.GONE);
            // A new adapter is built on every tap and stored on the activity, replacing the
            // previous one; the activity is passed both as the context and as the fourth argument.
            this.activity.textColorAdapter = new ColorAdapter2(this.activity, R.layout.kindlelayout43, EditModeConstants.colors, activity);
            this.activity.colorGrid.setAdapter(this.activity.textColorAdapter);
        }
    }
