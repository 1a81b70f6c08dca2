/*
 * A RecyclerView adapter for the user's saved train searches. It shows the stations of each entry
 * and a date that starts at today for every bind. The next-day, previous-day, delete and status
 * listeners created per row all share the row holder's currentDate view and this adapter's context
 * and list.
 */
package com.alridor.indianrailway.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;
import com.alridor.indianrailway.model.TrainInformation;

import java.util.Collections;
import java.util.List;

public class SavedTrainAdapter extends RecyclerView.Adapter {

    Context context;

    List savedTrains ;

    public SavedTrainAdapter(Context context, List list){
        this.savedTrains = list;
        this.context = context;
        // The list passed in is reversed in place, so the caller's list object changes order too
        // and its last entry appears first.
        Collections.reverse(savedTrains);

    }

    @Override
    public int getItemCount() {
        return savedTrains.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSavedTrainHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSavedTrain((SavedTrainViewHolder) holder,  position);
    }

    /**
     * Holds only the most recently bound holder and is overwritten on every bind.
     */
    SavedTrainViewHolder holder;

    public void bindSavedTrain(SavedTrainViewHolder holder, int position){

        this.holder = holder;
        TrainInformation train = (TrainInformation) savedTrains.get(position);

        // When there is no departure station, the from station code is shown in its place; the
        // arrival field below falls back to the to station code in the same way.
        if(train.getDepartureStation() != null){
            holder.fromStation.setText(" "+train.getDepartureStation());
        }else {
            holder.fromStation.setText(" "+train.getFromStationCode());
        }

        if(train.getArrivalStation() != null){
            holder.toStation.setText(" "+train.getArrivalStation());
        }else {
            holder.toStation.setText(" "+train.getToStationCode());
        }

        // Every bind resets the row to today's date. A date moved with the plus or minus icons is
        // lost when the row is rebound, for example after scrolling or after a delete rebinds the
        // rows below.
        String today = TrainUtils.getTodayShortDate();
        holder.currentDate.setText(today);
        // Today's date is also stored on the model through setDepartureTime, which changes the
        // list entry itself.
        train.setDepartureTime(today);


        // New listeners are created on every bind, so each one holds the current holder, train and
        // position of the row.
        holder.plusDateIcon.setOnClickListener(new NextDayClickListener(this, holder));
        holder.minusDateIcon.setOnClickListener(new PreviousDayClickListener(this, holder));
        holder.deleteIcon.setOnClickListener(new DeleteSavedTrainListener(this, train, position));
        holder.getStatusButton.setOnClickListener(new CheckStatusClickListener(this, holder, train));
    }

    public SavedTrainViewHolder createSavedTrainHolder(ViewGroup parent, int viewType){

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_status_save_train_row, parent, false);
        // The holder keeps this adapter, so listeners built from it can reach the adapter's
        // context and list.
        return new SavedTrainViewHolder(this, view);
    }
}
