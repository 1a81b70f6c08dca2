/*
 * Holds the views of one saved PNR row, looked up by ID from the inflated row view once, when the
 * holder is created. It also keeps the adapter that created it.
 */
package com.alridor.indianrailway.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alridor.indianrailway.R;

public class SavedPnrViewHolder extends RecyclerView.ViewHolder{

    /**
     * Each ID must exist in the inflated row layout. A missing one leaves that field null until
     * the view is first used.
     */
    public SavedPnrViewHolder(SavedPnrAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        trainName = (TextView) v.findViewById(R.id.trainname);
        fromStation = (TextView) v.findViewById(R.id.from_station);
        toStation = (TextView) v.findViewById(R.id.to_station);
        clickableRow = (LinearLayout) v.findViewById(R.id.clickable);
        pnrNumber = (TextView) v.findViewById(R.id.pnr_number_show);
        startTime = (TextView) v.findViewById(R.id.start_time_show);
        deleteIcon = (ImageView) v.findViewById(R.id.deletepnr);

    }

    /**
     * The creating adapter, kept so that code working from the holder can reach the adapter's
     * state.
     */
    final SavedPnrAdapter adapter;
    LinearLayout clickableRow;
    ImageView deleteIcon;

    public TextView trainName;
    public TextView fromStation;
    public TextView toStation;
    public TextView pnrNumber;
    public TextView startTime;
}
