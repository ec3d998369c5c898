/*
 * Switches the text editor to the panel tied to textStyleButton. That button gets the pressed
 * colour, the keyboard is hidden, and fontGrid is the only panel left visible. fontGrid is then
 * filled with a new FontAdapter over the activity's fontPaths.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.FontAdapter;
import com.aldevel.Glass.Photo.Frame.R;

class ShowFourthTabClickListener implements View.OnClickListener
{
    final Photokinldecollage24 activity;

    ShowFourthTabClickListener(Photokinldecollage24 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Every button is reset on each click; only textStyleButton gets the pressed colour.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage24.hideKeyboardFor(activity, activity.textPreview);
        // All six panels are set, leaving fontGrid the only visible one, with both layouts hidden.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.outlineColorLayout.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        // fontPaths is read at click time, and each click replaces layoutProvider with a fresh
        // adapter; the activity is passed as context and again as the last argument.
        activity.layoutProvider = new FontAdapter(activity,
                R.layout.kindlelayout40, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.layoutProvider);
    }
}
