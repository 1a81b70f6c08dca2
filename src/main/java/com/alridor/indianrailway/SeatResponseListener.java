/*
 * Builds one SeatAvailableModel from a seat availability reply: train, from and to stations,
 * quota, class, the caller's journey date and a dated list of availability statuses. The source
 * tag decides where the model goes. Any tag other than fromDestination sends it to
 * MainActivity.showSeatAvailability, while fromDestination hands it to the given
 * ShowSeatsFragment. Code 204 and parse failures show the busy alert, other non-200 codes show an
 * error alert about choosing from the dropdown, and the progress dialog closes at the end.
 */
package com.alridor.indianrailway;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.android.volley.Response;
import com.alridor.indianrailway.fragment.booking.ShowSeatsFragment;
import com.alridor.indianrailway.model.AvailableModel;
import com.alridor.indianrailway.model.SeatAvailableModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final class SeatResponseListener implements Response.Listener<String> {

    /**
     * Copied into the model as is rather than taken from the reply.
     */
    final String journeyDate;
    /**
     * Routing tag compared case-insensitively with fromDestination. It must not be null, because
     * the comparison is called on it and a NullPointerException would surface as the busy alert.
     */
    final String source;
    final Context context;
    /**
     * Used only when source is fromDestination, and then it must be a ShowSeatsFragment or null.
     */
    final Fragment fragment;
    final ProgressDialog progressDialog;

    SeatResponseListener(String dateOfJourney, String source, Context context,Fragment fragment, ProgressDialog progressDialog) {
        this.journeyDate = dateOfJourney;
        this.source = source;
        this.context = context;
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        parseSeatAvailability(response);
    }


    public void parseSeatAvailability(String response) {
        try {
            JSONObject rootObject = new JSONObject(response);
            String status = rootObject.getString("response_code");
            if (status.equalsIgnoreCase("200")) {
                SeatAvailableModel trainSeatModel = new SeatAvailableModel();

                trainSeatModel.setTrainName(rootObject.getString("train_name"));
                trainSeatModel.setTrainNumber(rootObject.getString("train_number"));

                JSONObject toObject = rootObject.getJSONObject("to");
                trainSeatModel.setToStationCode(toObject.getString("code"));
                trainSeatModel.setToStationName(toObject.getString("name"));

                JSONObject fromObject = rootObject.getJSONObject("from");
                trainSeatModel.setFromStationCode(fromObject.getString("code"));
                trainSeatModel.setFromStationName(fromObject.getString("name"));

                JSONObject quotaObject = rootObject.getJSONObject("quota");
                trainSeatModel.setQuotaName(quotaObject.getString("quota_name"));
                trainSeatModel.setQuotaCode(quotaObject.getString("quota_code"));

                JSONObject classObject = rootObject.getJSONObject("class");
                trainSeatModel.setClassName(classObject.getString("class_name"));
                trainSeatModel.setClassCode(classObject.getString("class_code"));

                // The journey date comes from the request, so it matches what the user asked for,
                // even though each availability entry carries its own date.
                trainSeatModel.setJourneyDate(journeyDate);

                JSONArray availability = rootObject.getJSONArray("availability");

                ArrayList<AvailableModel> availableArray = new ArrayList<>();

                // Entries keep the reply's order, and each holds the date and status strings
                // exactly as sent.
                for (int j=0;j<availability.length();j++) {
                    JSONObject availabilityObject = availability.getJSONObject(j);
                    AvailableModel availableModel = new AvailableModel();
                    availableModel.setDate(availabilityObject.getString("date"));
                    availableModel.setStatus(availabilityObject.getString("status"));
                    availableArray.add(availableModel);
                }

                trainSeatModel.setAvailabilityList(availableArray);
                if(!source.equalsIgnoreCase("fromDestination")) {
                    ((MainActivity) context).showSeatAvailability(trainSeatModel);
                } else {
                    // With a null fragment on the fromDestination path, the model is built but
                    // nothing is shown.
                    if(fragment!=null) {
                        ShowSeatsFragment showSeatsFragment = (ShowSeatsFragment) fragment;
                        showSeatsFragment.showSeats(trainSeatModel);
                    }
                }
            } else if(status.equalsIgnoreCase("204")) {
                TrainUtils.showAlertDialog(context,context.getResources().getString(R.string.indian_railway_server_is_busy), context.getResources().getString(R.string.please_try_after_some_time_appololies));
            } else {
                // Any code other than 200 and 204 is treated as bad input rather than as a server
                // problem.
                TrainUtils.showAlertDialog(context, context.getString(R.string.err), context.getString(R.string.please_make_sure_choose_from_dropdown));
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            // An answer that cannot be read is reported like a busy server.
            TrainUtils.showAlertDialog(context, context.getResources().getString(R.string.indian_railway_server_is_busy), context.getResources().getString(R.string.please_try_after_some_time_appololies));
        }
        // Closes the dialog after each branch, including the catch.
        progressDialog.dismiss();
    }
}
