/*
 * Keeps image bytes as files in one folder under the SD card path and reads them back as bitmaps.
 * getImageCachePath turns a name into a file in that folder. saveImageToLocal writes bytes and
 * then trims the folder. getBitmapFromCache decodes a file and updates its modified time. Trimming
 * sorts by that time, so files read or saved most recently last longest. clearCache empties the
 * folder and then removes it.
 */
package com.belviza.petphoto.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class ImageCache {
    /**
     * Bytes in one megabyte, used both to convert free space and to express the cache limit.
     */
    private static final int MB_2_BYTE = 1048576;
    /**
     * 缓存空间。
     */
    private static final int CACHE_SIZE = 10;


    /**
     * 获取图片缓存。并更改文件修改时间，这样可以在清除缓存时有顺序。
     *
     * @param url 图片下载链接
     */
    public static Bitmap getBitmapFromCache(String url) {
        // Only the last path segment of the URL is used, so URLs ending in the same file name
        // share one cache file.
        String fileCachePath = getImageCachePath(new File(url).getName());
        File cacheFile = new File(fileCachePath);
        try {
            if (cacheFile.exists()) {
                // Updating the time marks the file as recently used, so removeCache deletes it
                // later than untouched files.
                cacheFile.setLastModified(System.currentTimeMillis());
                try (FileInputStream fis = new FileInputStream(cacheFile)) {
                    return BitmapFactory.decodeStream(fis);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null when no cache file exists or reading fails; decodeStream also returns null for data
        // it cannot decode.
        return null;
    }

    /**
     * 保存图片到sd卡中
     *
     * @param data          图片数据
     * @param fileCachePath 图片缓存路径
     */
    public static boolean saveImageToLocal(byte[] data, String fileCachePath) {
        boolean isSuccess = false;
        try {

            File file = new File(fileCachePath);
            if (file.getParentFile() != null) {
                // Writing is refused when free SD space, in whole megabytes, is below CACHE_SIZE.
                if (getfreeSpaceOnSd() < CACHE_SIZE) {
                    return false;
                }
                file.createNewFile();
            }

            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(data);
                fos.flush();
            }

            // Trimming runs after the write, so the new file counts toward the folder size.
            removeCache(file.getParentFile().getPath());
            isSuccess = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * 获取图片缓存路径
     *
     * @param fileName 文件名|url
     */
    public static String getImageCachePath(String fileName) {

        StringBuilder path = new StringBuilder(getCacheFilePath());
        File file = new File(path.toString());
        if (!file.exists()) {
            file.mkdir();
        }
        // Names without a dot get ".jpg", so the lastIndexOf below always finds a dot.
        if (fileName.indexOf(".") == -1) {
            fileName = fileName + ".jpg";
        }
        // The extension, from the last dot onward, becomes ".image", so "cat.png" and "cat.gif" both
        // map to "cat.image", and "a.b.jpg" maps to "a.b.image".
        path.append("/").append(fileName.substring(0, fileName.lastIndexOf("."))).append(".image");
        return path.toString() ;
    }

    private static String getCacheFilePath() {
        return ImageUtil.getSdCardPath()+"/le123";
    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        String cacheFilePath = getCacheFilePath();
        File file = new File(cacheFilePath);
        // A directory can only be deleted once it is empty
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                child.delete();
            }
        }
        file.delete();
    }

    /**
     * 当当前缓存占用空间，超过一定数量时，清除之前的缓存
     *
     * @param dirPath 文件夹路径
     */
    private static void removeCache(String dirPath) {

        File dir = new File(dirPath);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        int dirSize = 0;
        for (int i = 0; i < files.length; i++) {
            dirSize += files[i].length();
        }

        // Trimming starts only once the folder's total exceeds CACHE_SIZE megabytes, which is 10 ×
        // 1048576 = 10485760 bytes.
        if (dirSize > CACHE_SIZE * MB_2_BYTE) {
            // Deletes half the files plus one, oldest first; for example, 7 files give 4 deletions
            // and 8 give 5. The newest file, normally the one just saved, stays.
            int removeFactor = Math.min((int) ((0.5 * files.length) +1), files.length - 1);
            Arrays.sort(files, new FileLastModifSort());
            for (int i = 0; i < removeFactor; i++) {
                files[i].delete();
            }
        }
    }
    /**
     * sd卡剩余空间
     */
    private static int getfreeSpaceOnSd() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
                .getPath());
        // Free bytes are available blocks times block size, computed as a double and then divided
        // down to megabytes and truncated.
        double sdFreeMB = ((double) stat.getAvailableBlocks() * (double) stat
                .getBlockSize()) / MB_2_BYTE;
        return (int) sdFreeMB;
    }
}
