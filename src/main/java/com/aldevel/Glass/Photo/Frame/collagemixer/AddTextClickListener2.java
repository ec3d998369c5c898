/*
 * Confirms the text editor. Empty text is rejected with a toast. Otherwise it ends editing in the
 * preview, marks the okay button as the selected tab and hides the keyboard. It then turns
 * freehand mode off on the collage, adds a snapshot of the text preview as a sticker item sized
 * against the collage bitmap, and closes the dialog.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;

class AddTextClickListener2 implements View.OnClickListener
{
    final Photokinldecollage24 activity;

    AddTextClickListener2(Photokinldecollage24 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Empty text returns here, so the dialog stays open and nothing is added to the collage.
        if (activity.textPreview.getText().toString()
                .length() == 0)
        {
            Toast.makeText(activity, "Please Add Text",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is taken away from the preview before its snapshot is taken, which ends editing.
        activity.textPreview.setFocusableInTouchMode(false);
        activity.textPreview.setFocusable(false);
        activity.textPreview.clearFocus();
        // All seven buttons are set on every confirm: six get the unselected background and only
        // okayColorButton gets the pressed colour.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        Photokinldecollage24.hideKeyboardFor(activity, activity.textPreview);
        // Freehand mode is switched off before the new item is added and fitted.
        activity.collageView.setFreHandDrawMode(false);
        // The rendered text is added to the collage as a new item
        PhotoItem item = new PhotoItem(Photokinldecollage24.captureView(activity.textPreview), activity.getResources());
        activity.collageView.addItem(item);
        item.setSelected(false);
        item.setSticker(true);
        // The target size is the collage bitmap's own size, for example 1080 by 1080 for a 1080 by
        // 1080 bitmap, passed to fitImage with the second argument true.
        int[] size = new int[]{activity.collageView.getBitmap().getWidth(),
                activity.collageView.getBitmap().getHeight()};
        activity.collageView.fitImage(activity, true, size);
        activity.collageView.invalidate();
        activity.textEditDialog.dismiss();
    }
}
