package com.alridor.indianrailway.fair.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.lang.reflect.Field;

/**
 * Reads the dialog's DatePicker through reflection on the private "mDatePicker" field, then
 * forwards the chosen date.
 */
class DateDialogOkListener implements DialogInterface.OnClickListener {
    private final DatePickerDialog materialDateRangePickerFragment;
    private final FairHomeFragment fairHomeFragment;

    DateDialogOkListener(FairHomeFragment fairHomeFragment, DatePickerDialog materialDateRangePickerFragment) {
        this.fairHomeFragment = fairHomeFragment;
        this.materialDateRangePickerFragment = materialDateRangePickerFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DatePicker datePicker = null;
        try {
            Field declaredField = this.materialDateRangePickerFragment.getClass().getDeclaredField("mDatePicker");
            declaredField.setAccessible(true);
            datePicker = (DatePicker) declaredField.get(this.materialDateRangePickerFragment);
        } catch (Exception e) {
        }
        // If reflection fails, datePicker stays null, and the NullPointerException is swallowed
        // here, so the tap does nothing.
        try {
            datePicker.clearFocus();
            // The month is shifted to 1-based here before being passed on.
            this.fairHomeFragment.dateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
        } catch (Exception e) {
        }
    }
}
