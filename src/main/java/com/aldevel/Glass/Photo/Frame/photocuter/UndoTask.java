package com.aldevel.Glass.Photo.Frame.photocuter;

import android.app.ProgressDialog;

/**
 * Runs on its own thread: takes back the last change of the crop view, then closes the "Undoing..."
 * dialog on the UI thread.
 */
class UndoTask
  implements Runnable
{
  final Photokindlecuter5 activity;
  private final ProgressDialog dialog;

  UndoTask(Photokindlecuter5 activity, ProgressDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  public void run()
  {
    this.activity.cropView.undo();
    this.activity.runOnUiThread(new Runnable()
    {
      public void run()
      {
        UndoTask.this.dialog.dismiss();
      }
    });
  }
}
