/*
 * Runs the seat-availability search when the search button is clicked. It first lets the fragment
 * validate the three text fields. It then builds a FairHomeModel from the form and passes its
 * trimmed values to TrainApi.checkSeatAvailability along with the activity.
 */
package com.alridor.indianrailway.fragment.booking;

import android.view.View;

import com.alridor.indianrailway.TrainApi;
import com.alridor.indianrailway.network.RequestManager;
import com.alridor.indianrailway.fair.model.FairHomeModel;

class SearchClickListener implements View.OnClickListener {
    final SeatAvailabilityFragment owner;

    SearchClickListener(SeatAvailabilityFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // When validation fails, the error is already shown on the first empty field and no
        // request is made.
        if (owner.validateInputs()) {
            FairHomeModel model = owner.buildModel();
            // The returned instance is not kept.
            RequestManager.getInstance(owner.getActivity());
            // Each value is trimmed here, so trim() throws if any model getter returns null.
            TrainApi.checkSeatAvailability(
                            owner.getActivity(),
                            model.getFromStation().trim(),
                            model.getToStation().trim(),
                            model.getJourneyDate().trim(),
                            model.getTrainNumber().trim(),
                            model.getQuota().trim(),
                            model.getClassCode().trim(),
                            "YOUR_API_KEY",
                            "", null);
        }
    }
}
