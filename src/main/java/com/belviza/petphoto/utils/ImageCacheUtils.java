/*
 * Returns bitmaps for drawable resource ids through one shared in-memory LRU cache keyed by
 * resource id. The cache is created lazily, and on a miss the bitmap is taken from the context's
 * resources and stored.
 */
package com.belviza.petphoto.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;

public class ImageCacheUtils {
    static LruCache<Integer, Bitmap> lruCache;

    /**
     * 初始化并返回一个LruCache缓存对象
     */
    private static LruCache<Integer, Bitmap> generateLruCache(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int maxLruCacheSize = manager.getMemoryClass();
        // Capacity is one fifth of the app's memory class in bytes; for example, 64 MB gives
        // 67108864 / 5 = 13421772 bytes.
        LruCache<Integer, Bitmap> lruCache = new LruCache<Integer, Bitmap>(maxLruCacheSize * 1024 * 1024 / 5) {

            @Override
            protected int sizeOf(Integer key, Bitmap bitmap) {
                return bitmap.getRowBytes() * bitmap.getHeight(); // 返回当前bitmap占用的内存
            }
        };
        return lruCache;
    }

    /**
     * 从缓存中取出Bitmap
     *
     * @param imgResId 缓存图片的资源id
     */
    public static Bitmap getBitmap(Context context, int imgResId) {
        // Created on the first call with that call's context; later calls reuse it whatever
        // context they pass.
        if (lruCache == null) {
            lruCache = generateLruCache(context);    //初始化LruCache缓存。
        }
        Bitmap bitmap = lruCache.get(imgResId);
        if (bitmap == null) {
            // The drawable is cast to BitmapDrawable, so the id must refer to a bitmap image.
            bitmap = ((BitmapDrawable) context.getResources().getDrawable(imgResId)).getBitmap();
            lruCache.put(imgResId, bitmap);
        }
        return bitmap;
    }
}
