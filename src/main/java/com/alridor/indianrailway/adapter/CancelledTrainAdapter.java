/*
 * Feeds a RecyclerView with cancelled trains. Each row is inflated from the cancelled-train layout
 * into a CancelledTrainViewHolder and filled from the CancelledTrainModel at that position.
 * Tapping a row's clickable layout opens that train's route through CancelledTrainClickListener.
 */
package com.alridor.indianrailway.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.model.CancelledTrainModel;

import java.util.ArrayList;

public class CancelledTrainAdapter extends RecyclerView.Adapter {
	/**
	 * Raw list: every element must be a CancelledTrainModel, or binding throws ClassCastException.
	 */
	ArrayList models;
	Context context;

	public CancelledTrainAdapter(Context context, ArrayList models) {
		this.models = models;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return this.models.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateCancelledRow(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever returns a CancelledTrainViewHolder.
		bindCancelledRow((CancelledTrainViewHolder) holder, position);
	}

	public void bindCancelledRow(CancelledTrainViewHolder holder, int position) {
		CancelledTrainModel model = (CancelledTrainModel) this.models.get(position);
		// The number goes into trainName and the name, in brackets, into trainCode. The endTime
		// view is reused for the train type.
		holder.trainName.setText(model.getTrainNumber());
		holder.trainCode.setText("(" + model.getTrainName() + ")");
		holder.startTime.setText(model.getStartTime());
		holder.endTime.setText(model.getTrainType());
		holder.endStation.setText(model.getDestinationName());
		holder.fromStation.setText(model.getSourceName());
		// A new listener is attached on each bind, so a recycled row opens the train it now shows,
		// not the one it showed before.
		holder.clickableLayout.setOnClickListener(new CancelledTrainClickListener(this, model));
	}

	public CancelledTrainViewHolder inflateCancelledRow(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.cancelled_train_list_row, parent, false);
		return new CancelledTrainViewHolder(view);
	}
}
