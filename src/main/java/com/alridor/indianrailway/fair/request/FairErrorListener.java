/*
 * Handles a failed fare request by closing the progress dialog shown for it and logging the error
 * message; nothing else is shown.
 */
package com.alridor.indianrailway.fair.request;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class FairErrorListener implements Response.ErrorListener {
	final ProgressDialog mDialog;
	FairErrorListener(ProgressDialog dialog) {
		this.mDialog=dialog;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		mDialog.dismiss();
		Log.e("FetchDataFromDB", "onErrorResponse: " + error.getMessage());
	}

}
