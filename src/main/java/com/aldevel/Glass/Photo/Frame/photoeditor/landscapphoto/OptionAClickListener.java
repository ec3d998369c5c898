package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Forwards a fixed mode constant to the editor's mode selector.
 */
class OptionAClickListener implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    OptionAClickListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.modeSelector.select(EditModeConstants.FIRST);
    }
}
