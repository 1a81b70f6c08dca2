package com.alridor.indianrailway;

import android.app.ProgressDialog;

/**
 * On a network or timeout error, only hides the progress dialog; nothing is shown to the user.
 */
final class SeatErrorListener implements com.android.volley.Response.ErrorListener {

    final ProgressDialog progressDialog;

    SeatErrorListener(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        progressDialog.dismiss();
    }
}
