/*
 * Makes the style icon the selected tool, hides the keyboard and shows only the font grid, backed
 * by a FontAdapter built over the activity's fontPaths.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;

/**
 * Switches sticker panel to show list for text fonts.
 */
class FrameTabListener implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    FrameTabListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The style icon is the one highlighted here; the other six get the plain selector.
        activity.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.styleIcon.setBackgroundResource(R.color.txttlberbackprsds);
        activity.colorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideKeyboard(activity, activity.textEditView);
        // Only the font grid stays visible; the three color grids and both panels are hidden so
        // one list shows at a time.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorPanel.setVisibility(View.GONE);
        activity.colorPanel.setVisibility(View.GONE);
        // Unlike the color tabs, this adapter uses the kindlelayout40 item layout and fontPaths
        // instead of EditModeConstants.colors, and is rebuilt on each click.
        activity.fontAdapter = new FontAdapter(activity, R.layout.kindlelayout40, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
