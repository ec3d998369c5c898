/*
 * Handles callbacks from the ad listener interface for Photokinldeeditor2. The two-argument a, d
 * and e close the editor's adProgressDialog if it is showing. The single-argument a calls
 * editor.runDelayed(), and c and b do nothing.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import com.facebook.ads.a_2;

class AdDismissListener implements com.facebook.ads.aa {
  final Photokinldeeditor2 editor;

  AdDismissListener(Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void c(final a_2 arg0) {

  }

  @Override
  public void a(final a_2 arg0, final com.facebook.ads.i arg1) {

    // The same isShowing guard appears in d and e, so whichever callback arrives first closes the
    // dialog and any later one does nothing.
    if (editor.adProgressDialog.isShowing()) {
      editor.adProgressDialog.dismiss();

    }
  }

  @Override
  public void a(final a_2 arg0) {

    editor.runDelayed();

  }

  @Override
  public void b(final a_2 arg0) {

  }

  @Override
  public void d(final a_2 arg0) {

    if (editor.adProgressDialog.isShowing()) {
      editor.adProgressDialog.dismiss();

    }

  }

  @Override
  public void e(final a_2 arg0) {

    if (editor.adProgressDialog.isShowing()) {
      editor.adProgressDialog.dismiss();

    }

  }
}
