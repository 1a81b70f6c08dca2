/*
 * Parses the between-stations search reply into SearchTrainModel objects held in the shared static
 * TrainApi.searchResults. It shows them in MainActivity and starts SaveSeachInfromationService
 * with the searched station pair. TrainUtils helpers fill each model's running days and class
 * availability, one call per array element. Code 200 with no trains opens a no-train alert, code
 * 204 opens the busy alert when a search screen is visible, parse failures show the busy alert,
 * and other codes show nothing; the progress dialog closes on each path.
 */
package com.alridor.indianrailway;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.alridor.indianrailway.model.SearchTrainModel;
import com.alridor.indianrailway.service.SaveSeachInfromationService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final class SearchResponseListener implements Response.Listener<String> {

    final Context context;
    /**
     * The date and the two station names go only to showSearchResults; the two codes below go to
     * the save service.
     */
    final String dateOfJourney;
    final String fromStationName;
    final String toStationName;
    /**
     * Station codes as the user requested them. They are matched against each result's own codes
     * to find the names sent with the saved search.
     */
    final String fromStationCode;
    final String toStationCode;
    final ProgressDialog progressDialog;

    SearchResponseListener(Context context, String dateOfJourney, String fromStationName, String toStationName, String fromStationCode, String toStationCode, ProgressDialog progressDialog) {
        this.context = context;
        this.dateOfJourney = dateOfJourney;
        this.fromStationName = fromStationName;
        this.toStationName = toStationName;
        this.fromStationCode = fromStationCode;
        this.toStationCode = toStationCode;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {

        parseSearch(response);
    }

    public void parseSearch(String response) {
        try {
            // Replaced before parsing, so the shared list never mixes the previous search with
            // this one.
            TrainApi.searchResults = new ArrayList<>();
            JSONObject rootObject = new JSONObject(response);
            String status = rootObject.getString("response_code");
            if (status.equalsIgnoreCase("200")) {
                JSONArray trainsArray = rootObject.getJSONArray("train");
                for (int i = 0; i < trainsArray.length(); i++) {

                    JSONObject train = trainsArray.getJSONObject(i);
                    SearchTrainModel searchTrainModel = new SearchTrainModel();
                    searchTrainModel.setTrainName(train.getString("name"));
                    searchTrainModel.setTrainNumber(train.getString("number"));
                    searchTrainModel.setDepartureTime(train.getString("src_departure_time"));
                    searchTrainModel.setArrivalTime(train.getString("dest_arrival_time"));

                    searchTrainModel.setTravelTime(train.getString("travel_time"));

                    // Each days element goes to parseRunningDays together with the same model, one
                    // call per element.
                    JSONArray dayarray = train.getJSONArray("days");
                    for (int j=0;j<dayarray.length();j++) {
                        JSONObject days = dayarray.getJSONObject(j);
                        TrainUtils.parseRunningDays(days, searchTrainModel);
                    }

                    // Class entries are passed to parseClassAvailability in the same way.
                    JSONArray classArray = train.getJSONArray("classes");
                    for (int j=0;j<classArray.length();j++) {
                        JSONObject classes = classArray.getJSONObject(j);
                        TrainUtils.parseClassAvailability(classes,searchTrainModel);
                    }

                    JSONObject from = train.getJSONObject("from");
                    searchTrainModel.setFromStationName(from.getString("name"));
                    searchTrainModel.setFromStationCode(from.getString("code"));

                    JSONObject to = train.getJSONObject("to");
                    searchTrainModel.setToStationName(to.getString("name"));
                    searchTrainModel.setToStationCode(to.getString("code"));

                    TrainApi.searchResults.add(searchTrainModel);
                    Log.e("Train Name is", "Name :" + searchTrainModel.getTrainName());
                }
                Log.e("Train Name is", "Name :" + TrainApi.searchResults.size());

                // A code-200 reply with an empty train array takes the else branch and shows the
                // no-train-found alert.
                if (TrainApi.searchResults!=null && TrainApi.searchResults.size()>0) {
                    ((MainActivity) context).showSearchResults(TrainApi.searchResults, dateOfJourney, fromStationName, toStationName);
                    Intent intent = new Intent(context,SaveSeachInfromationService.class);
                    intent.putExtra("fromstationcode",fromStationCode);
                    intent.putExtra("tostationcode",toStationCode);
                    // Takes the name from the first result whose from code equals the requested
                    // code, ignoring case and surrounding spaces. For example, a requested " ndls"
                    // matches a result code "NDLS". If no result matches, the fromstationname
                    // extra is left out.
                    for (SearchTrainModel model : (ArrayList<SearchTrainModel>) TrainApi.searchResults) {
                        if (model.getFromStationCode().trim().equalsIgnoreCase(fromStationCode.trim())) {
                            intent.putExtra("fromstationname", model.getFromStationName().trim());
                            break;
                        }
                    }
                    // Same search for the destination name, independent of the loop above.
                    for (SearchTrainModel model : (ArrayList<SearchTrainModel>) TrainApi.searchResults) {
                        if (model.getToStationCode().trim().equalsIgnoreCase(toStationCode.trim())) {
                            intent.putExtra("tostationname", model.getToStationName().trim());
                            break;
                        }
                    }
                    // The service starts only when at least one train was found.
                    context.startService(intent);
                }  else {
                    TrainUtils.showAlertDialog(context, context.getString(R.string.no_train_found), context.getString(R.string.please_make_sure_choose_from_dropdown));
                }
            }
            else if(status.equalsIgnoreCase("204")) {
                // The busy alert appears only while one of the search-related fragments is
                // visible, so a reply arriving after the user has left those screens shows
                // nothing.
                if (TrainUtils.isFragmentVisible(context,context.getResources().getString(R.string.homefragmentsearchfragment))
                        ||TrainUtils.isFragmentVisible(context,context.getResources().getString(R.string.searchtrainlist))||
                        TrainUtils.isFragmentVisible(context,context.getResources().getString(R.string.homefragmentsearchfragment))){
                    TrainUtils.showAlertDialog(context, context.getResources().getString(R.string.indian_railway_server_is_busy), context.getResources().getString(R.string.please_try_after_some_time_appololies));
                }
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            // An answer that cannot be read is reported like a busy server.
            TrainUtils.showAlertDialog(context, context.getResources().getString(R.string.indian_railway_server_is_busy), context.getResources().getString(R.string.please_try_after_some_time_appololies));
        }
        // Runs after every branch and closes the dialog started with the request.
        progressDialog.dismiss();
    }
}
