/*
 * Lists the passengers of a PNR in a RecyclerView, one row per PassengerModel, showing serial
 * number, booking status and current status. Rows are inflated into a PnrStatusViewHolder, which
 * keeps a reference back to this adapter.
 */
package com.alridor.indianrailway.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.model.PassengerModel;

import java.util.List;

public class PnrStatusAdapter extends RecyclerView.Adapter {
	Context context;
	/**
	 * Overwritten on every bind with the holder bound most recently. This is not necessarily the
	 * last visible row.
	 */
	PnrStatusViewHolder lastHolder;
	private List passengers;
	
	public PnrStatusAdapter(Context context, List passengers) {
		this.passengers = passengers;
		this.context = context;
	}
	
	@Override
	public int getItemCount() {
		return this.passengers.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflatePnrRow(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindPnrRow((PnrStatusViewHolder) holder, position);
	}
	
	public void bindPnrRow(PnrStatusViewHolder holder, int position) {
		this.lastHolder = holder;
		PassengerModel currentPassenger = (PassengerModel) this.passengers.get(position);
		holder.serialNo.setText(currentPassenger.getSerialNo());
		// Joining with an empty string turns whatever getBookingStatus returns into text, and
		// turns a null into the word null.
		holder.bookingStatus.setText("" + currentPassenger.getBookingStatus());
		holder.currentStatus.setText(currentPassenger.getCurrentStatus());
	}
	
	public PnrStatusViewHolder inflatePnrRow(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.show_pnr_status_row, parent, false);
		return new PnrStatusViewHolder(this, view);
	}
}
