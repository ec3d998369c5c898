/*
 * Selects the keyboard tab: keyboardButton gets the pressed colour, the other six buttons the
 * unselected background, and the soft keyboard is toggled through InputMethodManager. Unlike the
 * panel tabs, it changes no panel visibility and builds no adapter.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Glass.Photo.Frame.R;

class ShowKeyboardClickListener implements View.OnClickListener
{
    final Photokinldecollage24 activity;

    ShowKeyboardClickListener(Photokinldecollage24 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Only keyboardButton gets the pressed colour here; the other six are reset.
        activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // toggleSoftInput flips the keyboard's current state instead of forcing it open, so a
        // click while the keyboard is already up can hide it.
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS,
                InputMethodManager.SHOW_IMPLICIT);
    }
}
