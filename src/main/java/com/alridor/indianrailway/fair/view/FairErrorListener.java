package com.alridor.indianrailway.fair.view;

import android.util.Log;

import com.a.b.aa;
import com.a.b.u;

/**
 * Only logs request errors. No message is sent back to the caller.
 */
class FairErrorListener implements u {
    final private ServiceFoundBetweenStation station;

    FairErrorListener(ServiceFoundBetweenStation station) {
        this.station = station;
    }

    @Override
    public void a(aa error) {
        Log.e("ServiceFoundBetweenSta", "onErrorResponse: " + error.getMessage());
    }
}
