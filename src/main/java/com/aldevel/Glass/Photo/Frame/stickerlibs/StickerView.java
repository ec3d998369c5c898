package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.aldevel.Glass.Photo.Frame.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer of stickers over an editor's picture. Each sticker is drawn through its own matrix; the
 * selected one gets a frame and three icons (delete top left, flip top right, scale and rotate
 * bottom right). One finger drags, two fingers scale and rotate, and taps are reported to the
 * StickerEventListener. A touch that hits no sticker is left to the picture inside this view (or
 * to the views below it).
 */
public class StickerView extends FrameLayout {

    private final List<Sticker> stickers = new ArrayList<>();

    private final List<BitmapStickerIcon> icons = new ArrayList<>(3);

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();

    private final int touchSlop;

    private StickerAction currentMode = StickerAction.NONE;

    private Sticker handlingSticker;

    private BitmapStickerIcon currentIcon;

    private StickerEventListener onStickerOperationListener;

    private boolean locked;

    private boolean constrained;

    private float downX;
    private float downY;

    // Pivot of a zoom: the middle of the two fingers, or the sticker centre for the zoom icon.
    private PointF midPoint = new PointF();
    private float oldDistance;
    private float oldRotation;

    private boolean moved;

    // The last tap, for telling a double click: its time and its sticker.
    private long lastClickTime;
    private Sticker lastClickedSticker;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);

        float radius = 14 * getResources().getDisplayMetrics().density;
        icons.add(new BitmapStickerIcon(ContextCompat.getDrawable(context, R.drawable.stickericondelete), StickerAction.DELETE, radius));
        icons.add(new BitmapStickerIcon(ContextCompat.getDrawable(context, R.drawable.stickericonflip), StickerAction.FLIP_HORIZONTAL, radius));
        icons.add(new BitmapStickerIcon(ContextCompat.getDrawable(context, R.drawable.stickericonzoom), StickerAction.ZOOM_WITH_ICON, radius));
    }

    /**
     * A locked view draws its stickers without frame or icons and takes no touches: set before the
     * view is captured for saving.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /**
     * A constrained view keeps the centre of a dragged or zoomed sticker inside its bounds.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerEventListener listener) {
        this.onStickerOperationListener = listener;
    }

    /**
     * Adds the sticker in the middle of the view, its longer side scaled to half the view's shorter
     * side, and selects it.
     */
    public void addSticker(Sticker sticker) {
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
            Matrix placement = new Matrix();
            placement.postScale(scale, scale);
            placement.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
            sticker.setMatrix(placement);
        }

        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /**
     * Puts the given sticker in place of the selected one, where the selected one stood. With the
     * selected sticker itself it only redraws.
     */
    public void updateSticker(Sticker sticker) {
        if (handlingSticker == null) {
            return;
        }
        if (sticker != handlingSticker) {
            sticker.setMatrix(handlingSticker.getMatrix());
            sticker.setFlipped(handlingSticker.isFlipped());
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker.release();
            handlingSticker = sticker;
        }
        invalidate();
    }

    void remove(Sticker sticker) {
        stickers.remove(sticker);
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        invalidate();
    }

    /**
     * Mirrors the sticker about its own vertical middle line.
     */
    void flip(Sticker sticker) {
        sticker.getMatrix().preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        sticker.setFlipped(!sticker.isFlipped());
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }

        if (handlingSticker != null && !locked) {
            // Corners in the order of Sticker.getCorners: top left, top right, bottom left,
            // bottom right.
            float[] c = handlingSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);

            placeIcons(c);
            for (BitmapStickerIcon icon : icons) {
                icon.draw(canvas);
            }
        }
    }

    private void placeIcons(float[] corners) {
        // Delete on the top left corner, flip on the top right, zoom on the bottom right.
        icons.get(0).x = corners[0];
        icons.get(0).y = corners[1];
        icons.get(1).x = corners[2];
        icons.get(1).y = corners[3];
        icons.get(2).x = corners[6];
        icons.get(2).y = corners[7];
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        placeIcons(handlingSticker.getMappedCorners());
        for (BitmapStickerIcon icon : icons) {
            if (icon.contains(x, y)) {
                return icon;
            }
        }
        return null;
    }

    // The topmost sticker under the point, or null.
    private Sticker findHandlingSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains2(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /**
     * The editors put their picture inside this view, so a touch that starts on a sticker or an
     * icon is taken from the picture here; any other touch goes on to it and clears the selection.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (locked || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return super.onInterceptTouchEvent(event);
        }
        if (findIcon(event.getX(), event.getY()) != null || findHandlingSticker(event.getX(), event.getY()) != null) {
            return true;
        }
        if (handlingSticker != null) {
            handlingSticker = null;
            invalidate();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!onTouchDown(event)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null) {
                    oldDistance = calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = calculateRotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    downMatrix.set(handlingSticker.getMatrix());
                    currentMode = StickerAction.ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleCurrentMode(event);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (currentMode == StickerAction.ZOOM_WITH_TWO_FINGER && handlingSticker != null
                        && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoom(handlingSticker);
                }
                currentMode = StickerAction.NONE;
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                currentMode = StickerAction.NONE;
                break;
        }
        return true;
    }

    /**
     * Picks the icon or the sticker under the finger. Returns false when there is neither, after
     * clearing the selection.
     */
    private boolean onTouchDown(MotionEvent event) {
        currentMode = StickerAction.DRAG;
        downX = event.getX();
        downY = event.getY();
        moved = false;

        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            currentMode = currentIcon.action;
        } else {
            handlingSticker = findHandlingSticker(downX, downY);
        }

        if (handlingSticker == null) {
            currentMode = StickerAction.NONE;
            invalidate();
            return false;
        }

        downMatrix.set(handlingSticker.getMatrix());
        if (currentMode == StickerAction.ZOOM_WITH_ICON) {
            midPoint = handlingSticker.getMappedCenter();
            oldDistance = calculateDistance(midPoint.x, midPoint.y, downX, downY);
            oldRotation = calculateRotation(midPoint.x, midPoint.y, downX, downY);
        }
        invalidate();
        return true;
    }

    private void onTouchUp(MotionEvent event) {
        Sticker sticker = handlingSticker;
        StickerEventListener listener = onStickerOperationListener;

        if (currentMode == StickerAction.DELETE && currentIcon.contains(event.getX(), event.getY())) {
            remove(sticker);
            if (listener != null) {
                listener.onStickerDelete(sticker);
            }
        } else if (currentMode == StickerAction.FLIP_HORIZONTAL && currentIcon.contains(event.getX(), event.getY())) {
            flip(sticker);
            if (listener != null) {
                listener.onStickerFlip(sticker);
            }
        } else if (currentMode == StickerAction.DRAG && !moved) {
            currentMode = StickerAction.CLICK;
            boolean doubleClick = sticker == lastClickedSticker
                    && event.getEventTime() - lastClickTime <= ViewConfiguration.getDoubleTapTimeout();
            lastClickTime = event.getEventTime();
            lastClickedSticker = doubleClick ? null : sticker;
            if (listener != null) {
                listener.onStickerClick(sticker);
                if (doubleClick) {
                    listener.onStickerDoubleClick(sticker);
                }
            }
        } else if (currentMode == StickerAction.DRAG && listener != null) {
            listener.onStickerDrag(sticker);
        } else if (currentMode == StickerAction.ZOOM_WITH_ICON && listener != null) {
            listener.onStickerZoom(sticker);
        }

        currentMode = StickerAction.NONE;
        invalidate();
    }

    private void handleCurrentMode(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        switch (currentMode) {
            case DRAG:
                if (!moved && calculateDistance(downX, downY, event.getX(), event.getY()) > touchSlop) {
                    moved = true;
                }
                if (moved) {
                    moveMatrix.set(downMatrix);
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    handlingSticker.setMatrix(moveMatrix);
                    constrainSticker();
                }
                break;
            case ZOOM_WITH_TWO_FINGER:
                if (event.getPointerCount() > 1) {
                    zoomAndRotate(calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                            calculateRotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
                }
                break;
            case ZOOM_WITH_ICON:
                zoomAndRotate(calculateDistance(midPoint.x, midPoint.y, event.getX(), event.getY()),
                        calculateRotation(midPoint.x, midPoint.y, event.getX(), event.getY()));
                break;
            default:
                break;
        }
    }

    // Scales by the ratio of the distances and turns by the change of angle, both about midPoint.
    private void zoomAndRotate(float newDistance, float newRotation) {
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.setMatrix(moveMatrix);
        constrainSticker();
    }

    private void constrainSticker() {
        if (!constrained) {
            return;
        }
        PointF center = handlingSticker.getMappedCenter();
        float dx = center.x < 0 ? -center.x : center.x > getWidth() ? getWidth() - center.x : 0;
        float dy = center.y < 0 ? -center.y : center.y > getHeight() ? getHeight() - center.y : 0;
        handlingSticker.getMatrix().postTranslate(dx, dy);
    }

    private static float calculateDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    // Angle in degrees of the line from the first point to the second.
    private static float calculateRotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
