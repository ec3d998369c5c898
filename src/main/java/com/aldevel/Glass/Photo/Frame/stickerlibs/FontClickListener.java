/*
 * Forwards a tap on a font sample to the owning adapter's listener, passing the asset path stored
 * in the text view's tag.
 */
package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
    final FontAdapter owner;
    private final TextView textView;

    FontClickListener(FontAdapter owner, TextView fv) {
        this.owner = owner;
        textView = fv;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onFontSelected(textView.getTag());
    }
}
