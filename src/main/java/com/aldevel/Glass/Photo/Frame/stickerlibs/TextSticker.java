/*
 * A sticker that draws a drawable at its intrinsic size with centred text on top, both placed
 * through the sticker's matrix. The constructor sizes everything from that intrinsic size: the
 * bounds match it, the text size is a quarter of its height, and lines wrap to its width. draw
 * paints the drawable and then the text layout, each inside its own save and restore, so the
 * vertical offset used for the text does not move the drawable.
 */
package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private Drawable drawable;
    private Rect realBounds;
    private Rect textBounds;
    private StaticLayout textLayout;

    /**
     * Text centred over the whole drawable, at a quarter of its height.
     */
    public TextSticker(Drawable drawable, CharSequence text) {
        this.drawable = drawable;
        this.matrix = new Matrix();
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        textBounds = new Rect(realBounds);

        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        // For example, a drawable 400 pixels high gives text 100 pixels high.
        textPaint.setTextSize(getHeight() / 4f);
        textLayout = new StaticLayout(text, textPaint, textBounds.width(), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        canvas.concat(matrix);

        if (drawable != null) {
            drawable.setBounds(realBounds);
            drawable.draw(canvas);
        }

        canvas.restore();

        canvas.save();

        canvas.concat(matrix);

        // As constructed, textBounds equals the full bounds, so this branch centres the text
        // vertically; with a height of 400 and a layout height of 100, the canvas moves down by
        // 150.
        if (textBounds.width() == getWidth()) {
            canvas.translate(0, (getHeight() / 2) - textLayout.getHeight() / 2);
        } else {
            canvas.translate(textBounds.left, textBounds.top + (textBounds.height() / 2) - textLayout.getHeight() / 2);
        }

        textLayout.draw(canvas);

        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        super.release();

        // getWidth and getHeight read the drawable, so after release the sticker can no longer be
        // measured or rebuilt.
        if (drawable != null) {
            drawable = null;
        }
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
