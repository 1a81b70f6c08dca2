/*
 * Handles a tap on a saved train's status button by starting a train search through TrainApi. It
 * uses the train's from and to station codes and names, and the date currently shown in the same
 * row.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;

import com.alridor.indianrailway.TrainApi;
import com.alridor.indianrailway.model.TrainInformation;

class CheckStatusClickListener implements View.OnClickListener{
    final SavedTrainAdapter adapter;
    final SavedTrainViewHolder holder;
    final TrainInformation train;

    CheckStatusClickListener(SavedTrainAdapter savedTrainAdapter, SavedTrainViewHolder holder, TrainInformation trainInformation) {
        this.adapter = savedTrainAdapter;
        this.holder = holder;
        this.train = trainInformation;
    }

    @Override
    public void onClick(View v) {
        // The date is read from the row's text at tap time, so it reflects any next-day or
        // previous-day taps made before the search.
        String date = holder.currentDate.getText().toString();
        TrainApi.searchTrains(adapter.context, train.getFromStationCode(), train.getToStationCode(), date, "YOUR_API_KEY", train.getDepartureStation(), train.getArrivalStation());
    }
}
