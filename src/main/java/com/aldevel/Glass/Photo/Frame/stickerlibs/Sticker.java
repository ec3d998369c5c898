package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Base for placed items. Subclasses give size and drawing, and this class maps points through
 * matrix.
 */
public abstract class Sticker {

    protected Matrix matrix;

    /**
     * One buffer shared by every getMatrixValue call, so each read overwrites the last.
     */
    private float[] matrixValues = new float[9];

    protected boolean flipped;

    public boolean isFlipped() {
        return flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    public void release() {
    }

    /**
     * Matrix Manipulation
     */
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Copies the given matrix into this sticker's own matrix.
     */
    public void setMatrix(Matrix newMatrix) {
        matrix.set(newMatrix);
    }

    /**
     * Mapped Points
     */
    public float[] getCorners() {
        // The corners are x,y pairs: top-left, top-right, bottom-left, bottom-right. When flipped,
        // each left/right pair swaps, mirroring the mapped order.
        return !flipped ? new float[]{
                0, 0,
                getWidth(), 0,
                0, getHeight(),
                getWidth(), getHeight()
        } : new float[]{
                getWidth(), 0,
                0, 0,
                getWidth(), getHeight(),
                0, getHeight()
        };
    }

    public float[] getMappedCorners() {
        float[] dst = new float[8];

        // dst holds 8 floats to match the four pairs from getCorners.
        matrix.mapPoints(dst, getCorners());

        return dst;
    }

    public float[] mapPoints(float[] dst) {
        float[] mapped = new float[dst.length];
        matrix.mapPoints(mapped, dst);
        return mapped;
    }

    public PointF getCenter() {
        // Integer division truncates; a width of 101 gives x 50, not 50.5.
        return new PointF(getWidth() / 2, getHeight() / 2);
    }

    public PointF getMappedCenter() {
        PointF center = getCenter();

        float[] mapped = mapPoints(new float[]{center.x, center.y});
        return new PointF(mapped[0], mapped[1]);
    }

    public float getRotationAngle() {
        return calculateAngle(matrix);
    }

    // Rotation in degrees, derived from the skew and scale entries of the matrix.
    private float calculateAngle(Matrix targetMatrix) {
        // The constant converts radians to degrees. Rotated by 30°, index 1 holds -sin30 and index
        // 4 holds cos30, so atan2 yields -30 and the minus gives 30. Index 4 rather than 0, since a
        // horizontal flip negates index 0 but leaves indexes 1 and 4 as they are.
        return (float) -(57.295779513082323D * Math.atan2(getMatrixValue(targetMatrix, 1), getMatrixValue(targetMatrix, 4)));
    }

    private float getMatrixValue(Matrix targetMatrix, int index) {
        targetMatrix.getValues(matrixValues);
        return matrixValues[index];
    }

    /**
     * Un-rotates the corners and the touch point by the sticker angle, so a rotated sticker can be
     * tested as an axis-aligned box.
     */
    public boolean contains2(float x, float y) {
        Matrix currentMatrix = new Matrix();
        // Rotates about the origin. Both corners and point use this same rotation, so the pivot
        // does not change the result.
        currentMatrix.setRotate(-getRotationAngle());
        float[] mappedPoints = new float[8];
        float[] transformedTouchPoint = new float[2];

        currentMatrix.mapPoints(mappedPoints, getMappedCorners());

        currentMatrix.mapPoints(transformedTouchPoint, new float[]{x, y});

        RectF boundary = RectUtils.boundsOf(mappedPoints);
        return boundary.contains(transformedTouchPoint[0], transformedTouchPoint[1]);
    }
}
