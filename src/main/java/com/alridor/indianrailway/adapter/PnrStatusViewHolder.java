/*
 * Caches the three status text views of one PNR passenger row, found by ID when the row is
 * created, along with the adapter that created it. The fields are public so that PnrStatusAdapter
 * can fill them on bind.
 */
package com.alridor.indianrailway.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alridor.indianrailway.R;

public class PnrStatusViewHolder extends RecyclerView.ViewHolder {
	public TextView bookingStatus;
	public TextView currentStatus;
	public TextView serialNo;
	final PnrStatusAdapter adapter;
	
	public PnrStatusViewHolder(PnrStatusAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		this.serialNo = (TextView) itemView.findViewById(R.id.no);
		this.bookingStatus = (TextView) itemView.findViewById(R.id.bookingstatus);
		this.currentStatus = (TextView) itemView.findViewById(R.id.currentstatus);
	}
}
