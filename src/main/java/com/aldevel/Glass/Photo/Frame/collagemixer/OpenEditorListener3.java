/*
 * Click handler that closes the dialog and then opens Kindlenewclass28 for the chosen photo,
 * asking for a result under request code 101.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass28;
import com.aldevel.Glass.Photo.Frame.PhotoItem;

class OpenEditorListener3 implements View.OnClickListener {

    final Photokinldecollage49 activity;

    private final Dialog dialog;

    private final Object item;

    OpenEditorListener3(Photokinldecollage49 activity, Dialog dialog, Object obj) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = obj;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Kindlenewclass28.class);
        // The item must be a PhotoItem, and its path goes in the "inputpath" extra. Any other type
        // fails the cast here.
        intent.putExtra("inputpath", ((PhotoItem) this.item).getPath());
        this.activity.startActivityForResult(intent, 101);
    }
}
