/*
 * Handles the search button. If the fragment's input validates, it requests the route through
 * TrainUtils; otherwise it shows an error on the input layout.
 */
package com.alridor.indianrailway.fragment.route;

import android.view.View;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;

class SearchClickListener implements View.OnClickListener {
    final RouteSearchFragment fragment;

    SearchClickListener(RouteSearchFragment routeSearchFragment) {
        this.fragment = routeSearchFragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.validateInput()) {

            // The code is extracted again from the current trimmed text, not read from
            // fragment.trainNumber.
            String trainCode = fragment.trainCodeLookup.extractCode(
                    fragment.trainNumberInput.getEditableText().toString().trim());
            // The untrimmed field text is passed as the train's display name.
            TrainUtils.getTrainRoute(fragment.getActivity(), trainCode.trim(),
                    fragment.trainNumberInput.getEditableText().toString(),
                    "YOUR_API_KEY");
        } else {
            // Replaces the error validateInput has just set with the entertainnumber string, so
            // this message is the one the user sees.
            fragment.inputLayout.setError(fragment.getResources().getString(R.string.entertainnumber));
        }
    }
}
