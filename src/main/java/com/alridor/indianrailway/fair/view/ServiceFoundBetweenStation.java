/*
 * Runs the trains-between-stations lookup as a started service. Each start command hands the
 * intent to a FairDataThread. requestTrainsBetweenStations queues a Volley GET whose listeners are
 * built from this service.
 */
package com.alridor.indianrailway.fair.view;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.network.RequestManager;
import com.alridor.indianrailway.fair.model.FairHomeModel;

public class ServiceFoundBetweenStation extends Service {

    Messenger replyMessenger;
    String journeyDate;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Thread thread = new FairDataThread(
                this, intent);
        thread.start();
        // Not sticky: if the process is killed, the service is not restarted with a null intent.
        return Service.START_NOT_STICKY;
    }

    final void requestTrainsBetweenStations(FairHomeModel homeModel,
                                      final String journeyDate) {
        RequestManager requestManager = RequestManager
                .getInstance(this);
        String url = TrainUtils.buildBetweenUrl(homeModel, journeyDate,
                "YOUR_API_KEY");
        StringRequest request = new StringRequest(
                Request.Method.GET, url, new FairResponseListener(
                this), new FairErrorListener(
                this));
        // Sets a 5 s timeout with one retry; with a multiplier of 1.0, the retry waits 10 s.
        request.setRetryPolicy(new DefaultRetryPolicy(
                5000, 1, 1.0f));
        requestManager.getRequestQueue().add(request);
    }
}
