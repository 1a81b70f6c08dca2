package com.alridor.indianrailway.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * 
 *Manager class to deal with request queue and image loader. 
 *Do not initialize this more than once.
 * 
 */
public class RequestManager {

	private static RequestManager instance;
	private static Context appContext;

	private RequestQueue requestQueue;
	private ImageLoader imageLoader;

	
	private RequestManager(Context context) {
		appContext = context.getApplicationContext();
		requestQueue = getRequestQueue();
		// The image loader shares the request queue built just above, so both must exist before
		// the loader is created.
		imageLoader = new ImageLoader(requestQueue, new BitmapCache(this));
	}

	/**
	 * returns a RequestManager instance after instantiating it
	 * 
	 * @param context
	 * @return RequestManager
	 */
	public static synchronized RequestManager getInstance(Context context) {
		// The first call fixes the application context for the process; later calls ignore their
		// argument and return the same instance.
		if (instance == null) {
			instance = new RequestManager(context);
		} 
		return instance;
	}


	/**
	 * returns the request queue required for asynchronous queue
	 * 
	 * @return RequestQueue
	 */
	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			// getApplicationContext() is key, it keeps you from leaking the
			// Activity or BroadcastReceiver if someone passes one in.
			requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(appContext.getApplicationContext());
		}
		return requestQueue;
	}

}
