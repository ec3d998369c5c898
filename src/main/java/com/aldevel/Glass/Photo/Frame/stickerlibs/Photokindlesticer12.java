package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field of the text dialog. The editors style it (font, colour, background, shadow,
 * alignment) and then capture it into a DrawableSticker.
 */
public class Photokindlesticer12 extends EditText {

    public Photokindlesticer12(Context context) {
        super(context);
    }

    public Photokindlesticer12(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Photokindlesticer12(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
