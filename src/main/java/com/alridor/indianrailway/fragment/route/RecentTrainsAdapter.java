/*
 * Fills the recent-trains list from a caller-supplied list of TrainInformation. Each bound row
 * gets one listener that repeats the search and one that deletes the entry. The listeners read and
 * change this adapter's trains and context fields directly, so the list and the displayed rows
 * must stay in step.
 */
package com.alridor.indianrailway.fragment.route;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.model.TrainInformation;

import java.util.Collections;
import java.util.List;

/**
 * Recycler adapter for recently searched trains. The support-library methods getItemCount,
 * onCreateViewHolder and onBindViewHolder are the item count, holder creation and binding.
 */
public class RecentTrainsAdapter extends RecyclerView.Adapter {

    /**
     * Collections.reverse works in place, so this is the caller's own list, now reordered.
     * RemoveTrainClickListener removes entries from it.
     */
    List<TrainInformation> trains;
    Context context;

    TrainViewHolder lastHolder;

    public RecentTrainsAdapter(Context context, List<TrainInformation> trains) {
        this.trains = trains;
        this.context = context;
        // newest searches first
        Collections.reverse(this.trains);
    }


    @Override
    public int getItemCount() {
        return trains.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTrainHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTrain((TrainViewHolder) holder, position);
    }

    /**
     * Builds the title as name followed by the number in parentheses, e.g. a train named Express
     * with number 12345 shows "Express(12345)". The delete listener keeps the position this row
     * had when it was bound.
     */
    public void bindTrain(TrainViewHolder holder, int position) {
        lastHolder = holder;
        TrainInformation currentTrain = trains.get(position);

        holder.trainName.setText(currentTrain.getTrainName() + "(" + currentTrain.getTrainNumber() + ")");
        holder.fromStation.setText(currentTrain.getDepartureStation());
        holder.toStation.setText(currentTrain.getArrivalStation());
        holder.clickableRow.setOnClickListener(new RepeatSearchClickListener(this, currentTrain));
        holder.deleteIcon.setOnClickListener(new RemoveTrainClickListener(this, currentTrain, position));

    }

    public TrainViewHolder createTrainHolder(ViewGroup parent, int type) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        View trainItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.route_status_save_train_row, parent, false);
        return new TrainViewHolder(this, trainItemView);
    }


}
