/*
 * Closes the dialog and opens the photo editor activity on the chosen item's file, expecting a
 * result back.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass28;
import com.aldevel.Glass.Photo.Frame.PhotoItem;

class OpenEditorListener2 implements View.OnClickListener {
    /**
     * Stored as Object but cast to PhotoItem on click, so only PhotoItem values may be passed.
     */
    private final Object item;
    final Photokinldecollage24 owner;
    private final Dialog dialog;

    OpenEditorListener2(final Photokinldecollage24 owner, Dialog dialog, Object item) {
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.owner, Kindlenewclass28.class);
        // The photo's file path goes in as a String extra under inputpath, which the photo editor
        // reads.
        intent.putExtra("inputpath", ((PhotoItem) this.item).getPath());
        // Request code 101 lets the owner's result handling tell this return apart from others.
        this.owner.startActivityForResult(intent, 101);
    }
}
