/*
 * Moves the date shown in a saved train row forward one day when the plus icon is tapped; the
 * row's text is the only state, read and rewritten on each tap.
 */
package com.alridor.indianrailway.adapter;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

import java.util.Calendar;
import java.util.Date;

class PlusDayClickListener implements View.OnClickListener {
    final SavedTrainHolder holder;
    final SavedLiveStatusAdapter adapter;

    PlusDayClickListener(SavedLiveStatusAdapter adapter, SavedTrainHolder savedTrainHolder) {
        super();
        this.adapter = adapter;
        this.holder = savedTrainHolder;
    }

    public void onClick(View view) {
        Date date = TrainUtils.parseDate(this.holder.dateText.getText().toString().trim());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding one day to the last day of a month gives the first day of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        TrainUtils.formatDateDashed(calendar.getTime());
        this.holder.dateText.setText(TrainUtils.formatShortDateFromDate(calendar.getTime()));
    }
}
