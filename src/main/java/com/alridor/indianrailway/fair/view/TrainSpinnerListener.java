/*
 * Reacts to a new train in the fare screen's spinner by updating the shared homeModel and title
 * and requesting that train's fares, which FairDispatcher routes back to the fragment's showFare.
 * A cleared selectionEnabled flag makes it skip exactly one callback.
 */
package com.alridor.indianrailway.fair.view;

import android.view.View;
import android.widget.AdapterView;

import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.network.RequestManager;
import com.alridor.indianrailway.fair.dispatch.FairDispatcher;

class TrainSpinnerListener implements AdapterView.OnItemSelectedListener {
    final FairDetailFragment owner;

    TrainSpinnerListener(FairDetailFragment fairDetailFragment) {
        owner=fairDetailFragment;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        if(owner.selectionEnabled) {
            owner.classPosition = position;
            owner.homeModel.setTrainNumber(owner.codeLookup
                    .extractCode(owner.binding.betweenStationSpinner
                            .getSelectedItem().toString()));

            RequestManager requestManager = RequestManager
                    .getInstance(owner.getActivity());
            owner.trainTitle = owner.binding.betweenStationSpinner
                    .getSelectedItem().toString();
            // The title keeps the label text after the first hyphen and appends the extracted
            // code, so a label "N- Name" becomes " Name(N)" when extractCode returns N.
            owner.trainTitle = owner.trainTitle.substring(
                    owner.trainTitle.indexOf("-") + 1, owner.trainTitle.length())
                    + "(" + owner.homeModel.getTrainNumber() + ")";
            String url = TrainUtils.buildFareUrl(owner.homeModel,
                    "YOUR_API_KEY");
            // Target "1" sends the parsed result to owner.showFare; no train list is passed.
            FairDispatcher.dispatch(requestManager.getRequestQueue(),
                    url, owner.getActivity(), owner.homeModel,
                    "1", owner, null, 0);
        } else
            owner.selectionEnabled = true;
    }
}
