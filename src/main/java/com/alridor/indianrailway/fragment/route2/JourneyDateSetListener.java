/*
 * Receives the date chosen in the route dialog's picker and formats it day first, then month, then
 * year.
 */
package com.alridor.indianrailway.fragment.route2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.alridor.indianrailway.TrainUtils;

/**
 * Writes the chosen journey date into the owner's calendarView.
 */
class JourneyDateSetListener implements DatePickerDialog.OnDateSetListener {

    final TrainSearchDialogFragment owner;

    JourneyDateSetListener(TrainSearchDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The call is ignored unless the picker is visible on screen.
        if (datePicker.isShown()) {

            final String date = TrainUtils.formatDateParts(day, month, year);
            owner.calendarView.setText(date);
        }
    }
}
