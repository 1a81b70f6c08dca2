/*
 * Handles the train-info response: parses the JSON text and, when its response_code is "200",
 * inserts one train row built from the parsed name and from values copied when the listener was
 * built.
 */
package com.alridor.indianrailway.service;

import com.android.volley.Response;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.database.RailwayDatabaseHelper;

import org.json.JSONObject;

class TrainInfoResponseListener implements Response.Listener<String> {
    final SaveTrainInfoIntentService service;
    /**
     * The constructor copies the service's five fields, so a later intent that overwrites them
     * cannot change what this response saves.
     */
    final String trainNumber, sourceStation, destinationStation, sourceTime, destinationTime;
    TrainInfoResponseListener(SaveTrainInfoIntentService trainInfoIntentService) {
        service = trainInfoIntentService;
        trainNumber = service.trainNumber;
        sourceStation = service.sourceStation;
        destinationStation = service.destinationStation;
        sourceTime = service.sourceTime;
        destinationTime = service.destinationTime;
    }
    @Override
    public void onResponse(String response) {
        saveTrainInfo(response);
    }

    /**
     * Saves the train information in the database.
     */
    public void saveTrainInfo(String response) {
        // Malformed JSON, a missing response_code, or any exception from parsing or the insert is
        // caught and ignored.
        try {
            JSONObject trainInformation = new JSONObject(response);
            String responseCode = trainInformation.getString("response_code");
            // The code is compared as text, ignoring case; any other value, such as "404", skips
            // the insert.
            if (responseCode.equalsIgnoreCase("200")) {
                String trainName = TrainUtils.parseTrainNameFromJson(trainInformation);
                RailwayDatabaseHelper databaseHelper = new RailwayDatabaseHelper(service,
                        "trainInformation", null, 1);
                databaseHelper.getWritableDatabase();
                // The station and time values are the service fields of the intent that asked,
                // and the fifth column is always written as an empty string.
                databaseHelper.insertTrainInformation(trainName, this.sourceStation,
                        this.destinationStation, this.trainNumber, "",
                        this.sourceTime, this.destinationTime);
            }
        } catch(Exception ex) {

        }
    }

}
