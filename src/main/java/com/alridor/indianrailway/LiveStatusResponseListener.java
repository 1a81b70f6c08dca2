package com.alridor.indianrailway;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alridor.indianrailway.model.LiveStatusModel;
import com.alridor.indianrailway.service.SaveTrainInfoIntentService;

import org.json.JSONObject;

/**
 * Parses a train's live status, shows the route, and saves it through a service.
 */
final class LiveStatusResponseListener implements com.android.volley.Response.Listener {

    final String date;
    final Context context;
    final String trainNumber;
    final String stationCode;
    final ProgressDialog progressDialog;

    LiveStatusResponseListener(String date, Context context, String trainNumber, String stationCode, ProgressDialog progressDialog) {
        this.date= date;
        this.context = context;
        this.trainNumber = trainNumber;
        this.stationCode = stationCode;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object response) {

        String responseString = (String) response;
        parseLiveStatus(responseString);
    }

    /**
     * "510" opens the date picker again, "204" alerts only when the station fragment is visible,
     * and other codes show a toast.
     */
    public void parseLiveStatus(String response) {
        try {
            JSONObject rootObject = new JSONObject(response);
            String status = rootObject.getString("response_code");
            if (status.equalsIgnoreCase("200")) {
                String postion = rootObject.getString("position");
                // A null result means no route could be built and leads to the wrong-date toast.
                TrainUtils.cachedTrains = TrainUtils.parseLiveStatusRoute(rootObject, postion);
                if ( TrainUtils.cachedTrains != null) {
                    ((LiveStatusModel) TrainUtils.cachedTrains.get(0)).setTrainName(date);
                    ((MainActivity) context).showLiveStatus(TrainUtils.cachedTrains, postion);
                    // This instance is never used; the service is started through the Intent.
                    SaveTrainInfoIntentService t = new SaveTrainInfoIntentService();
                    Intent myIntent = new Intent(context, SaveTrainInfoIntentService.class);
                    // The extra needs cachedTrains to be Serializable or Parcelable.
                    myIntent.putExtra("INTENTSERVICESTARTSAVEINFO", TrainUtils.cachedTrains);
                    myIntent.putExtra("TrainNumber", trainNumber);
                    myIntent.putExtra("trainInfoSource", "");
                    context.startService(myIntent);
                }
                else {
                    Toast.makeText(context, "Please select start date right", Toast.LENGTH_SHORT).show();
                }

            } else {
                Log.e("Live Status:","Response is:" + response);
                if (status.equalsIgnoreCase("510")) {
                    TrainUtils.showDateDialog(context, trainNumber, stationCode, date);
                }
                else if (status.equalsIgnoreCase("204")) {
                    // stationCode is used as the fragment name for the visibility check.
                    if ( TrainUtils.isFragmentVisible(context,stationCode)) {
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
        progressDialog.dismiss();
    }
}
