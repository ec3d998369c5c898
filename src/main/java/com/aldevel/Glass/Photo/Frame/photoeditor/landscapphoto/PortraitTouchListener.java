package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Portrait twin of PhotoTouchListener: drags, pinches and rotates a photo layer of the portrait
 * editor as PhotoTouchListener does, and makes it that editor's current photo, syncing its seek
 * bar and tutorial state.
 */
public class PortraitTouchListener extends PhotoTouchListener {

    @Override
    void selectLayer(View view) {
        // A layer of PhotoLayerPanel: child 0 keeps the photo, child 1 shows it.
        RelativeLayout layout = (RelativeLayout) view;
        Phtokindlelandscapectiro.previewView = (ImageView) layout.getChildAt(1);
        ImageView image1 = (ImageView) layout.getChildAt(0);

        Phtokindlelandscapectiro.originalBitmap = ((BitmapDrawable) image1.getDrawable()).getBitmap();
        Phtokindlelandscapectiro.moreSeekBar.setProgress(Integer.parseInt((String) Phtokindlelandscapectiro.previewView
                .getContentDescription()));
        Phtokindlelandscapectiro.frameButton.setVisibility(View.VISIBLE);
        Phtokindlelandscapectiro.mainLayout.setVisibility(View.VISIBLE);
        Phtokindlelandscapectiro.mainLayoutHidden = false;
        Phtokindlelandscapectiro.backLayout.setVisibility(View.GONE);
        Phtokindlelandscapectiro.backLayoutHidden = true;

        // Tutorial step 2 moves on to the seek bar hint and stores step 3.
        if (Phtokindlelandscapectiro.defaultPrefs.getInt("tut", 0) == 2) {
            Phtokindlelandscapectiro.seekBarText.setVisibility(View.VISIBLE);
            Phtokindlelandscapectiro.adjustHint.setVisibility(View.GONE);
            Phtokindlelandscapectiro.tutText.setVisibility(View.GONE);
            SharedPreferences.Editor editor1 = Phtokindlelandscapectiro.defaultPrefs.edit();
            editor1.putInt("tut", 3);
            editor1.commit();
        }
    }
}
