/*
 * Starts a route lookup for a saved train when the row's route button is tapped, sending its
 * trimmed number and its name through TrainUtils.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.model.TrainInformation;

class RouteClickListener implements View.OnClickListener {
    final TrainInformation train;
    final SavedLiveStatusAdapter adapter;

    RouteClickListener(SavedLiveStatusAdapter adapter, TrainInformation trainInformation) {
        super();
        this.adapter = adapter;
        this.train = trainInformation;
    }

    public void onClick(View view) {
        // Unlike the status button, no date is sent, so the date shown in the row has no effect on
        // this lookup.
        TrainUtils.getTrainRoute(this.adapter.context, ("" + this.train.getTrainNumber()).trim(), this.train.getTrainName(), "YOUR_API_KEY");
    }
}
