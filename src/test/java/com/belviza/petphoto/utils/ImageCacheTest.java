package com.belviza.petphoto.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import com.nostra13.universalimageloader.core.ImageLoader;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {

	private static final int MB = 1024 * 1024;

	@After
	public void tearDown() {
		ImageLoader.getInstance().destroy();
	}

	/** Gives the card's StatFs this many free megabytes, in 4 KB blocks. */
	private static void cardWithFreeMegabytes(int megabytes) {
		int blocks = megabytes * (MB / 4096);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks * 2, blocks, blocks);
	}

	private static byte[] assetBytes(String name) throws Exception {
		InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	@Test
	public void savedBytesComeBackAsABitmapUntilTheCacheIsCleared() throws Exception {
		cardWithFreeMegabytes(100);
		byte[] data = assetBytes("image_big_02.jpg");
		assertTrue(ImageCache.saveImageToLocal(data, ImageCache.getImageCachePath("cat.jpg")));

		Bitmap bitmap = ImageCache.getBitmapFromCache("http://pets.example/photos/cat.jpg");
		Bitmap expected = BitmapFactory.decodeByteArray(data, 0, data.length);
		assertEquals(320, bitmap.getWidth());
		assertEquals(expected.getPixel(1, 1), bitmap.getPixel(1, 1));
		assertNull(ImageCache.getBitmapFromCache("http://pets.example/photos/cat.small.jpg"));

		ImageCache.clearCache();
		assertFalse(new File(ImageUtil.getSdCardPath(), "le123").exists());
		assertNull(ImageCache.getBitmapFromCache("http://pets.example/photos/cat.jpg"));
	}

	/** Open file descriptors of this process. */
	private static int openFiles() {
		return new File("/proc/self/fd").list().length;
	}

	@Test
	public void savesAndReadsLeaveNoFileOpen() throws Exception {
		cardWithFreeMegabytes(100);
		String path = ImageCache.getImageCachePath("cat.jpg");
		byte[] data = assetBytes("image_big_02.jpg");
		ImageCache.saveImageToLocal(data, path);
		ImageCache.getBitmapFromCache("cat.jpg");
		int before = openFiles();
		for (int i = 0; i < 10; i++) {
			assertTrue(ImageCache.saveImageToLocal(data, path));
			assertNotNull(ImageCache.getBitmapFromCache("cat.jpg"));
		}
		assertEquals(before, openFiles());
	}

	@Test
	public void aSaveIsRefusedWhenTheCardHasUnderTenMegabytesFree() throws Exception {
		cardWithFreeMegabytes(9);
		String path = ImageCache.getImageCachePath("dog");
		assertFalse(ImageCache.saveImageToLocal(assetBytes("image_big_01.jpg"), path));
		assertFalse(new File(path).exists());
	}

	@Test
	public void pastTenMegabytesTheOldestFilesAreTrimmed() throws Exception {
		cardWithFreeMegabytes(100);
		String[] paths = {ImageCache.getImageCachePath("a"), ImageCache.getImageCachePath("b"), ImageCache.getImageCachePath("c")};
		for (int i = 0; i < 2; i++) {
			assertTrue(ImageCache.saveImageToLocal(new byte[4 * MB], paths[i]));
			new File(paths[i]).setLastModified(1000000000000L + i * 1000L);
		}
		assertTrue(new File(paths[0]).exists() && new File(paths[1]).exists());

		// 12 MB: half the files plus one go, oldest first
		assertTrue(ImageCache.saveImageToLocal(new byte[4 * MB], paths[2]));
		assertFalse(new File(paths[0]).exists());
		assertFalse(new File(paths[1]).exists());
		assertTrue(new File(paths[2]).exists());
	}
}
