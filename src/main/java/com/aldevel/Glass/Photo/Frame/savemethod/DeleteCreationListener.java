/*
 * Delete button handler of the creation dialog. It deletes the file at shareCaption if that path
 * is a regular file, tells the media scanner, shows a toast with the outcome, then opens the
 * Kindlenewclass32 screen and finishes this one. Any exception is caught and dropped, which also
 * skips the navigation steps after the point where it was thrown.
 */
package com.aldevel.Glass.Photo.Frame.savemethod;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import java.io.File;

class DeleteCreationListener implements View.OnClickListener {
    private final Dialog dialog;
    final CreationClickListener parent;

    DeleteCreationListener(CreationClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        try {
            File sd;
            // A path that is missing or names a directory skips deletion and the toast but still
            // navigates home.
            if ((new File(PhotoApplication2.shareCaption)).isFile()) {
                boolean deleted = (new File(PhotoApplication2.shareCaption)).delete();
                // The version checks split at 19, so exactly one broadcast is sent; from API 19
                // on, a scan request for the single deleted path lets the media store notice the
                // file is gone.
                if (Build.VERSION.SDK_INT > 18) {
                    sd = new File(PhotoApplication2.shareCaption);
                    Uri uri = Uri.fromFile(sd);
                    Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                    this.parent.activity.sendBroadcast(scanIntent);
                }

                // Below API 19 a MEDIA_MOUNTED broadcast for the external storage root is sent
                // instead of a single-file scan.
                if (Build.VERSION.SDK_INT < 19) {
                    sd = Environment.getExternalStorageDirectory();
                    this.parent.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + sd)));
                }

                Toast.makeText(this.parent.activity, deleted ? "Creation deleted." : "Creation could not be deleted.", Toast.LENGTH_SHORT).show();
            }

            Intent intent = new Intent(this.parent.activity, Kindlenewclass32.class);
            this.parent.activity.startActivity(intent);
            this.parent.activity.overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
            this.dialog.cancel();
            this.parent.activity.finish();
        } catch (Exception ignored) {
        }

    }
}
