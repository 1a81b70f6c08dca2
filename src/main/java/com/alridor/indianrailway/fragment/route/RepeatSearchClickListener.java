/*
 * Repeats a route search for a saved train: the train number, as trimmed text, and its name go to
 * TrainUtils.getTrainRoute.
 */
package com.alridor.indianrailway.fragment.route;

import android.view.View;

import com.alridor.indianrailway.model.TrainInformation;
import com.alridor.indianrailway.TrainUtils;

class RepeatSearchClickListener implements View.OnClickListener {
    final RecentTrainsAdapter adapter;
    final TrainInformation train;

    RepeatSearchClickListener(RecentTrainsAdapter recentTrainsAdapter, TrainInformation trainInformation) {
        this.adapter = recentTrainsAdapter;
        this.train = trainInformation;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context is the one the fragment passed in, which getTrainRoute uses.
        TrainUtils.getTrainRoute(adapter.context, ("" + train.getTrainNumber()).trim(), train.getTrainName(),
                "YOUR_API_KEY");
    }
}
