/*
 * Switches the text editor to the panel tied to textColorButton. That button gets the pressed
 * colour and the keyboard is hidden. colorGrid is the only panel left visible, with both layouts
 * hidden. colorGrid is then filled with a new ColorAdapter over EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.ColorAdapter;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;

class ShowThirdTabClickListener implements View.OnClickListener
{
    final Photokinldecollage24 activity;

    ShowThirdTabClickListener(Photokinldecollage24 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // All seven buttons are set on every click; textColorButton alone gets the pressed colour.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage24.hideKeyboardFor(activity, activity.textPreview);
        // Setting all six panels on every click keeps exactly one grid, colorGrid, on screen.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.outlineColorLayout.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        // A fresh ColorAdapter is built on each click and stored in textureAdapter, replacing the
        // previous one; the activity is passed as context and again as the last argument.
        activity.textureAdapter = new ColorAdapter(activity,
                R.layout.kindlelayout43, EditModeConstants.colors, activity);
        activity.colorGrid.setAdapter(activity.textureAdapter);
    }
}
