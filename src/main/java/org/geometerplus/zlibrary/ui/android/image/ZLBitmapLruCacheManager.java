package org.geometerplus.zlibrary.ui.android.image;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 图片缓存处理。
 * 
 */
public final class ZLBitmapLruCacheManager {
	/**
	 * Capacity is in bytes, because sizeOf returns each bitmap's byte count: 2 * 1024 * 1024 =
	 * 2,097,152 bytes.
	 */
	private static final int MAX_SIZE = 2 * 1024 * 1024; // 最大处理大小：2M。

	private static LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(MAX_SIZE) {
		// 指定被移除的对象应当如何处理；强制Java尽快释放Bitmap。
		@Override
		protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
			// Runs only for size-driven evictions and evictAll; replacing a key passes evicted as
			// false.
			if (evicted && oldValue != null) {
				System.gc();
				System.gc();
			}
		}

		// 设置对象的方法；缓存器自动维护总共的容量；maxSize 值为当前整个缓存器可用的容量，sizeOf 为新加入的对象所占用的容量。  
		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};

	/**
	 * 获得Bitmap。
	 *
	 * @param key ID by String
	 * @return Bitmap，null或者有效的数据。
	 */
	public static Bitmap get(String key) {
		if (key != null) {
			return bitmapCache.get(key);
		} else {
			return null;
		}
	}

	/**
	 * 添加bitmap。
	 *
	 * @param key    ID 字符串
	 * @param bitmap 要缓存的Bitmap
	 * @return 之前缓存的Bitmap，或者null
	 */
	public static Bitmap put(String key, Bitmap bitmap) {
		// LruCache rejects null keys and values, so those calls are skipped and return null.
		if (key != null && bitmap != null) {
			return bitmapCache.put(key, bitmap);
		} else {
			return null;
		}
	}

	/**
	 * 强制清理，释放内存空间。
	 */
	public static void freeSpace() {
		bitmapCache.evictAll();
	}
}
