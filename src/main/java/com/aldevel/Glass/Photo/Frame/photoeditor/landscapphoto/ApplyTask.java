package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.LoadingDialog;

/**
 * Reloads the scaled image behind a wait dialog, then returns it through PhotoApplication2.sharedBitmap
 * plus a path extra.
 */
class ApplyTask extends AsyncTask {
    final Photokinldeeditor7 editor;

    ApplyTask(Photokinldeeditor7 editor) {
        this.editor = editor;
    }

    @Override
    protected Object doInBackground(Object... arg0) {
        // The raw task is handed an Object[], which cannot be cast to String[]; the
        // parameters are unused.
        return applyInBackground();
    }

    @Override
    protected void onPostExecute(Object result) {
        onApplyFinished((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.editor.cutter = new LoadingDialog(this.editor);
        this.editor.cutter.setMessage("Please Wait...");
        this.editor.cutter.show();
    }

    protected Bitmap applyInBackground(String... params) {
        // Returns null; onApplyFinished reads the result from editor.scaledBitmap.
        this.editor.loadScaledBitmap(true, this.editor.imagePath);
        return null;
    }

    protected void onApplyFinished(Bitmap bitmap) {
        // The shared bitmap is set before the result is delivered and the activity finishes.
        PhotoApplication2.sharedBitmap = this.editor.scaledBitmap;
        if (this.editor.cutter != null) {
            this.editor.cutter.dismiss();
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("path", this.editor.imagePath);
        this.editor.setResult(Activity.RESULT_OK, returnIntent);
        this.editor.finish();
    }
}
