/*
 * Shows the second sticker set in the editor's mode selector by handing
 * EditModeConstants.secondStickerSet to its setDrawableIds.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

class OptionBClickListener implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    OptionBClickListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.modeSelector.setDrawableIds(EditModeConstants.secondStickerSet);
    }
}
