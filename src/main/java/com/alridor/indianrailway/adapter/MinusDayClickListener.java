/*
 * Moves the date shown in a saved train row back one day when the minus icon is tapped, by parsing
 * the row's text, stepping a Calendar and writing the result back.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

import java.util.Calendar;
import java.util.Date;

class MinusDayClickListener implements View.OnClickListener {
    final SavedTrainHolder holder;
    final SavedLiveStatusAdapter adapter;

    MinusDayClickListener(SavedLiveStatusAdapter adapter, SavedTrainHolder savedTrainHolder) {
        super();
        this.adapter = adapter;
        this.holder = savedTrainHolder;
    }

    public void onClick(View view) {
        Date date = TrainUtils.parseDate(this.holder.dateText.getText().toString().trim());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar rolls over month and year borders, so stepping back from the first of a month
        // lands on the last day of the month before.
        calendar.add(Calendar.DAY_OF_MONTH, -1);


        TrainUtils.formatDateDashed(calendar.getTime());
        this.holder.dateText.setText(TrainUtils.formatShortDateFromDate(calendar.getTime()));
    }
}
