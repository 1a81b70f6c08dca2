/*
 * Holds the date and status text views of one seat-availability row. They are looked up once by ID
 * so SeatAvailableAdapter can set them on each bind.
 */
package com.alridor.indianrailway.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alridor.indianrailway.R;

class SeatAvailableViewHolder extends RecyclerView.ViewHolder {
	TextView date;
	TextView status;

	public SeatAvailableViewHolder(View itemView) {
		super(itemView);
		this.date = (TextView) itemView.findViewById(R.id.date);
		this.status = (TextView) itemView.findViewById(R.id.status);
	}
}
