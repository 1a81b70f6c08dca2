package com.alridor.indianrailway.fragment.route2;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.lang.reflect.Field;

/**
 * Positive-button handler that reads the picker's current date and forwards it to the owner's date
 * listener.
 */
class DatePickerOkListener implements DialogInterface.OnClickListener {
    final TrainSearchDialogFragment owner;
    final DatePickerDialog dialog;

    DatePickerOkListener(TrainSearchDialogFragment owner, DatePickerDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DatePicker datePicker = null;
        // The picker is read from the dialog's private field
        try {
            // This depends on the platform DatePickerDialog having a field named mDatePicker; if
            // it is absent the lookup throws and datePicker stays null.
            Field pickerField = this.dialog.getClass().getDeclaredField("mDatePicker");
            pickerField.setAccessible(true);
            datePicker = (DatePicker) pickerField.get(this.dialog);

        } catch (Exception e) {
        }
        try {
            // clearFocus commits any value still being typed in the picker. A null picker throws
            // here and the exception is swallowed, so nothing is set.
            datePicker.clearFocus();
            // Passes a 1-based month, for example March goes from getMonth 2 to 3, unlike the
            // 0-based month the platform callback gives.
            owner.dateListener.onDateSet(datePicker, datePicker.getYear(),
                    datePicker.getMonth() + 1, datePicker.getDayOfMonth());
        } catch (Exception e) {
        }
    }
}
