/*
 * Caches the views of one saved-train row so the adapter can fill them and attach listeners
 * without searching the layout on every bind. The holder keeps its adapter, and the day-step
 * listeners read and rewrite dateText, which is the only per-row state beyond the bound model.
 */
package com.alridor.indianrailway.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alridor.indianrailway.R;

public class SavedTrainHolder extends RecyclerView.ViewHolder {
    public TextView trainCodeText;
    public TextView trainNumberText;
    public TextView fromStationText;
    public TextView toStationText;
    public TextView dateText;
    public ImageView calendarIcon;
    /**
     * Package-private, so only classes in this package reach these two buttons.
     */
    Button statusButton;
    Button routeButton;
    public ImageView plusDateIcon;
    public ImageView minusDateIcon;
    public ImageView deleteIcon;
    final SavedLiveStatusAdapter adapter;

    public SavedTrainHolder(SavedLiveStatusAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        // The traincode view shows the train name, and the trainnumber view shows the train
        // number.
        trainCodeText = (TextView) view.findViewById(R.id.traincode);
        trainNumberText = (TextView) view.findViewById(R.id.trainnumber);
        fromStationText = (TextView) view.findViewById(R.id.from_station);
        toStationText = (TextView) view.findViewById(R.id.to_station);
        dateText = (TextView) view.findViewById(R.id.currentDate);
        calendarIcon = (ImageView) view.findViewById(R.id.calendar_icon);
        statusButton = (Button) view.findViewById(R.id.statuslive);
        routeButton = (Button) view.findViewById(R.id.routebutton);

        // The plus and minus icons get their day-step listeners in
        // SavedLiveStatusAdapter.bindTrain.
        plusDateIcon = (ImageView) view.findViewById(R.id.plus_date);
        minusDateIcon = (ImageView) view.findViewById(R.id.minus_date);

        // The listener attached to this icon removes the row from the adapter's list and from
        // storage.
        deleteIcon = (ImageView) view.findViewById(R.id.deleteLiveStatusSaveRow);
    }
}
