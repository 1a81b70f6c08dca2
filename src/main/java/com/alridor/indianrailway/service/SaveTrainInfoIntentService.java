package com.alridor.indianrailway.service;

import android.app.IntentService;
import android.content.Intent;

import com.a.b.a.q;
import com.a.b.f;
import com.a.b.r;
import com.alridor.indianrailway.model.LiveStatusModel;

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

        r queue = com.a.b.a.r.a(this);
        // The URL is built from the train number stored in the field
        String url = "https://api.railwayapi.com/suggest_train/trains/" + this.trainNumber + "/apikey/" + apiKey + "/";
        TrainInfoResponseListener trainInfoListener = new TrainInfoResponseListener(SaveTrainInfoIntentService.this);
        TrainInfoErrorListener trainInfoErrorListener = new TrainInfoErrorListener(SaveTrainInfoIntentService.this);
        q jsObjRequest = new q(0, url, trainInfoListener, trainInfoErrorListener);

        // Timeout of 5000 ms, one retry, backoff multiplier 1.0, so a slow server costs up to
        // about 10 seconds before the error listener runs.
        jsObjRequest.a(new f(5000, 1,1.0f));
        queue.a(jsObjRequest);
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        trainNumber = intent.getStringExtra("TrainNumber");
        // A missing list extra throws here; a row whose arrival or departure time is null also
        // throws inside the loop.
        ArrayList<LiveStatusModel> liveStatusModelArrayList = intent.getParcelableArrayListExtra("INTENTSERVICESTARTSAVEINFO");
        for(int i = 0; i < liveStatusModelArrayList.size(); i++) {
            // Rows are matched by the "Source" and "Destination" markers in their time fields;
            // when several rows match, the last one wins.
            if(liveStatusModelArrayList.get(i).getArrivalTime().equalsIgnoreCase("Source")) {
                sourceStation = liveStatusModelArrayList.get(i).getStation();
                sourceTime = liveStatusModelArrayList.get(i).getScheduledTime();;
            }
            else if(liveStatusModelArrayList.get(i).getDepartureTime().equalsIgnoreCase("Destination")) {
                destinationStation = liveStatusModelArrayList.get(i).getStation();
                destinationTime = liveStatusModelArrayList.get(i).getScheduledTime();;
            }
        }
        // The response arrives asynchronously, after onHandleIntent has returned; the listeners
        // read the service fields at that point.
        requestTrainInfo(trainNumber, "YOUR_API_KEY");
    }
}
