/*
 * Click handler for an editor dialog that closes the dialog, starts the Kindlenewclass32 screen at
 * the root of a fresh task and finishes the editor.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;

class ExitToHomeListener implements View.OnClickListener {
    private final Dialog dialog;
    final Photokinldeeditor2 editor;

    ExitToHomeListener(Photokinldeeditor2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent gobackIntent = new Intent(this.editor, Kindlenewclass32.class);
        // NEW_TASK together with CLEAR_TASK drops every activity already in the task, so the
        // started screen becomes its only entry.
        gobackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        gobackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.editor.startActivity(gobackIntent);
        this.dialog.cancel();
        this.editor.finish();
    }
}
