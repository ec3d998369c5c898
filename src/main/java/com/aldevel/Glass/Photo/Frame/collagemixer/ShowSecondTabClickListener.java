/*
 * Switches the text editor to the panel tied to shadowColorButton. That button gets the pressed
 * colour and the keyboard is hidden. shadowColorGrid and backColorLayout are shown while the other
 * four panels are hidden. shadowColorGrid is then filled with a new ThumbnailAdapterAlt over
 * EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.ThumbnailAdapterAlt;

class ShowSecondTabClickListener implements View.OnClickListener
{
    final Photokinldecollage24 activity;

    ShowSecondTabClickListener(Photokinldecollage24 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Each click sets all seven buttons, so only shadowColorButton ends up with the pressed
        // colour.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage24.hideKeyboardFor(activity, activity.textPreview);
        // All six panels are set, so the previous tab's panel is always hidden.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.outlineColorLayout.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.VISIBLE);
        // A new adapter replaces colorAdapter on every click; it uses the same layout and colour
        // list as the first tab's grid but a different adapter class.
        activity.colorAdapter = new ThumbnailAdapterAlt(activity,
                R.layout.kindlelayout43, EditModeConstants.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.colorAdapter);
    }
}
