/*
 * Application subclass that runs at process start: it calls a.a with itself before super.onCreate,
 * then configures the Universal Image Loader singleton that screens such as Kindlenewclass12 later
 * fetch with getInstance.
 */
package com.aldevel.Glass.Photo.Frame;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.facebook.samples.ads.debugsettings.a;

public class Kindlenewclass1  extends Application {
 @Override
 public void onCreate() {
	 a.a(this);
	 super.onCreate();
	 // The singleton has to be initialized here, before any screen calls displayImage on it.
	 initImageLoader(getApplicationContext());
 }
	// Global image loader configuration (50 MB size limit, LIFO task order)
	public static void initImageLoader(Context context) {
		// threadPriority(3) runs loader threads below Java's normal priority of 5, and the MD5
		// generator gives disk cache files fixed-length names.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
			    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(50*1024*1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
			    .writeDebugLogs()
				.build();
		ImageLoader.getInstance().init(config);
	}
	
}
