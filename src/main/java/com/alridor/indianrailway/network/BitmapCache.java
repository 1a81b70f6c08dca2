package com.alridor.indianrailway.network;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 *custom memory client object for image loader
 * 
 */
class BitmapCache implements ImageLoader.ImageCache {

	/**
	 * sizeOf is not overridden, so the limit of 20 counts bitmaps, not bytes; the least recently
	 * used bitmap is dropped first.
	 */
	private final LruCache<String, Bitmap> cache;
	final RequestManager owner;

	BitmapCache(RequestManager requestManager) {
		owner=requestManager;
				// The cache is created with a size of 20; getBitmap and putBitmap go through it.
				cache = new LruCache<String, Bitmap>(
						20);
	}

	@Override
	public Bitmap getBitmap(String url) {
		return cache.get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}
}
