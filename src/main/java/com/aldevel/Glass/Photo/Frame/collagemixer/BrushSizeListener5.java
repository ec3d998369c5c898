/*
 * Keeps the collage brush size in step with a seek bar, clamping low values and passing the result
 * to collageView.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.widget.SeekBar;

class BrushSizeListener5 implements SeekBar.OnSeekBarChangeListener {
    final Photokinldecollage6 collage;

    BrushSizeListener5(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Brush size never goes below 10
        if (progress < 10) {
            // For example, progress 4 becomes 10 while 25 is kept as 25.
            progress = 10;
        }
        // The clamped value is stored in brushSize before collageView receives it.
        collage.brushSize = progress;
        collage.collageView.setBrushSize(collage.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
