package com.alridor.indianrailway.service;

import android.app.IntentService;
import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.alridor.indianrailway.TrainApi;
import com.alridor.indianrailway.model.LiveStatusModel;
import com.alridor.indianrailway.network.RequestManager;

import java.util.ArrayList;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class SaveTrainInfoIntentService extends IntentService {
    String trainNumber = null;
    String sourceTime = null;
    String destinationTime = null;
    String sourceStation = null;
    String destinationStation = null;

    public SaveTrainInfoIntentService() {
        super("SaveTrainInfoIntentService");
    }

    public void requestTrainInfo(String trainNumber, String apiKey) {

        // The app's one request queue, so no intent starts dispatcher threads of its own.
        RequestQueue queue = RequestManager.getInstance(this).getRequestQueue();
        // The URL is built from the train number stored in the field
        String url = TrainApi.BASE_URL + "/suggest_train/trains/" + this.trainNumber + "/apikey/" + apiKey + "/";
        TrainInfoResponseListener trainInfoListener = new TrainInfoResponseListener(SaveTrainInfoIntentService.this);
        TrainInfoErrorListener trainInfoErrorListener = new TrainInfoErrorListener(SaveTrainInfoIntentService.this);
        StringRequest request = new StringRequest(Request.Method.GET, url, trainInfoListener, trainInfoErrorListener);

        // Timeout of 5000 ms, one retry, backoff multiplier 1.0, so a slow server costs up to
        // about 10 seconds before the error listener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1,1.0f));
        queue.add(request);
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        trainNumber = intent.getStringExtra("TrainNumber");
        // A list without source or destination rows must not keep the last intent's stations.
        sourceStation = sourceTime = destinationStation = destinationTime = null;
        // A missing list extra throws here; a row whose arrival or departure time is null also
        // throws inside the loop.
        ArrayList<LiveStatusModel> liveStatusModelArrayList = intent.getParcelableArrayListExtra("INTENTSERVICESTARTSAVEINFO");
        for(int i = 0; i < liveStatusModelArrayList.size(); i++) {
            // Rows are matched by the "Source" and "Destination" markers in their time fields;
            // when several rows match, the last one wins.
            if(liveStatusModelArrayList.get(i).getScheduledArrival().equalsIgnoreCase("Source")) {
                sourceStation = liveStatusModelArrayList.get(i).getStationName();
                sourceTime = liveStatusModelArrayList.get(i).getScheduledDeparture();
            }
            else if(liveStatusModelArrayList.get(i).getScheduledDeparture().equalsIgnoreCase("Destination")) {
                destinationStation = liveStatusModelArrayList.get(i).getStationName();
                destinationTime = liveStatusModelArrayList.get(i).getScheduledArrival();
            }
        }
        // The response arrives asynchronously, after onHandleIntent has returned and maybe after
        // the next intent; the response listener keeps the values of this intent.
        requestTrainInfo(trainNumber, "YOUR_API_KEY");
    }
}
