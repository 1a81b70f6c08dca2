/*
 * Turns the JSON body of a station arrivals reply into TrainArrivalModel objects and hands the
 * list to MainActivity, or tells the user why it cannot. The reply's response_code picks the path:
 * 200 parses the train array, 510 shows a short toast, and any other code opens the busy-server
 * alert, as a parse failure does. The progress dialog created with the request is dismissed at the
 * end of each path.
 */
package com.alridor.indianrailway;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.alridor.indianrailway.model.TrainArrivalModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the station arrivals response and passes the trains, with the station name, to
 * MainActivity.
 */
final class ArrivalsResponseListener implements Response.Listener<String> {

    /**
     * Must be a MainActivity because the success path casts it; a ClassCastException would land in
     * the catch and show as the busy-server alert.
     */
    final Context context;
    /**
     * Passed unchanged to showTrainArrivals alongside the list.
     */
    final String stationName;
    final ProgressDialog progressDialog;

    ArrivalsResponseListener(Context context, String stationName, ProgressDialog progressDialog) {
        this.context = context;
        this.stationName = stationName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {

        parseArrivals(response);
    }
    public void parseArrivals(String response) {
        try {
            ArrayList<TrainArrivalModel> trainslist = new ArrayList<>();
            JSONObject rootObject = new JSONObject(response);
            // getString also returns a numeric code as text, so 200 and "200" both match the
            // comparisons below; a missing key throws and is handled as a busy server.
            String status = rootObject.getString("response_code");
            if (status.equalsIgnoreCase("200")) {
                JSONArray trainarray = rootObject.getJSONArray("train");
                for (int i = 0; i < trainarray.length(); i++) {
                    Log.e("inside rqst code", "inside");
                    // Every field below is read with getString, so one missing key in any train
                    // aborts the whole list rather than skipping that train.
                    JSONObject train = trainarray.getJSONObject(i);
                    TrainArrivalModel trainArrivalModel = new TrainArrivalModel();

                    trainArrivalModel.setName(train.getString("name"));
                    trainArrivalModel.setNumber(train.getString("number"));
                    Log.e("inside rqst code", "number");
                    trainArrivalModel.setScheduledArrival(train.getString("scharr"));
                    trainArrivalModel.setDelayDeparture(train.getString("delaydep"));
                    trainArrivalModel.setActualArrival(train.getString("actarr"));
                    Log.e("inside rqst code", "actarr");
                    trainArrivalModel.setActualDeparture(train.getString("actdep"));
                    trainArrivalModel.setScheduledDeparture(train.getString("schdep"));
                    Log.e("inside rqst code", "schdpt");

                    trainslist.add(trainArrivalModel);
                }
                Log.e("Train Name is", "Name :" + trainslist.size());
                ((MainActivity) context).showTrainArrivals(trainslist, stationName);
            } else if (status.equalsIgnoreCase("510")) {

                Toast.makeText(context, "Please select start date right", Toast.LENGTH_SHORT).show();
            }
            else {
                TrainUtils.showAlertDialog(context,context.getResources().getString(R.string.indian_railway_server_is_busy), context.getResources().getString(R.string.please_try_after_some_time_appololies));
            }
        } catch (Exception e) {

            Log.e("My App", "Could not parse malformed JSON: \"" + e.getMessage() + "\"");
            progressDialog.dismiss();
            TrainUtils.showAlertDialog(context,context.getResources().getString(R.string.indian_railway_server_is_busy), context.getResources().getString(R.string.please_try_after_some_time_appololies));
        }
        // Runs after the try and the catch alike, so the dialog closes whichever branch ran.
        progressDialog.dismiss();
    }
}
