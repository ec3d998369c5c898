/*
 * Like the other three frame listeners, a click sets the static Photokinldeeditor2.selectedIndex
 * to 1 and loads kindlelandscap_2 into the editor's photoView.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

class FrameTwoClickListener2 implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    FrameTwoClickListener2(final Photokinldeeditor2 editor) {
            this.editor = editor;
    }

    @Override
    public void onClick(View v) {

            Photokinldeeditor2.selectedIndex = 1;
            editor.photoView.setImageResource(R.drawable.kindlelandscap_2);

    }}
