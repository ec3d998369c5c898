/*
 * Toggles the portrait editor's layer panel through static fields of Phtokindlelandscapectiro,
 * keeping each panel's hidden flag in step with its visibility so later toggles read the right
 * state.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Portrait twin of ToggleViewClickListener: opens or closes the layer panel of the touched photo.
 */
class ToggleViewClickListener2 implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    ToggleViewClickListener2(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No photo is selected until PortraitTouchListener selects a layer, so there is nothing to
        // adjust and only a message shows.
        if (Phtokindlelandscapectiro.previewView == null) {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.strngviewfirst), Toast.LENGTH_LONG).show();
        } else if (Phtokindlelandscapectiro.mainLayoutHidden) {
            // Opening the layer panel closes the add panel, just as ToggleVisibilityClickListener2
            // does the other way round.
            Phtokindlelandscapectiro.mainLayout.setVisibility(View.VISIBLE);
            Phtokindlelandscapectiro.mainLayoutHidden = false;
            Phtokindlelandscapectiro.backLayout.setVisibility(View.GONE);
            Phtokindlelandscapectiro.backLayoutHidden = true;
        } else {
            Phtokindlelandscapectiro.mainLayout.setVisibility(View.GONE);
            Phtokindlelandscapectiro.mainLayoutHidden = true;
        }
        // The default of 9 means a missing tutorial key never counts as step 2.
        if (Phtokindlelandscapectiro.defaultPrefs.getInt("tut", 9) == 2) {
            Phtokindlelandscapectiro.tutText.setVisibility(View.VISIBLE);
        }
    }
}
