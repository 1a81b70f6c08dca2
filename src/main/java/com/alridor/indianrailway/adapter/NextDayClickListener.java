/*
 * Moves a saved-train row's displayed date forward by one day. It parses the date text with
 * TrainUtils, adds a day with Calendar, and writes the result back in the dashed format.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

import java.util.Calendar;
import java.util.Date;

class NextDayClickListener implements View.OnClickListener{
    final SavedTrainAdapter adapter;
    final SavedTrainViewHolder holder;

    NextDayClickListener(SavedTrainAdapter savedTrainAdapter, SavedTrainViewHolder savedTrainViewHolder) {
        adapter = savedTrainAdapter;
        holder = savedTrainViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The text must be in the form TrainUtils.parseDate accepts, which is the same form
        // formatDateDashed writes, so repeated taps stay readable.
        Date date = TrainUtils.parseDate(holder.currentDate.getText().toString().trim());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding 1 rolls over month and year, e.g. 31 Dec becomes 1 Jan.
        calendar.add(Calendar.DATE, 1);
        TrainUtils.formatDateDashed(calendar.getTime());
        // Writing back to the same view lets repeated taps step further. The status check then
        // reads this shifted date.
        holder.currentDate.setText(TrainUtils.formatDateDashed(calendar.getTime()));
    }
}
