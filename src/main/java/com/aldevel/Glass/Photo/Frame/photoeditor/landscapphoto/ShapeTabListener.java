/*
 * Highlights the shadow icon, hides the keyboard and shows the shadow color grid together with
 * colorPanel, filling the grid with a fresh ColorAdapter over EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;

/**
 * Switches sticker panel to show list for text shadow colors.
 */
class ShapeTabListener implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    ShapeTabListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.styleIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.colorIcon.setBackgroundResource(R.drawable.butnoselctores);
        // Here the shadow icon takes the highlight color, and the other six icons get the plain
        // selector.
        activity.shadowIcon.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backColorPanel.setVisibility(View.GONE);
        // This is the only tab listener that makes colorPanel visible; the other three grids and
        // backColorPanel are hidden.
        activity.colorPanel.setVisibility(View.VISIBLE);
        // Same item layout and color list as the text color tab but with ColorAdapter, rebuilt on
        // every click.
        activity.shadowAdapter = new ColorAdapter(activity, R.layout.kindlelayout43, EditModeConstants.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowAdapter);
    }
}
