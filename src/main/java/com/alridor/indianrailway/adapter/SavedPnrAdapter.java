/*
 * Shows saved PNR records in a RecyclerView and hooks each row to a status listener and a delete
 * listener. Both listeners read this adapter's context and pnrs list, and the delete listener
 * removes from that list and calls back into the owning PnrInputFragment when none remain.
 */
package com.alridor.indianrailway.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.fragment.pnr.PnrInputFragment;
import com.alridor.indianrailway.model.PNRStatusModel;

import java.util.List;

public class SavedPnrAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * List of PNRStatusModel, used as given with no copy, so deletions made here also change the
     * caller's list.
     */
    List pnrs;
    SavedPnrViewHolder holder;

    /**
     * Fragment told to hide its recent-PNR section once the list becomes empty.
     */
    PnrInputFragment callback;

    public SavedPnrAdapter(Context context, List pnrs, PnrInputFragment pnrInputFragment) {
        super();
        this.pnrs = pnrs;
        this.context = context;
        this.callback = pnrInputFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPnr((SavedPnrViewHolder) holder, position);

    }

    @Override
    public int getItemCount() {
        return pnrs.size();
    }

    public void bindPnr(SavedPnrViewHolder savedPnrHolder, final int position) {
        this.holder = savedPnrHolder;
        final PNRStatusModel pnr = (PNRStatusModel) pnrs.get(position);
        // Train name and number share one field; a train named Express with number 12345 shows as
        // Express(12345).
        savedPnrHolder.trainName.setText(pnr.getTrainName() + "(" + pnr.getTrainNumber() + ")");
        savedPnrHolder.fromStation.setText(pnr.getFromStation());
        savedPnrHolder.toStation.setText(pnr.getToStation());
        savedPnrHolder.startTime.setText(pnr.getStartTime());
        savedPnrHolder.pnrNumber.setText(pnr.getPnrNumber());

        savedPnrHolder.clickableRow.setOnClickListener(new PnrStatusClickListener(this, pnr));

        savedPnrHolder.deleteIcon.setOnClickListener(new PnrDeleteClickListener(this, pnr, position));

    }

    public SavedPnrViewHolder inflateHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pnr_save_status_row, parent, false);

        return new SavedPnrViewHolder(this, itemView);
    }
}
