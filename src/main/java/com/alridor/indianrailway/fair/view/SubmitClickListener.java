/*
 * Runs the fare request when the calculate button is pressed. validateInputs must pass; then
 * buildModel turns the fields into a FairHomeModel, TrainUtils builds the request URL from it, and
 * FairDispatcher queues the request on the shared RequestManager queue. When a field is empty,
 * nothing is sent and that field shows its error instead.
 */
package com.alridor.indianrailway.fair.view;

import android.util.Log;
import android.view.View;

import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.fair.dispatch.FairDispatcher;
import com.alridor.indianrailway.fair.model.FairHomeModel;
import com.alridor.indianrailway.network.RequestManager;

class SubmitClickListener implements View.OnClickListener {
    private final FairHomeFragment fairHomeFragment;

    SubmitClickListener(FairHomeFragment fairHomeFragment) {
        this.fairHomeFragment = fairHomeFragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fairHomeFragment.validateInputs()) {
            FairHomeModel fairHomeModel = this.fairHomeFragment.buildModel();
            RequestManager requestManager = RequestManager.getInstance(this.fairHomeFragment.getActivity());
            String url = TrainUtils.buildFareUrl(fairHomeModel, "YOUR_FARE_API_KEY");
            Log.e("TAG", "onClick: "+url );
            FairDispatcher.dispatch(requestManager.getRequestQueue(), url, this.fairHomeFragment.getActivity(), fairHomeModel, "0", this.fairHomeFragment, null, 0);
        }
    }
}
