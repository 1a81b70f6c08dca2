/*
 * Logs a failed network request for the between-stations lookup. Unlike FairResponseListener, it
 * sends no message through the service's reply messenger, so the receiver hears nothing.
 */
package com.alridor.indianrailway.fair.view;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FairErrorListener implements Response.ErrorListener {
    final private ServiceFoundBetweenStation service;

    FairErrorListener(ServiceFoundBetweenStation service) {
        this.service = service;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ServiceFoundBetweenSta", "onErrorResponse: " + error.getMessage());
    }
}
