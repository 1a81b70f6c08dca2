/*
 * Requests the live running status of a row's train when its status button is tapped, passing the
 * train number, the train name and the date the row currently shows.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.model.TrainInformation;

class LiveStatusClickListener implements View.OnClickListener {
    final TrainInformation train;
    final SavedTrainHolder holder;
    final SavedLiveStatusAdapter adapter;

    LiveStatusClickListener(final SavedLiveStatusAdapter adapter, TrainInformation trainInformation, SavedTrainHolder savedTrainHolder) {
        super();
        this.adapter = adapter;
        this.train = trainInformation;
        this.holder = savedTrainHolder;
    }

    public void onClick(View view) {
        // The date is read from the row's text at tap time, so earlier plus and minus day taps are
        // included, and TrainUtils.toApiDate converts it before it is sent.
        TrainUtils.getLiveTrainStatus(this.adapter.context, "" + this.train.getTrainNumber(), this.train.getTrainName(), TrainUtils.toApiDate(this.holder.dateText.getText().toString().trim()), "YOUR_API_KEY", this.adapter.context.getResources().getString(R.string.homefragmentlivestatus));
    }
}
