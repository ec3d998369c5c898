/*
 * Highlights the background color icon, hides the keyboard and shows the background color grid
 * with backColorPanel, filling the grid with a fresh StickerGridAdapter over
 * EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;

/**
 * Switches sticker panel to show list for text background colors.
 */
class StickerTabListener implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    StickerTabListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.styleIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.colorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        // backColorIcon takes the highlight color; the other six icons get the plain selector.
        activity.backColorIcon.setBackgroundResource(R.color.txttlberbackprsds);
        activity.lineIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // The only tab listener that makes backColorPanel visible; colorPanel and the other three
        // grids are hidden.
        activity.backColorPanel.setVisibility(View.VISIBLE);
        activity.colorPanel.setVisibility(View.GONE);
        // StickerGridAdapter is fed EditModeConstants.colors with the kindlelayout43 item layout,
        // like the other color grids, and a new one is built per click.
        activity.backColorAdapter = new StickerGridAdapter(activity, R.layout.kindlelayout43, EditModeConstants.colors, activity);
        activity.backColorGrid.setAdapter(activity.backColorAdapter);
    }
}
