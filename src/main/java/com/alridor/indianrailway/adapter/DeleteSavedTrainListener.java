/*
 * Removes one saved train when its delete icon is tapped. It deletes the stored search through
 * TrainUtils, removes the entry from the adapter's list, and tells the RecyclerView which rows
 * changed. It shows a toast when the list becomes empty.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;
import android.widget.Toast;

import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.model.TrainInformation;

class DeleteSavedTrainListener implements View.OnClickListener{
    final SavedTrainAdapter adapter;
    final TrainInformation train;
    final int position;

    DeleteSavedTrainListener(SavedTrainAdapter savedTrainAdapter, TrainInformation trainInformation, int position) {
        this.adapter = savedTrainAdapter;
        this.train = trainInformation;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both getFromStationCode and getToStationCode must be non-null, since trim is called on each.
        TrainUtils.deleteSearch(adapter.context, train.getFromStationCode().trim(), train.getToStationCode().trim());
        // position was captured when the row was bound, so the rows after it must be rebound to
        // get listeners with their new positions.
        adapter.savedTrains.remove(position);
        adapter.notifyItemRemoved(position);
        // Rebinding from the removed position onward recreates each later row's listeners with
        // shifted positions. Without this, deleting row 2 and then tapping the old row 3 would
        // remove the wrong index.
        adapter.notifyItemRangeChanged(position, adapter.savedTrains.size());
        // After the last entry is removed, the list is empty and the user is told there is nothing
        // left.
        if(adapter.savedTrains.size() == 0) {
            Toast.makeText(adapter.context, "No more saved train", Toast.LENGTH_SHORT).show();
        }
    }
}
