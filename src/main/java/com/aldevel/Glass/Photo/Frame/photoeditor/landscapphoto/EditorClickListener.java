/*
 * Click listener that passes every click to showOverwriteDialog on the Photokinldeeditor2 given at
 * construction.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

class EditorClickListener implements View.OnClickListener {

    final Photokinldeeditor2 editor;

    EditorClickListener(final Photokinldeeditor2 editor) {
            this.editor = editor;
    }

    @Override
    public void onClick(View v) {

            editor.showOverwriteDialog();

    }
}
