/*
 * Builds a full-screen crop dialog with a transparent background and shows a loading view inside
 * it. It then reloads the scaled image off the UI thread. On the UI thread it shows the image in
 * the crop view, enables the none and threshold buttons and hides the loading view. The bitmap
 * moves between these steps through editor.scaledBitmap, not through the task result.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;

class CropTask extends AsyncTask {
    final Photokinldeeditor7 editor;
    /**
     * The loading view inside the dialog; it is found in onPreExecute and hidden in
     * onCropFinished, so onPreExecute must run first.
     */
    LinearLayout cropView;

    CropTask(Photokinldeeditor7 editor) {
        this.editor = editor;
    }

    @Override
    protected Object doInBackground(Object... arg0) {
        // The raw task is handed an Object[], which cannot be cast to String[]; the
        // parameters are unused.
        return cropInBackground();
    }

    @Override
    protected void onPostExecute(Object result) {
        // result is always null, because cropInBackground returns null; the image is read from
        // editor.scaledBitmap instead.
        onCropFinished((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.editor.cropDialog = new Dialog(this.editor, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.editor.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.editor.cropDialog.setContentView(R.layout.kindlelayout66);
        this.cropView = (LinearLayout) this.editor.cropDialog.findViewById(R.id.lincropdiloview);
        this.cropView.setVisibility(View.VISIBLE);
    }

    protected Bitmap cropInBackground(String... params) {
        // Runs on the worker thread and only fills editor.scaledBitmap, which onCropFinished reads
        // after it returns.
        this.editor.loadScaledBitmap(true, this.editor.imagePath);
        return null;
    }

    protected void onCropFinished(Bitmap bitmap) {
        this.editor.cropImageView.setImageBitmap(this.editor.scaledBitmap);
        this.editor.noneButton.setEnabled(true);
        this.editor.thresholdButton.setEnabled(true);
        this.cropView.setVisibility(View.GONE);
    }
}
