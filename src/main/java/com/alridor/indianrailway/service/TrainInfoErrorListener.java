/*
 * Error callback for the Volley train-info request; it keeps the service reference, but a failed
 * request writes nothing.
 */
package com.alridor.indianrailway.service;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrainInfoErrorListener implements Response.ErrorListener {
    final SaveTrainInfoIntentService service;
    TrainInfoErrorListener(SaveTrainInfoIntentService trainInfoIntentService) {
        service = trainInfoIntentService;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
