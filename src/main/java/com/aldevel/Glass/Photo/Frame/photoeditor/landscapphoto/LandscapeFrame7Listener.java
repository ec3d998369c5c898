/*
 * Click handler that sets the editor's shared static selectedIndex to 1 and shows the
 * kindlelandscap_7 frame drawable in the editor's photoView.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

class LandscapeFrame7Listener implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    LandscapeFrame7Listener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        Photokinldeeditor2.selectedIndex = 1;
        this.editor.photoView.setImageResource(R.drawable.kindlelandscap_7);
    }
}
