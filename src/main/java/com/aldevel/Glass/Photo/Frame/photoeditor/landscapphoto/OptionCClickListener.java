/*
 * Shows the third sticker set in the editor's mode selector by handing
 * EditModeConstants.thirdStickerSet to its setDrawableIds.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

class OptionCClickListener implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    OptionCClickListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.modeSelector.setDrawableIds(EditModeConstants.thirdStickerSet);
    }
}
