/*
 * Makes the color icon the selected tool, hides the keyboard and shows only the text color grid,
 * filled by a fresh ColorAdapter2 over EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;

/**
 * Switches sticker panel to show list for text colors.
 */
class FontTabListener implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    FontTabListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every tab listener resets all seven icons to the butnoselctores drawable and paints its
        // own with the txttlberbackprsds color, so only one icon carries the highlight.
        activity.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.styleIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.colorIcon.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // Both panels are hidden here; the shadow tab shows colorPanel and the background tab
        // shows backColorPanel.
        activity.backColorPanel.setVisibility(View.GONE);
        activity.colorPanel.setVisibility(View.GONE);
        // A new adapter replaces the grid's previous one on each click.
        activity.colorAdapter = new ColorAdapter2(activity, R.layout.kindlelayout43, EditModeConstants.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
