/*
 * Ad callbacks for Photokindlecuter3. The one-argument a forwards to onInterstitialLoaded, and the
 * two-argument a, d and e dismiss the loading dialog when it is showing. b and c do nothing.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import com.facebook.ads.a_2;

class FacebookAdListener
  implements com.facebook.ads.aa
{
  final Photokindlecuter3 activity;
  
  FacebookAdListener(Photokindlecuter3 activity)
  {
    this.activity = activity;
  }
  
  public void a(a_2 ad, com.facebook.ads.i error)
  {
    if (this.activity.loadingDialog.isShowing()) {
      this.activity.loadingDialog.dismiss();
    }
  }
  
  public void a(a_2 ad)
  {
    this.activity.onInterstitialLoaded();
  }
  
  public void b(a_2 ad) {}
  
  public void c(a_2 ad) {}
  
  public void d(a_2 ad)
  {
    if (this.activity.loadingDialog.isShowing()) {
      this.activity.loadingDialog.dismiss();
    }
  }
  
  public void e(a_2 ad)
  {
    if (this.activity.loadingDialog.isShowing()) {
      this.activity.loadingDialog.dismiss();
    }
  }
}
