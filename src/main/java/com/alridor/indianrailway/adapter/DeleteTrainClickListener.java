/*
 * Deletes one saved train when its row's delete icon is tapped, removing it from storage through
 * TrainUtils and then from the adapter's shared list, and tells the RecyclerView what changed.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;
import android.widget.Toast;

import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.model.TrainInformation;

class DeleteTrainClickListener implements View.OnClickListener {
    final TrainInformation train;
    final int position;
    final SavedLiveStatusAdapter adapter;

    DeleteTrainClickListener(SavedLiveStatusAdapter adapter, TrainInformation trainInformation, int position) {
        super();
        this.adapter = adapter;
        this.train = trainInformation;
        this.position = position;
    }

    public void onClick(View view) {
        // Stored trains are removed by their train-number string, the same value the row shows
        // in its number field.
        TrainUtils.deleteTrainByNumber(this.adapter.context, ("" + this.train.getTrainNumber()).trim());
        this.adapter.trains.remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        // Rows from the removed index onward are rebound, so each gets a new delete listener with
        // its shifted index; after removing index 1 of 4 rows, the old index 2 rebinds as 1.
        this.adapter.notifyItemRangeChanged(this.position, this.adapter.trains.size());
        if (this.adapter.trains.size() == 0) {
            Toast.makeText(this.adapter.context, "No more saved train", Toast.LENGTH_SHORT).show();
        }
    }
}
