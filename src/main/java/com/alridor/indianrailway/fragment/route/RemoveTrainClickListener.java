/*
 * Deletes one recent train when its icon is tapped. It removes the entry from storage through
 * TrainUtils, then from the adapter's list, then tells the RecyclerView what changed.
 */
package com.alridor.indianrailway.fragment.route;

import android.view.View;
import android.widget.Toast;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.model.TrainInformation;
import com.alridor.indianrailway.TrainUtils;

class RemoveTrainClickListener implements View.OnClickListener {
    final RecentTrainsAdapter adapter;
    final TrainInformation train;
    final int position;

    RemoveTrainClickListener(RecentTrainsAdapter recentTrainsAdapter, TrainInformation trainInformation,
                             int position) {
        this.adapter = recentTrainsAdapter;
        this.train = trainInformation;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Concatenating with "" turns the train number into a String before it is trimmed and
        // passed as the storage key.
        TrainUtils.deleteTrainByNumber(adapter.context, ("" + train.getTrainNumber()).trim());
        // Uses the position captured at bind time to remove the entry from the shared list.
        adapter.trains.remove(position);
        // notify the removal and rebind the rows that follow it
        adapter.notifyItemRemoved(position);
        // The range starts at the removed index and spans the new list size. Shown only after the
        // last entry is gone.
        adapter.notifyItemRangeChanged(position, adapter.trains.size());
        if (adapter.trains.size() == 0)
            Toast.makeText(adapter.context, adapter.context.getString(R.string.toast_msg_no_train), Toast.LENGTH_SHORT).show();
    }
}
