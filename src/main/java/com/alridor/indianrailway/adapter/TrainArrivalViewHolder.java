/*
 * Caches the views of one train-arrival row: code and name, scheduled and estimated arrival and
 * departure times, the delay, an arriving-time text, a clickable layout and the popup menu icon.
 * All ten fields are package-private and set only in this constructor. An ID missing from the row
 * layout leaves its field null.
 */
package com.alridor.indianrailway.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alridor.indianrailway.R;

class TrainArrivalViewHolder extends RecyclerView.ViewHolder {
	public TrainArrivalViewHolder(final View itemView) {
		super(itemView);
		trainCode = (TextView) itemView.findViewById(R.id.traincode_arrival);
		trainName = (TextView) itemView.findViewById(R.id.trainname_arrival);
		scheduleArrivalTime = (TextView) itemView.findViewById(R.id.schedule_Arrival_time);
		estimatedArrivalTime = (TextView) itemView.findViewById(R.id.estimat_arrival_time);
		delayArrivalTime = (TextView) itemView.findViewById(R.id.delay_arrival_time);
		clickableLayout = (LinearLayout) itemView.findViewById(R.id.clickablelayout);
		// ArrivalMenuClickListener anchors its PopupMenu to this icon, so a null here breaks the
		// menu.
		popMenu = (ImageView) itemView.findViewById(R.id.popMenuArrTrain);
		scheduleDepartTime = (TextView) itemView.findViewById(R.id.schedule_depart_time);
		estimatedDepartTime = (TextView) itemView.findViewById(R.id.estimat_depart_time);
		trainArrivingTime = (TextView) itemView.findViewById(R.id.train_arriving_time);
	}

	TextView trainCode;
	TextView trainName;
	TextView scheduleArrivalTime;
	TextView scheduleDepartTime;
	TextView estimatedArrivalTime;
	TextView estimatedDepartTime;
	TextView delayArrivalTime;
	TextView trainArrivingTime;
	LinearLayout clickableLayout;
	ImageView popMenu;
}
