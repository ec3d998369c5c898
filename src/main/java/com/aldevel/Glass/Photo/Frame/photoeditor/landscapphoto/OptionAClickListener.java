package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Shows the first sticker set in the editor's mode selector (its sticker adapter).
 */
class OptionAClickListener implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    OptionAClickListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.modeSelector.setDrawableIds(EditModeConstants.firstStickerSet);
    }
}
