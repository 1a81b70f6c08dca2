package com.alridor.indianrailway.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.alridor.indianrailway.R;

/**
 * Holds the station code and distance views of one child row in the route list.
 */
public class StationHolder extends ChildViewHolder {
    public TextView stationCode;
    public TextView distanceFromStation;
    public StationHolder(View view) {
        super(view);

        // Both ids must be in the parent row layout, or these fields are null.
        stationCode = (TextView) view.findViewById(R.id.stationcode);
        distanceFromStation = (TextView) view.findViewById(R.id.distance_from_station);
    }
}
