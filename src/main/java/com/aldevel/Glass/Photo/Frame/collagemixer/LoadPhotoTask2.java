/*
 * In the background, loads the photo at the constructor's path into the owner's currently selected
 * sticker, clipped to that sticker's clip path. A Loading Photo dialog shows meanwhile, and the
 * collage is redrawn afterwards.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class LoadPhotoTask2 extends AsyncTask {
    final Photokinldecollage24 owner;
    private final String path;
    LoadingDialog progressDialog;

    LoadPhotoTask2(final Photokinldecollage24 owner, String str) {
        this.owner = owner;
        this.path = str;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.owner);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    /**
     * The execute arguments are ignored. selectedSticker is read when this step runs, so it must
     * be set by then.
     */
    protected Bitmap processPhoto(String... strArr) {
        this.owner.loadPhotoIntoSticker(this.path, this.owner.selectedSticker.getClipPath(), this.owner.selectedSticker);
        return null;
    }

    protected void onDone(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.owner.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return processPhoto((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onDone((Bitmap) obj);
    }
}
