/*
 * Switches the text editor to the panel tied to backColorButton. That button gets the pressed
 * colour and the other six the unselected background, and the keyboard is hidden. backColorGrid
 * and outlineColorLayout are shown while the other four panels are hidden. backColorGrid is then
 * filled with a new ThumbnailAdapter over EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.ThumbnailAdapter;

class ShowFirstTabClickListener implements View.OnClickListener
{
    final Photokinldecollage24 activity;

    ShowFirstTabClickListener(Photokinldecollage24 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // All seven buttons are set on every click, so only one looks selected whichever tab was
        // active before.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage24.hideKeyboardFor(activity, activity.textPreview);
        // All six panels get a visibility on each click, so the result does not depend on which
        // panel was open.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.outlineColorLayout.setVisibility(View.VISIBLE);
        activity.backColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces the one in styleAdapter; the activity
        // goes in both as context and as the fourth argument.
        activity.styleAdapter = new ThumbnailAdapter(activity,
                R.layout.kindlelayout43, EditModeConstants.colors, activity);
        activity.backColorGrid.setAdapter(activity.styleAdapter);
    }
}
