/*
 * Holds the views of one saved-train row, found by ID once when the holder is created, plus the
 * adapter that created it. The currentDate view is shared state. The next-day and previous-day
 * listeners write it, and the status listener reads it at tap time.
 */
package com.alridor.indianrailway.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alridor.indianrailway.R;

public class SavedTrainViewHolder extends RecyclerView.ViewHolder {


    /**
     * Each ID must exist in the saved-train row layout, or the matching field stays null and the
     * first call on it throws.
     */
    public SavedTrainViewHolder(SavedTrainAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        trainCode = (TextView) v.findViewById(R.id.traincode);
        trainNumber = (TextView) v.findViewById(R.id.trainnumber);
        fromStation = (TextView) v.findViewById(R.id.from_station);
        toStation = (TextView) v.findViewById(R.id.to_station);
        currentDate = (TextView) v.findViewById(R.id.currentDate);
        calendarIcon = (ImageView) v.findViewById(R.id.calendar_icon);
        getStatusButton = (Button) v.findViewById(R.id.getstatus);
        plusDateIcon = (ImageView) v.findViewById(R.id.plus_date);
        minusDateIcon = (ImageView) v.findViewById(R.id.minus_date);
        deleteIcon = (ImageView) v.findViewById(R.id.deleteSearchSaveRow);
    }

    /**
     * The creating adapter, so code working from the holder can reach the adapter's context and
     * list.
     */
    final SavedTrainAdapter adapter;

    public TextView trainCode;
    public TextView trainNumber;
    public TextView fromStation;
    public TextView toStation;
    /**
     * Holds the date text that the date listeners parse and rewrite, so it must stay in a format
     * TrainUtils.parseDate accepts.
     */
    public TextView currentDate;
    public ImageView calendarIcon;
    public ImageView plusDateIcon;
    public ImageView minusDateIcon;
    /**
     * These two are package-private because only the adapter in this package attaches their click
     * listeners.
     */
    ImageView deleteIcon;
    Button getStatusButton;
}
