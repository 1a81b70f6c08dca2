/*
 * Volley error callback for the between-stations search. On any network or server error it only
 * closes the progress dialog and shows no message.
 */
package com.alridor.indianrailway;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SearchErrorListener implements Response.ErrorListener {

    final ProgressDialog progressDialog;

    SearchErrorListener(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
    }
}
