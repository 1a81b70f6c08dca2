/*
 * Writes a picked date into the fragment's date field, with TrainUtils formatting it from day,
 * month and year. DateDialogOkListener calls it with a month already raised by one.
 */
package com.alridor.indianrailway.fair.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.alridor.indianrailway.TrainUtils;

class FairDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final FairHomeFragment fairHomeFragment;

    FairDateSetListener(FairHomeFragment fairHomeFragment) {
        this.fairHomeFragment = fairHomeFragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Nothing is written unless the picker view is on screen.
        if (datePicker.isShown()) {
            FairHomeFragment.binding.datePicker.setText(TrainUtils.formatDateParts(dayOfMonth, month, year));
        }
    }
}
