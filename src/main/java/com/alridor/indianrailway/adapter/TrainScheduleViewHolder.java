/*
 * Caches every view of one train-schedule row, looked up by ID once when the row is created. These
 * are the train code and name, the start and end stations with their times, the travel time, one
 * text per weekday, one text per coach class, and the popup menu icon. Binding code only has to
 * set text on these package-private fields. An ID missing from the inflated layout leaves its
 * field null.
 */
package com.alridor.indianrailway.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alridor.indianrailway.R;

class TrainScheduleViewHolder extends RecyclerView.ViewHolder {
	public TrainScheduleViewHolder(final View itemView) {
		super(itemView);
		trainCode = (TextView) itemView.findViewById(R.id.traincode);
		trainName = (TextView) itemView.findViewById(R.id.trainname);
		startStation = (TextView) itemView.findViewById(R.id.start_station);
		startTime = (TextView) itemView.findViewById(R.id.start_time);
		endTime = (TextView) itemView.findViewById(R.id.end_time);
		endStation = (TextView) itemView.findViewById(R.id.end_station);
		// The weekday fields run from Monday to Sunday. wedStatus and thuStatus use short day
		// names and the rest use full ones, so match them by ID.
		mondayStatus = (TextView) itemView.findViewById(R.id.mondayStatus);
		tuesdayStatus = (TextView) itemView.findViewById(R.id.tuesdayStatus);
		wedStatus = (TextView) itemView.findViewById(R.id.wedStatus);
		thuStatus = (TextView) itemView.findViewById(R.id.thuStatus);
		fridayStatus = (TextView) itemView.findViewById(R.id.fridayStatus);
		saturdayStatus = (TextView) itemView.findViewById(R.id.saturdayStatus);
		sundayStatus = (TextView) itemView.findViewById(R.id.sundayStatus);
		// Eight coach-class fields follow, each bound to its own ID in the row layout.
		firstAc = (TextView) itemView.findViewById(R.id.first_ac);
		secondAc = (TextView) itemView.findViewById(R.id.second_ac);
		thirdAc = (TextView) itemView.findViewById(R.id.third_ac);
		chairCar = (TextView) itemView.findViewById(R.id.cc);
		executiveChair = (TextView) itemView.findViewById(R.id.ec);
		threeE = (TextView) itemView.findViewById(R.id.three_e);
		secondSleeper = (TextView) itemView.findViewById(R.id.secondsleeper);
		sleeper = (TextView) itemView.findViewById(R.id.sleeper);
		travelTime = (TextView) itemView.findViewById(R.id.travel_time);
		popMenu = (ImageView) itemView.findViewById(R.id.popMenu);
	}

	TextView trainCode;
	TextView trainName;
	TextView startStation, endStation;
	TextView startTime;
	TextView endTime;
	TextView travelTime;
	TextView firstAc;
	TextView secondAc;
	TextView thirdAc;
	TextView chairCar;
	TextView executiveChair;
	TextView threeE;
	TextView sleeper;
	TextView secondSleeper;
	TextView mondayStatus;
	TextView tuesdayStatus;
	TextView wedStatus;
	TextView thuStatus;
	TextView fridayStatus;
	TextView saturdayStatus;
	TextView sundayStatus;
	ImageView popMenu;
}
