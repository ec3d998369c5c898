/*
 * Toggles the main editor panel on click once a layer is selected, and shows the counter hint
 * while the tutorial is at step 2.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.R;

class ToggleViewClickListener implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    ToggleViewClickListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // With no selected photoImage, a toast is shown and both panels are left as they are.
        if (Photokinldeeditor2.photoImage == null) {
            Toast.makeText(editor.getApplicationContext(), this.editor.getResources().getString(R.string.strngviewfirst).toString(), Toast.LENGTH_LONG).show();
        } else if (Photokinldeeditor2.mainLayoutHidden) {
            Photokinldeeditor2.mainLayout.setVisibility(View.VISIBLE);
            Photokinldeeditor2.mainLayoutHidden = false;
            Photokinldeeditor2.backLayout.setVisibility(View.GONE);
            Photokinldeeditor2.backLayoutHidden = true;
        } else {
            Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
            Photokinldeeditor2.mainLayoutHidden = true;
        }

        // This check runs whichever branch was taken above; a missing key reads as 9 and skips it.
        if (Photokinldeeditor2.preferences.getInt("tut", 9) == 2) {
            Photokinldeeditor2.counterText.setVisibility(View.VISIBLE);
        }
    }
}
