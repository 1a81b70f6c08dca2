/*
 * Starts a fare request by showing a progress dialog and queuing a Volley GET for the URL. The
 * response goes to FairResponseListener and failures go to FairErrorListener. Both listeners hold
 * the same dialog, so either path closes it.
 */
package com.alridor.indianrailway.fair.request;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.fair.model.FairHomeModel;

import java.util.ArrayList;

/**
 * Fetches the required fair information from the server using the url passed as an argument
 * and pushes it to the dispatch.
 * 
 * 
 */

public class FairFetcher {

	public static void fetchFares ( RequestQueue requestQueue, String url,
			final Context context,	final FairHomeModel homeModel,final String resultTarget, Fragment fragment,
			ArrayList trainList, int trainPosition) {
		final ProgressDialog dialog=TrainUtils.createProgressDialog(context);
		// The negative button only hides the dialog; the queued request keeps running, and its
		// result is still delivered.
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.hide),new DismissListener());	
		dialog.show();
		Log.e("URL IS:",url);
		StringRequest request = new StringRequest(
				Request.Method.GET, url, new FairResponseListener(context,homeModel,resultTarget,fragment,trainList,trainPosition,dialog), new FairErrorListener(dialog));
		// Sets a 10 s timeout with one retry; a backoff multiplier of 1.0 doubles the timeout, so
		// the retry waits 20 s.
		request.setRetryPolicy(new DefaultRetryPolicy(
				10000, 1, 1.0f));
		requestQueue.add(request);

	}
}
