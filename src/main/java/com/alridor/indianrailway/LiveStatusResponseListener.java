/*
 * Handles the live running-status reply for one train. On code 200 it builds the route from the
 * body via TrainUtils, stores it in the shared TrainUtils.liveStatusRoute, shows it in
 * MainActivity and starts SaveTrainInfoIntentService with the route and the train number. A null
 * route gives a date toast, and code 510 reopens the date dialog for the same train. Code 204
 * shows the busy alert only if the named fragment is visible, and other codes or any exception
 * show a generic toast.
 */
package com.alridor.indianrailway;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.alridor.indianrailway.model.LiveStatusModel;
import com.alridor.indianrailway.service.SaveTrainInfoIntentService;

import org.json.JSONObject;

final class LiveStatusResponseListener implements Response.Listener<String> {

    /**
     * Written onto the first route entry before display, and also passed back to the date dialog
     * on code 510.
     */
    final String trainNameToShow;
    final Context context;
    final String trainNumber;
    /**
     * Used both for the visibility check on code 204 and when reopening the date dialog.
     */
    final String fragmentName;
    final ProgressDialog progressDialog;

    LiveStatusResponseListener(String trainNameToShow, Context context, String trainNumber, String fragmentName, ProgressDialog progressDialog) {
        this.trainNameToShow= trainNameToShow;
        this.context = context;
        this.trainNumber = trainNumber;
        this.fragmentName = fragmentName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {

        parseLiveStatus(response);
    }

    public void parseLiveStatus(String response) {
        try {
            JSONObject rootObject = new JSONObject(response);
            String status = rootObject.getString("response_code");
            if (status.equalsIgnoreCase("200")) {
                // The same position text goes to the route parser and to showLiveStatus.
                String position = rootObject.getString("position");
                TrainUtils.liveStatusRoute = TrainUtils.parseLiveStatusRoute(rootObject, position);
                // The route's first element must be a LiveStatusModel. An empty route makes get(0)
                // throw, and the catch reports that as the generic toast.
                if ( TrainUtils.liveStatusRoute != null) {
                    ((LiveStatusModel) TrainUtils.liveStatusRoute.get(0)).setTrainName(trainNameToShow);
                    ((MainActivity) context).showLiveStatus(TrainUtils.liveStatusRoute, position);
                    SaveTrainInfoIntentService t = new SaveTrainInfoIntentService();
                    Intent intent = new Intent(context, SaveTrainInfoIntentService.class);
                    // The extra needs liveStatusRoute to be Serializable or Parcelable.
                    intent.putExtra("INTENTSERVICESTARTSAVEINFO", TrainUtils.liveStatusRoute);
                    // Besides the route, the service receives the train number and an empty
                    // trainInfoSource extra.
                    intent.putExtra("TrainNumber", trainNumber);
                    intent.putExtra("trainInfoSource", "");
                    context.startService(intent);
                }
                else {
                    Toast.makeText(context, "Please select start date right", Toast.LENGTH_SHORT).show();
                }

            } else {
                Log.e("Live Status:","Response is:" + response);
                if (status.equalsIgnoreCase("510")) {
                    // On 510 the date dialog reopens for the same train and fragment, so the user
                    // can pick another date.
                    TrainUtils.showDateDialog(context, trainNumber, fragmentName, trainNameToShow);
                }
                else if (status.equalsIgnoreCase("204")) {
                    // The fragment name is also the tag for the visibility check.
                    if ( TrainUtils.isFragmentVisible(context,fragmentName)) {
                        TrainUtils.showAlertDialog(context, context.getString(R.string.now_indian_railways_server_busy), context.getString(R.string.please_try_after_some_time_appololies));
                    }
                }
                else {
                    Toast.makeText(context, "Something Wrong Try after some time", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(context, "Something Wrong Try after some time", Toast.LENGTH_SHORT).show();
        }
        // Closes the dialog after each branch, including the catch.
        progressDialog.dismiss();
    }
}
