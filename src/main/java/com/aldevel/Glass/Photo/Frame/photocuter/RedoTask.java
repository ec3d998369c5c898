package com.aldevel.Glass.Photo.Frame.photocuter;

import android.app.ProgressDialog;

/**
 * Runs on its own thread: brings back the last change undone in the crop view, then closes the "Redoing..."
 * dialog on the UI thread.
 */
class RedoTask
  implements Runnable
{
  final Photokindlecuter5 activity;
  private final ProgressDialog dialog;

  RedoTask(Photokindlecuter5 activity, ProgressDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  public void run()
  {
    this.activity.cropView.redo();
    this.activity.runOnUiThread(new Runnable()
    {
      public void run()
      {
        RedoTask.this.dialog.dismiss();
      }
    });
  }
}
