/*
 * Looks up the text views and the clickable layout of one cancelled-train row once, when the row
 * is created, so binding only has to set text. If an ID is missing from the row layout, its field
 * stays null and binding then throws.
 */
package com.alridor.indianrailway.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alridor.indianrailway.R;

class CancelledTrainViewHolder extends RecyclerView.ViewHolder {
	TextView trainCode;
	TextView trainName;
	TextView fromStation;
	TextView startTime;
	TextView endTime;
	TextView endStation;
	LinearLayout clickableLayout;

	public CancelledTrainViewHolder(View view) {
		super(view);
		trainCode = (TextView) view.findViewById(R.id.traincode);
		trainName = (TextView) view.findViewById(R.id.trainname);
		fromStation = (TextView) view.findViewById(R.id.from_station);
		startTime = (TextView) view.findViewById(R.id.start_time);
		endTime = (TextView) view.findViewById(R.id.end_time);
		endStation = (TextView) view.findViewById(R.id.end_station);
		clickableLayout = (LinearLayout) view.findViewById(R.id.linear_clkble_canelledtrain);
	}
}
