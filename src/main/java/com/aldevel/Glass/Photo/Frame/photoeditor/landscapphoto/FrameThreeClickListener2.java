/*
 * Like the other three frame listeners, a click sets the static Photokinldeeditor2.selectedIndex
 * to 1 and loads the kindlelandscap_3 drawable into the editor's photoView.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

class FrameThreeClickListener2 implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    FrameThreeClickListener2(final Photokinldeeditor2 editor) {
            this.editor = editor;
    }

    @Override
    public void onClick(View v) {

            Photokinldeeditor2.selectedIndex = 1;
            editor.photoView.setImageResource(R.drawable.kindlelandscap_3);

    }}
