package com.alridor.indianrailway.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.alridor.indianrailway.R;

/**
 * Holds the same four views as StationStatusHolder, looked up by the same ids, for a parent row.
 */
public class StatusTimeHolder extends ParentViewHolder {


    public TextView statusText;
    public TextView scheduledArrTime;
    public TextView actualArrTime;
    public TextView timeDifference;

    public StatusTimeHolder(View view) {
        super(view);

        // These ids must match the inflated layout.
        statusText = (TextView) view.findViewById(R.id.textViewstatus);
        scheduledArrTime = (TextView) view.findViewById(R.id.schudle_arr_time);
        actualArrTime = (TextView) view.findViewById(R.id.actual_arr_time);
        timeDifference = (TextView) view.findViewById(R.id.time_diffrence);
    }
}
