/*
 * A RecyclerView adapter that shows one row per train arrival from a list of TrainArrivalModel
 * objects. onCreateViewHolder inflates the arrival row layout, and onBindViewHolder fills the
 * row's views from the model at that position. It colours the delay text by whether the train is
 * on time, and attaches a menu click listener for each row. The clock time shown in rows is
 * formatted once, when the adapter is built.
 */
package com.alridor.indianrailway.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.model.TrainArrivalModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ArrivalAdapter extends RecyclerView.Adapter {

    ArrayList trains;
    Context context;
    /**
     * Formatted once, when the adapter is constructed, so it keeps that day even if the adapter
     * outlives midnight.
     */
    String todayDate = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    Calendar calendar = Calendar.getInstance();
    /**
     * Captured once at construction, not per bind, so every row shows the same clock time. The
     * value stays fixed until a new adapter is created.
     */
    String currentTime = timeFormat.format(calendar.getTime());


    public ArrivalAdapter(Context context, ArrayList list){
        this.trains = list;
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return trains.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createArrivalHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because createArrivalHolder always returns a TrainArrivalViewHolder.
        bindArrival((TrainArrivalViewHolder) holder, position);

    }

    public void bindArrival(TrainArrivalViewHolder holder, int position){

        // Every list element must be a TrainArrivalModel, or this cast throws ClassCastException.
        TrainArrivalModel train = (TrainArrivalModel) trains.get(position);

        holder.trainName.setText(train.getTrainName());
        holder.trainCode.setText("("+train.getTrainNumber()+") ");
        holder.scheduleArrivalTime.setText(train.getScheduledArrival());
        holder.estimatedArrivalTime.setText(train.getActualArrival());
        holder.scheduleDepartTime.setText(train.getScheduledDeparture());
        holder.estimatedDepartTime.setText(train.getActualDeparture());
        holder.trainArrivingTime.setText(currentTime);
        // getDelayDeparture must not be null. The value "RT" matches in any letter case, and any
        // other value is shown as a delay.
        if(train.getDelayDeparture().equalsIgnoreCase("RT")){
            holder.delayArrivalTime.setText("Right Time");
            holder.delayArrivalTime.setTextColor(context.getResources().getColor(R.color.black));
        }else {
            // The delay value is shown as given with a suffix, e.g. "01:20" becomes "01:20 hrs
            // late" in the red colour.
            holder.delayArrivalTime.setText(train.getDelayDeparture()+" hrs late");
            holder.delayArrivalTime.setTextColor(context.getResources().getColor(R.color.redish));
        }

        holder.popMenu.setOnClickListener(new ArrivalMenuClickListener(this, holder, train));

    }

    public TrainArrivalViewHolder createArrivalHolder(ViewGroup parent, int viewType){

        // attachToRoot is false because the RecyclerView attaches the row view itself; parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.arrival_train_list_row, parent, false);
        return new TrainArrivalViewHolder(view);
    }
}
