/*
 * Search-button handler: when validatePnr passes, it sends the trimmed PNR text and a key string
 * to TrainUtils.getPnrStatus; otherwise validatePnr has already shown the error and nothing is
 * sent.
 */
package com.alridor.indianrailway.fragment.pnr;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

class PnrSearchClickListener implements View.OnClickListener {
    private final PnrInputFragment fragment;

    PnrSearchClickListener(PnrInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.validatePnr()) {
            String pnrNumber = fragment.pnrInput.getEditableText().toString().trim();
            TrainUtils.getPnrStatus(fragment.getActivity(), pnrNumber, "YOUR_API_KEY");
        }
    }
}
