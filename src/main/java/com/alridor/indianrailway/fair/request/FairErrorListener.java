package com.alridor.indianrailway.fair.request;

import android.app.ProgressDialog;
import android.util.Log;

import com.a.b.aa;
import com.a.b.u;

/**
 * Closes the progress dialog when the request fails and logs the error message.
 */
final class FairErrorListener implements u {
	final ProgressDialog mDialog;
	FairErrorListener(ProgressDialog mDialog) {
		this.mDialog=mDialog;
	}
	@Override
	public void a(aa error) {
		mDialog.dismiss();
		Log.e("FetchDataFromDB", "onErrorResponse: " + error.getMessage());
	}

}
