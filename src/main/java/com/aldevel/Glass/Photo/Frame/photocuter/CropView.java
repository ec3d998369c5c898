package com.aldevel.Glass.Photo.Frame.photocuter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The photo being cut, drawn at its own size. In the drawing modes a finger erases (1), erases the
 * connected area of like color it taps (2), draws an outline to extract (3) or paints the original
 * photo back (4); mode 0 takes no drawing. The brush point sits offset pixels above the finger.
 * Every change can be undone and redone, up to MAX_HISTORY steps back.
 */
public class CropView
  extends View
{
  static final int MODE_NONE = 0;
  static final int MODE_ERASE = 1;
  static final int MODE_AUTO = 2;
  static final int MODE_EXTRACT = 3;
  static final int MODE_RESTORE = 4;
  private static final int MAX_HISTORY = 10;

  /** Shown while an auto erase runs off the UI thread; the screen closes it when it goes away. */
  Dialog loadingDialog;

  private Bitmap original;
  private Bitmap current;
  private Canvas currentCanvas;
  private final ArrayList<Bitmap> undoStack = new ArrayList<Bitmap>();
  private final ArrayList<Bitmap> redoStack = new ArrayList<Bitmap>();
  private boolean interactive;
  private int mode = MODE_NONE;
  private int offset = 0;
  private int radius = 20;
  private int threshold = 18;
  private float zoom = 1f;
  private Path outline;
  private boolean outlineClosed;
  private boolean touching;
  private float fingerX;
  private float fingerY;
  private float lastX;
  private float lastY;
  private UndoRedoListener undoRedoListener;
  private CropActionListener actionListener;
  private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public CropView(Context context)
  {
    super(context);
    this.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    this.erasePaint.setStrokeCap(Paint.Cap.ROUND);
    this.restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    this.restorePaint.setStrokeCap(Paint.Cap.ROUND);
    this.outlinePaint.setStyle(Paint.Style.STROKE);
    this.outlinePaint.setStrokeWidth(3f);
    this.outlinePaint.setColor(Color.YELLOW);
    this.outlinePaint.setPathEffect(new DashPathEffect(new float[] { 12f, 8f }, 0f));
    this.brushPaint.setStyle(Paint.Style.STROKE);
    this.brushPaint.setStrokeWidth(2f);
    this.brushPaint.setColor(Color.RED);
  }

  /** Starts over from this photo: the cut so far and its history are dropped. */
  public synchronized void setImageBitmap(Bitmap bitmap)
  {
    this.original = bitmap;
    this.current = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    this.currentCanvas = new Canvas(this.current);
    this.restorePaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    this.undoStack.clear();
    this.redoStack.clear();
    this.outline = null;
    requestLayout();
    invalidate();
  }

  public void setInteractive(boolean interactive)
  {
    this.interactive = interactive;
  }

  /** A new mode drops an outline that was not cut. */
  public void setMODE(int mode)
  {
    this.mode = mode;
    this.outline = null;
    this.touching = false;
  }

  public int getOffset()
  {
    return this.offset;
  }

  public void setOffset(int offset)
  {
    this.offset = offset;
  }

  public void setRadius(int radius)
  {
    this.radius = radius;
  }

  public void setThreshold(int threshold)
  {
    this.threshold = threshold;
  }

  /**
   * The scale the canvas is shown at. Brush size and offset are divided by it, so they keep their
   * size on the screen.
   */
  public void setZoom(float zoom)
  {
    this.zoom = zoom > 0 ? zoom : 1f;
  }

  public void setUndoRedoListener(UndoRedoListener listener)
  {
    this.undoRedoListener = listener;
  }

  public void setActionListener(CropActionListener listener)
  {
    this.actionListener = listener;
  }

  /**
   * With true, everything outside the closed outline is erased; with false the outline is dropped.
   * Either way the outline is gone afterwards.
   */
  public void setCropEnabled(boolean cut)
  {
    synchronized (this)
    {
      if (cut && this.outline != null && this.outlineClosed && this.current != null)
      {
        pushHistory();
        Path outside = new Path(this.outline);
        outside.setFillType(Path.FillType.INVERSE_WINDING);
        this.erasePaint.setStyle(Paint.Style.FILL);
        this.currentCanvas.drawPath(outside, this.erasePaint);
      }
      this.outline = null;
      this.outlineClosed = false;
    }
    historyChanged();
    invalidate();
  }

  /** A copy of the cut so far, transparent where erased. */
  public synchronized Bitmap getFinalBitmap()
  {
    return this.current == null ? null : this.current.copy(Bitmap.Config.ARGB_8888, false);
  }

  /** Takes back the last change; safe to call off the UI thread. */
  public void undo()
  {
    synchronized (this)
    {
      if (this.undoStack.isEmpty()) {
        return;
      }
      this.redoStack.add(this.current);
      setCurrent(this.undoStack.remove(this.undoStack.size() - 1));
    }
    historyChanged();
    postInvalidate();
  }

  /** Brings back the last change undone; safe to call off the UI thread. */
  public void redo()
  {
    synchronized (this)
    {
      if (this.redoStack.isEmpty()) {
        return;
      }
      this.undoStack.add(this.current);
      setCurrent(this.redoStack.remove(this.redoStack.size() - 1));
    }
    historyChanged();
    postInvalidate();
  }

  private void setCurrent(Bitmap bitmap)
  {
    this.current = bitmap;
    this.currentCanvas = new Canvas(bitmap);
  }

  /** Keeps the state before a change; a new change forgets what was undone. */
  private void pushHistory()
  {
    this.undoStack.add(this.current.copy(Bitmap.Config.ARGB_8888, true));
    if (this.undoStack.size() > MAX_HISTORY) {
      this.undoStack.remove(0);
    }
    this.redoStack.clear();
  }

  private void historyChanged()
  {
    if (this.undoRedoListener != null)
    {
      int undoCount;
      int redoCount;
      synchronized (this)
      {
        undoCount = this.undoStack.size();
        redoCount = this.redoStack.size();
      }
      this.undoRedoListener.onHistoryChanged(undoCount, redoCount);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    if (this.current == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      setMeasuredDimension(this.current.getWidth(), this.current.getHeight());
    }
  }

  @Override
  protected synchronized void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    if (this.current == null) {
      return;
    }
    canvas.drawBitmap(this.current, 0f, 0f, null);
    if (this.outline != null) {
      canvas.drawPath(this.outline, this.outlinePaint);
    }
    if (this.touching && this.mode != MODE_EXTRACT)
    {
      float brushY = this.fingerY - this.offset / this.zoom;
      canvas.drawCircle(this.fingerX, brushY, this.mode == MODE_AUTO ? 4f / this.zoom : this.radius / this.zoom, this.brushPaint);
      if (this.offset != 0) {
        canvas.drawLine(this.fingerX, brushY, this.fingerX, this.fingerY, this.brushPaint);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    if (!this.interactive || this.current == null || this.mode == MODE_NONE) {
      return false;
    }
    float x = event.getX();
    float y = event.getY() - this.offset / this.zoom;
    this.fingerX = event.getX();
    this.fingerY = event.getY();
    switch (event.getActionMasked())
    {
    case MotionEvent.ACTION_DOWN:
      this.touching = true;
      touchStart(x, y);
      break;
    case MotionEvent.ACTION_MOVE:
      touchMove(x, y);
      break;
    case MotionEvent.ACTION_UP:
      this.touching = false;
      touchUp(x, y);
      break;
    case MotionEvent.ACTION_CANCEL:
      this.touching = false;
      break;
    }
    this.lastX = x;
    this.lastY = y;
    invalidate();
    return true;
  }

  private void touchStart(float x, float y)
  {
    if (this.mode == MODE_EXTRACT)
    {
      this.outline = new Path();
      this.outline.moveTo(x, y);
      this.outlineClosed = false;
    }
    else if (this.mode == MODE_ERASE || this.mode == MODE_RESTORE)
    {
      synchronized (this)
      {
        pushHistory();
        Paint paint = brush();
        paint.setStyle(Paint.Style.FILL);
        this.currentCanvas.drawCircle(x, y, this.radius / this.zoom, paint);
      }
      historyChanged();
    }
  }

  private void touchMove(float x, float y)
  {
    if (this.mode == MODE_EXTRACT && this.outline != null)
    {
      this.outline.lineTo(x, y);
    }
    else if (this.mode == MODE_ERASE || this.mode == MODE_RESTORE)
    {
      synchronized (this)
      {
        Paint paint = brush();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f * this.radius / this.zoom);
        this.currentCanvas.drawLine(this.lastX, this.lastY, x, y, paint);
      }
    }
  }

  private void touchUp(float x, float y)
  {
    if (this.mode == MODE_EXTRACT && this.outline != null)
    {
      this.outline.lineTo(x, y);
      this.outline.close();
      this.outlineClosed = true;
      if (this.actionListener != null) {
        this.actionListener.onOutlineClosed();
      }
    }
    else if (this.mode == MODE_ERASE || this.mode == MODE_RESTORE)
    {
      touchMove(x, y);
    }
    else if (this.mode == MODE_AUTO)
    {
      eraseAreaAt((int)x, (int)y);
    }
  }

  private Paint brush()
  {
    return this.mode == MODE_RESTORE ? this.restorePaint : this.erasePaint;
  }

  /**
   * Erases, off the UI thread, the area of pixels connected to (x, y) whose red, green and blue
   * each differ by at most threshold from the pixel tapped. Already erased pixels bound the area.
   */
  private void eraseAreaAt(final int x, final int y)
  {
    if (x < 0 || y < 0 || x >= this.current.getWidth() || y >= this.current.getHeight()) {
      return;
    }
    final ProgressDialog dialog = new ProgressDialog(getContext());
    dialog.setMessage("Erasing...");
    dialog.setCancelable(false);
    dialog.show();
    this.loadingDialog = dialog;
    new Thread(new Runnable()
    {
      public void run()
      {
        synchronized (CropView.this)
        {
          int w = current.getWidth();
          int h = current.getHeight();
          int[] pixels = new int[w * h];
          current.getPixels(pixels, 0, w, 0, 0, w, h);
          if (Color.alpha(pixels[y * w + x]) != 0)
          {
            pushHistory();
            floodErase(pixels, w, h, x, y, threshold);
            current.setPixels(pixels, 0, w, 0, 0, w, h);
          }
        }
        historyChanged();
        post(new Runnable()
        {
          public void run()
          {
            dialog.dismiss();
            invalidate();
          }
        });
      }
    }).start();
  }

  static void floodErase(int[] pixels, int w, int h, int x, int y, int threshold)
  {
    int seed = pixels[y * w + x];
    boolean[] seen = new boolean[w * h];
    int[] stack = new int[64];
    int size = 0;
    stack[size++] = y * w + x;
    seen[y * w + x] = true;
    while (size > 0)
    {
      int index = stack[--size];
      pixels[index] = 0;
      int px = index % w;
      int py = index / w;
      int[] next = { px > 0 ? index - 1 : -1, px < w - 1 ? index + 1 : -1, py > 0 ? index - w : -1, py < h - 1 ? index + w : -1 };
      for (int n : next)
      {
        if (n < 0 || seen[n] || !alike(pixels[n], seed, threshold)) {
          continue;
        }
        seen[n] = true;
        if (size == stack.length)
        {
          int[] bigger = new int[size * 2];
          System.arraycopy(stack, 0, bigger, 0, size);
          stack = bigger;
        }
        stack[size++] = n;
      }
    }
  }

  private static boolean alike(int color, int seed, int threshold)
  {
    return Color.alpha(color) != 0
      && Math.abs(Color.red(color) - Color.red(seed)) <= threshold
      && Math.abs(Color.green(color) - Color.green(seed)) <= threshold
      && Math.abs(Color.blue(color) - Color.blue(seed)) <= threshold;
  }
}
