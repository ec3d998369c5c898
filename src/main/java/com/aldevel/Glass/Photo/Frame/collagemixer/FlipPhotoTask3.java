/*
 * Final step of the flip chain. On a background thread it loads the saved PNG at path into the
 * owner's selected sticker, clipped to that sticker's clip path. Then, on the main thread, it
 * dismisses the flip dialog, shows a toast and redraws the collage.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask3 extends AsyncTask {
    final Photokinldecollage24 owner;
    private final String path;

    FlipPhotoTask3(final Photokinldecollage24 owner, String str) {
        this.owner = owner;
        this.path = str;
    }

    @Override
    protected void onPreExecute() {
    }

    /**
     * Uses the path from the constructor; the execute arguments are not read.
     */
    protected Bitmap flipPhoto(String... strArr) {
        this.owner.loadPhotoIntoSticker(this.path, this.owner.selectedSticker.getClipPath(), this.owner.selectedSticker);
        return null;
    }

    protected void onDone(Bitmap bitmap) {
        // flipDialog was created and shown by SaveBitmapTask2, which always runs first in this
        // chain.
        this.owner.flipDialog.dismiss();
        Toast.makeText(this.owner, "Flip Photo Successfully !!", 0).show();
        this.owner.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return flipPhoto((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onDone((Bitmap) obj);
    }
}
