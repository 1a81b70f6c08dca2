package com.alridor.indianrailway.network;

import android.support.v4.h.g;

import com.a.b.a.o;

/**
 *custom memory client object for image loader
 * 
 */
class ResponseCache implements o {

	private final g cache;
	final RequestManager owner;

	ResponseCache(RequestManager requestManager) {
		owner=requestManager;
				// The cache is created with a size of 20; this class adds no methods beyond
				// holding it.
				cache = new g(
						20);
	}


}
