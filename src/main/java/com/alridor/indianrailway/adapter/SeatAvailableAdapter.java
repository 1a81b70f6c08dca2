/*
 * Shows seat availability as a RecyclerView list, one row per AvailableModel with its date and
 * status. The date goes through TrainUtils.toDisplayDate before it is shown, while the status is
 * shown as given.
 */
package com.alridor.indianrailway.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.model.AvailableModel;

import java.util.ArrayList;

public class SeatAvailableAdapter extends RecyclerView.Adapter {
	/**
	 * Every element must be an AvailableModel, because bindSeatRow casts without checking.
	 */
	ArrayList models;
	Context context;

	public SeatAvailableAdapter(Context context, ArrayList models) {
		this.models = models;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return this.models.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateSeatRow(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because inflateSeatRow is the only source of holders here.
		bindSeatRow((SeatAvailableViewHolder) holder, position);
	}

	public void bindSeatRow(SeatAvailableViewHolder holder, int position) {
		AvailableModel model = (AvailableModel) this.models.get(position);
		holder.date.setText(TrainUtils.toDisplayDate(model.getDate()));
		holder.status.setText(model.getStatus());
	}

	public SeatAvailableViewHolder inflateSeatRow(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row itself, but the parent still
		// supplies the layout params.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_seat_available_row,
				parent, false);
		return new SeatAvailableViewHolder(view);
	}
}
