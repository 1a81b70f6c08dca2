/*
 * Deletes a saved PNR when its row's delete icon is tapped: removes it from storage by trimmed PNR
 * number, then from the adapter's list, notifies the RecyclerView, and asks the owning fragment to
 * hide the recent list once it is empty.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.model.PNRStatusModel;

class PnrDeleteClickListener implements View.OnClickListener {
    final PNRStatusModel pnr;
    final int position;
    final SavedPnrAdapter adapter;

    PnrDeleteClickListener(SavedPnrAdapter savedPnrAdapter, PNRStatusModel statusModel, int position) {
        super();
        this.adapter = savedPnrAdapter;
        this.pnr = statusModel;
        this.position = position;
    }

    public void onClick(View view) {
        TrainUtils.deletePnr(this.adapter.context, this.pnr.getPnrNumber().trim());
        this.adapter.pnrs.remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        // Rebinding the later rows refreshes the positions their delete listeners hold.
        this.adapter.notifyItemRangeChanged(this.position, this.adapter.pnrs.size());
        if (this.adapter.pnrs.size() == 0) {
            this.adapter.callback.hideRecentPnrs();
        }
    }
}
