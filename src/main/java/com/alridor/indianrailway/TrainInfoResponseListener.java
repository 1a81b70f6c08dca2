/*
 * Volley callback for a train's route request. When the JSON's response_code is 200, it starts
 * TrainRouteList with the running days from parseTrainDetails, the stops from parseTrainRoute and
 * the display name as extras. Any other code shows the busy alert. Malformed JSON or a missing
 * response_code lands in the catch, and the progress dialog is dismissed in each case.
 */
package com.alridor.indianrailway;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.alridor.indianrailway.fragment.route.TrainRouteList;

import org.json.JSONObject;

/**
 * Parses a train's route and opens it in TrainRouteList with its running days and classes.
 */
final class TrainInfoResponseListener implements Response.Listener<String> {

    final Context context;
    final String trainNameToShow;
    final String trainNumber;
    final ProgressDialog progressDialog;

    TrainInfoResponseListener(Context context, String trainNameToShow, String trainNumber, ProgressDialog progressDialog) {
        this.context = context;
        this.trainNameToShow = trainNameToShow;
        this.trainNumber = trainNumber;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject rootObject = new JSONObject(response);
            // Example: {"response_code":"200", ...} opens the route screen, while "204" shows the
            // alert.
            if (rootObject.getString("response_code").equalsIgnoreCase("200")) {
                Intent intent = new Intent(context, TrainRouteList.class);
                // Both parse calls run before the intent starts, so a parse failure skips
                // startActivity and goes to the catch.
                intent.putParcelableArrayListExtra("runningTrainDays", TrainUtils.parseTrainDetails(rootObject));
                intent.putParcelableArrayListExtra("liveStatusTrain", TrainUtils.parseTrainRoute(rootObject));
                intent.putExtra("trainNameToShow", trainNameToShow);
                context.startActivity(intent);
            } else {
                TrainUtils.showAlertDialog(context, context.getString(R.string.indian_railway_server_is_busy), context.getString(R.string.please_try_after_some_time_appololies));
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
        progressDialog.dismiss();
    }
}
