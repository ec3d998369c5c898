package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

/**
 * Portrait twin of DismissDialogTask: closes the "Showing AD..." dialog and shows the Facebook
 * interstitial if it has loaded.
 */
class DismissDialogTask2 implements Runnable {
  final Phtokindlelandscapectiro activity;

  DismissDialogTask2(Phtokindlelandscapectiro activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.progressDialog.isShowing()) {
      activity.progressDialog.dismiss();
    }
    if (activity.facebookInterstitial != null) {
      if (activity.facebookInterstitial.d() && !activity.facebookInterstitial.b()) {
        activity.facebookInterstitial.e();
      }
    }
  }
}
