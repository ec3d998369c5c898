package com.aldevel.Glass.Photo.Frame;

import android.app.Application;
import android.content.Context;

import com.a.a.a.a.b.c;
import com.a.a.b.g_2;
import com.facebook.samples.ads.debugsettings.a;

/**
 * Application class that runs a.a(this) before super.onCreate and then configures the image loader
 * once per process.
 */
public class Kindlenewclass1  extends Application {
 @Override
 public void onCreate() {
	 a.a(this);
	 super.onCreate();
	 initImageLoader(getApplicationContext());
 }
	// Global image loader configuration (50 MB size limit, LIFO task order)
	public static void initImageLoader(Context context) {
		// The size limit 50*1024*1024 works out to 52,428,800 bytes.
		com.a.a.b.h config = new com.a.a.b.j(
				context).a(3)
				.a()
			    .a(new c())
				.b(50*1024*1024)
				.a(com.a.a.b.a.h.LIFO)
			    .b()
				.c();
		g_2.a().a(config);
	}
	
}
