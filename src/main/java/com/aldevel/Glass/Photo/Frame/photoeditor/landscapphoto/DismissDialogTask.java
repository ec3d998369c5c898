/*
 * Runnable that closes the editor's adProgressDialog if it is showing.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

class DismissDialogTask implements Runnable {
  final Photokinldeeditor2 editor;

  DismissDialogTask(Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void run() {
    if (editor.adProgressDialog.isShowing()) {
      editor.adProgressDialog.dismiss();

    }

    // When facebookInterstitial exists, e() is called only if d() is true and b() is false.
    if (editor.facebookInterstitial != null) {
      if (editor.facebookInterstitial.d() && !editor.facebookInterstitial.b()) {
        editor.facebookInterstitial.e();
      }
    }

  }
}
