/*
 * Moves a saved-train row's displayed date back by one day. It parses the shown text with
 * TrainUtils, subtracts a day with Calendar, and writes the result back in the dashed format.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

import java.util.Calendar;
import java.util.Date;

class PreviousDayClickListener implements View.OnClickListener{
    final SavedTrainAdapter adapter;
    final SavedTrainViewHolder holder;

    PreviousDayClickListener(SavedTrainAdapter savedTrainAdapter, SavedTrainViewHolder holder) {
        this.adapter = savedTrainAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Date date = TrainUtils.parseDate(holder.currentDate.getText().toString().trim());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Subtracting one day rolls back across month and year, e.g. 1 Jan becomes 31 Dec of the
        // year before.
        calendar.add(Calendar.DATE, -1);
        TrainUtils.formatDateDashed(calendar.getTime());
        holder.currentDate.setText(TrainUtils.formatDateDashed(calendar.getTime()));
    }
}
