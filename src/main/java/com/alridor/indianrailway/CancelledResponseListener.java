/*
 * Parses the cancelled-trains reply into CancelledTrainModel objects, stores them in the shared
 * static TrainApi.cancelledTrains and asks MainActivity to show that list. Each entry nests train,
 * source and dest objects, and their name and code fields are copied into one model. Code 200
 * shows the list, while 204 and any parse failure open the busy-server alert. Other codes show
 * nothing and only close the progress dialog.
 */
package com.alridor.indianrailway;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.alridor.indianrailway.model.CancelledTrainModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final class CancelledResponseListener implements Response.Listener<String> {

    /**
     * Must be a MainActivity for the cast on the success path.
     */
    final Context context;
    final ProgressDialog progressDialog;

    CancelledResponseListener(Context context, ProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {

        parseCancelled(response);
    }
    public void parseCancelled(String response) {
        try {
            // The shared list is replaced before parsing. A non-200 reply therefore leaves it
            // empty, and a failure mid-loop leaves it holding only the entries read before the
            // failing one, never the previous results.
            TrainApi.cancelledTrains = new ArrayList<>();
            JSONObject rootObject = new JSONObject(response);
            String status = rootObject.getString("response_code");
            if (status.equalsIgnoreCase("200")) {
                JSONArray cancelledArray = rootObject.getJSONArray("trains");
                for (int i = 0; i < cancelledArray.length(); i++) {
                    JSONObject cancelledTrain = cancelledArray.getJSONObject(i);
                    // Each element wraps the train fields one level down, so the loop reads
                    // element.train.name rather than element.name.
                    JSONObject train = cancelledTrain.getJSONObject("train");
                    CancelledTrainModel cancelledModel = new CancelledTrainModel();
                    cancelledModel.setTrainName(train.getString("name"));
                    cancelledModel.setTrainNumber(train.getString("number"));
                    cancelledModel.setStartTime(train.getString("start_time"));
                    cancelledModel.setTrainType(train.getString("type"));

                    JSONObject source = cancelledTrain.getJSONObject("source");
                    cancelledModel.setSourceName(source.getString("name"));
                    cancelledModel.setSourceCode(source.getString("code"));

                    JSONObject destination = cancelledTrain.getJSONObject("dest");
                    cancelledModel.setDestinationName(destination.getString("name"));
                    cancelledModel.setDestinationCode(destination.getString("code"));

                    TrainApi.cancelledTrains.add(cancelledModel);
                    Log.e("Train Name is", "Name :" + cancelledModel.getTrainName());
                }
                Log.e("Train Name is", "Name :" + TrainApi.cancelledTrains.size());
                ((MainActivity) context).showCancelledTrains(TrainApi.cancelledTrains);
            } else if (status.equalsIgnoreCase("204")) {
                // A 204 reply is shown as a busy server rather than as an empty list.
                TrainUtils.showAlertDialog(context, context.getResources().getString(R.string.indian_railway_server_is_busy), context.getResources().getString(R.string.please_try_after_some_time_appololies));
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            // An answer that cannot be read is reported like a busy server.
            TrainUtils.showAlertDialog(context, context.getResources().getString(R.string.indian_railway_server_is_busy), context.getResources().getString(R.string.please_try_after_some_time_appololies));
        }
        // Reached after the try and the catch alike, so the dialog closes whatever code came back.
        progressDialog.dismiss();
    }
}
