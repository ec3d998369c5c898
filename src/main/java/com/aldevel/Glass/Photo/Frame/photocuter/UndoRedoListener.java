package com.aldevel.Glass.Photo.Frame.photocuter;

import android.graphics.Color;

/**
 * Told by the crop view, from any thread, how many changes can be undone and redone; enables or
 * greys out the undo and redo buttons.
 */
class UndoRedoListener
{
  final Photokindlecuter5 activity;

  UndoRedoListener(Photokindlecuter5 activity)
  {
    this.activity = activity;
  }

  void onHistoryChanged(int undoCount, int redoCount)
  {
    boolean canUndo = undoCount > 0;
    boolean canRedo = redoCount > 0;
    this.activity.updateStatusView(this.activity.undoText, canUndo ? Color.WHITE : Color.GRAY, this.activity.undoButton, canUndo ? 255 : 80, canUndo);
    this.activity.updateStatusView(this.activity.redoText, canRedo ? Color.WHITE : Color.GRAY, this.activity.redoButton, canRedo ? 255 : 80, canRedo);
  }
}
