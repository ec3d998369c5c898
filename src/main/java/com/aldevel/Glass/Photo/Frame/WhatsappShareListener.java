package com.aldevel.Glass.Photo.Frame;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class WhatsappShareListener implements View.OnClickListener {

    final Kindlenewclass12 activity;

    /**
     * <p>
     * Constructor for WhatsappShareListener.
     * </p>
     *
     * @param activity a {@link Kindlenewclass12} object.
     */
    WhatsappShareListener(Kindlenewclass12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Create the new Intent using the 'Send' action.
            Intent share = new Intent();
            share.setType("image/*");
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM,
                    Kindlenewclass12.getMediaUri(
                            activity.getApplicationContext(),
                            activity.imageFile));
            share.putExtra(Intent.EXTRA_TEXT, activity.storedPath);
            share.putExtra(Intent.EXTRA_TEXT, activity.playStoreUrl);
            // setPackage limits delivery to this one package. If that package is not installed,
            // startActivity throws ActivityNotFoundException and the catch below shows the toast
            // instead.
            share.setPackage("com.whatsapp");
            activity.startActivity(share);
        } catch (Exception e2) {
            // Any other exception while building the intent, such as one from getMediaUri, also
            // ends here and shows the same app-required message.
            Toast.makeText(
                    activity.getApplicationContext(),
                    "Sorry!! " + "Required Whatsapp" + " "
                            + "Android Application.", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
