/*
 * Shows the saved trains in a RecyclerView, one row per TrainInformation, and wires each row's
 * buttons to the listener classes in this package. Each listener keeps a reference to this adapter
 * and reads its context and trains list, and the delete listener removes from that list directly,
 * so the adapter and its listeners share one list. Rows start on today's date, which the plus and
 * minus listeners then change in the row's own text.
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

public class SavedLiveStatusAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Raw list of TrainInformation, kept as given without a copy; the delete listener removes
     * entries from it by index.
     */
    List trains;
    SavedTrainHolder currentHolder;

    public SavedLiveStatusAdapter(Context context, List trains) {
        super();
        this.trains = trains;
        this.context = context;
        // Reverses the given list in place, so the caller's list is reordered too and rows appear
        // in reverse of the order passed in.
        Collections.reverse(trains);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindTrain((SavedTrainHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    public void bindTrain(SavedTrainHolder savedTrainHolder, int position) {

        currentHolder = savedTrainHolder;

        final TrainInformation trainInformation = (TrainInformation) trains.get(position);

        savedTrainHolder.trainCodeText.setText(trainInformation.getTrainName());
        // The second text field shows the train number as a string, which is also the key the
        // listeners send.
        savedTrainHolder.trainNumberText.setText("" + trainInformation.getTrainNumber());
        savedTrainHolder.fromStationText.setText(trainInformation.getDepartureStation());
        savedTrainHolder.toStationText.setText(trainInformation.getArrivalStation());

        // Each bind resets the shown date to today and also stores it as the model's departure
        // time, so a recycled or rebound row loses any day shifted with plus or minus.
        final String today = TrainUtils.getTodayShortDate();
        savedTrainHolder.dateText.setText(today);
        trainInformation.setDepartureTime(today);

        savedTrainHolder.plusDateIcon.setOnClickListener(new PlusDayClickListener(this, savedTrainHolder));

        savedTrainHolder.minusDateIcon.setOnClickListener(new MinusDayClickListener(this, savedTrainHolder));

        savedTrainHolder.statusButton.setOnClickListener(new LiveStatusClickListener(this, trainInformation, savedTrainHolder));

        savedTrainHolder.routeButton.setOnClickListener(new RouteClickListener(this, trainInformation));

        savedTrainHolder.deleteIcon.setOnClickListener(new DeleteTrainClickListener(this, trainInformation, position));

    }

    public SavedTrainHolder inflateHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_status_save_train_row, parent, false);

        return new SavedTrainHolder(this, itemView);
    }
}
