/*
 * Fetches the current status of a saved PNR through TrainUtils when its row is tapped, passing the
 * trimmed PNR number.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.model.PNRStatusModel;

class PnrStatusClickListener implements View.OnClickListener {
    final PNRStatusModel pnr;
    final SavedPnrAdapter adapter;

    PnrStatusClickListener(SavedPnrAdapter savedPnrAdapter, PNRStatusModel statusModel) {
        super();
        this.adapter = savedPnrAdapter;
        this.pnr = statusModel;
    }

    public void onClick(View view) {
        // Nothing in the adapter or its list changes here; only the request is made.
        TrainUtils.getPnrStatus(this.adapter.context, this.pnr.getPnrNumber().trim(), "YOUR_API_KEY");
    }
}
