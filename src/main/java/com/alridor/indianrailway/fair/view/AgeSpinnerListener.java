package com.alridor.indianrailway.fair.view;

import android.view.View;
import android.widget.AdapterView;

import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.network.RequestManager;
import com.alridor.indianrailway.fair.dispatch.FairDispatcher;

/**
 * Listens on the age spinner: it maps the chosen label to an age code and fetches the fares again
 * for the same train.
 */
class AgeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final FairDetailFragment owner;

    AgeSpinnerListener(FairDetailFragment fairDetailFragment) {
        owner=fairDetailFragment;
    }

    /**
     * A spinner also reports its first selection when it is laid out, so a fare request is sent
     * then as well.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        owner.classPosition = position;
        // The age code goes into homeModel before the URL is built, because buildFareUrl reads the
        // search from homeModel.
        owner.homeModel.setAge(owner.codeLookup.getAgeCode(owner.binding.ageSpinner.getSelectedItem()
                .toString(), owner.getActivity()));

        RequestManager requestManager = RequestManager
                .getInstance(owner.getActivity());
        String url = TrainUtils
                .buildFareUrl(owner.homeModel, "YOUR_API_KEY");
        // Target "1" sends the result to this fragment's showFare rather than opening a new screen.
        FairDispatcher.dispatch(requestManager.getRequestQueue(), url, owner.getActivity(),
                owner.homeModel, "1", owner, null, 0);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
