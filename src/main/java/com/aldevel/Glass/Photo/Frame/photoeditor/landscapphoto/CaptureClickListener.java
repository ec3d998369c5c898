/*
 * When clicked, hides the main and back layouts through Photokinldeeditor2's static fields and
 * marks them hidden. It then snapshots the photo layout into the static previewBitmap and passes
 * captureStickerView's result to saveBitmapAsync. If a FileNotFoundException escapes, it shows a
 * short toast instead.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;

class CaptureClickListener implements View.OnClickListener {
    final Photokinldeeditor2 editor;


    CaptureClickListener(final Photokinldeeditor2 editor) {
            this.editor = editor;
    }

    @Override
    public void onClick(View v) {

            editor.stickerView.setLocked(true);
            Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
            Photokinldeeditor2.mainLayoutHidden = true;
            Photokinldeeditor2.backLayout.setVisibility(View.GONE);
            Photokinldeeditor2.backLayoutHidden = true;

            // The drawing cache has to be enabled before getDrawingCache is read, and it is
            // switched off straight after the snapshot.
            editor.photoLayout.setDrawingCacheEnabled(true);
            Photokinldeeditor2.previewBitmap = Bitmap.createBitmap(editor.photoLayout.getDrawingCache());
            editor.photoLayout.setDrawingCacheEnabled(false);
            try {
                    editor.saveBitmapAsync(editor.captureStickerView());
            } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(v.getContext(), "Could not save the image", Toast.LENGTH_SHORT).show();
            }

    }}
