/*
 * Looks up the status, scheduled time, actual time and time difference text views once, when the
 * holder is constructed, so an adapter can fill them on each bind; the ids are the same ones
 * StatusTimeHolder uses.
 */
package com.alridor.indianrailway.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.alridor.indianrailway.R;

/**
 * Holds the status and arrival-time views of one parent row in the expandable route list.
 */
public class StationStatusHolder extends ParentViewHolder {

    public TextView statusText;
    public TextView scheduledArrTime;
    public TextView actualArrTime;
    public TextView timeDifference;

    public StationStatusHolder(View view) {
        // ParentViewHolder's constructor must run first, with the row's root view.
        super(view);

        statusText = (TextView) view.findViewById(R.id.textViewstatus);
        scheduledArrTime = (TextView) view.findViewById(R.id.schudle_arr_time);
        actualArrTime = (TextView) view.findViewById(R.id.actual_arr_time);
        timeDifference = (TextView) view.findViewById(R.id.time_diffrence);
    }
}
