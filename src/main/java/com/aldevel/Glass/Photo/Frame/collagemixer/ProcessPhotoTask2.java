/*
 * In the background, loads the photo at the constructor's path into the owner's selected sticker,
 * clipped to its clip path. A loading dialog with no message shows meanwhile, and the collage is
 * redrawn when loading is done.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class ProcessPhotoTask2 extends AsyncTask {
    final Photokinldecollage24 owner;
    private final String path;
    LoadingDialog progressDialog;

    ProcessPhotoTask2(final Photokinldecollage24 owner, String str) {
        this.owner = owner;
        this.path = str;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.owner);
        this.progressDialog.show();
    }

    /**
     * The execute arguments are ignored; only the constructor's path is used.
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
