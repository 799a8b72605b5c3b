/*
 * Configures the Universal Image Loader singleton once, when the app starts. Default display
 * options turn off memory and disc caching and decode in RGB_565, scaled exactly. Loading uses
 * five threads at raised priority. A 50 MB size-limited disc cache in the app's files folder is
 * attached only when that folder exists.
 */
package com.belviza.petphoto.utils;

import android.app.Application;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;

public class MyApplication extends Application{

	
		
		@Override
		public void onCreate() {
			super.onCreate();
			DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheOnDisc(false).bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(false).imageScaleType(ImageScaleType.EXACTLY).build();
			File cacheDir = null;
			try {
				cacheDir = getApplicationContext().getFilesDir();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// 52428800 bytes is 50 × 1048576, or 50 MB; discCacheFileCount caps the disc cache at
			// 5000 files.
			ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(
					getApplicationContext())
					.defaultDisplayImageOptions(defaultOptions)
					.memoryCache(new WeakMemoryCache()).threadPoolSize(5).discCacheSize(52428800)
					.memoryCacheSizePercentage(30).discCacheFileCount(5000)
					.memoryCacheExtraOptions(1280,800)
					.denyCacheImageMultipleSizesInMemory()
					.threadPriority(Thread.NORM_PRIORITY + 3);
			// If getFilesDir threw or the folder is absent, no TotalSizeLimitedDiscCache is set on
			// the builder.
			if (cacheDir != null && cacheDir.exists()) {
				builder.discCache(new TotalSizeLimitedDiscCache(cacheDir,52428800));
			}
			ImageLoaderConfiguration config = builder.build();
			// ImageLoader must be initialised this way before any other code uses it.
			ImageLoader.getInstance().init(config);	
		}
}
