/*
 * Writes the date chosen in the dialog into the booking form's date field. This replaces any
 * earlier text, including the initial " (OPTIONAL)" suffix.
 */
package com.alridor.indianrailway.fragment.booking;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.alridor.indianrailway.TrainUtils;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final SeatAvailabilityFragment owner;

    DateSetListener(SeatAvailabilityFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Takes the parts day first, then month, then year, each passed through as received.
        final String date = TrainUtils.formatDateParts(dayOfMonth, monthOfYear, year);
        SeatAvailabilityFragment.binding.datePicker.setText(date);
    }
}
