/*
 * Handles the date dialog's positive button. It pulls the DatePicker out of the dialog by
 * reflection and passes year, month plus one and day to the owner's dateListener, which writes the
 * date into the form.
 */
package com.alridor.indianrailway.fragment.booking;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.lang.reflect.Field;

class DatePickerOkListener implements DialogInterface.OnClickListener {
    final SeatAvailabilityFragment owner;
    final DatePickerDialog dialog;

    DatePickerOkListener(SeatAvailabilityFragment owner,DatePickerDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If the reflective lookup below fails, this stays null. The next block then throws, the
        // exception is swallowed and the date field keeps its old text.
        DatePicker datePicker = null;
        // The picker is read from the dialog's private field
        try {
            Field mDatePickerField = this.dialog.getClass().getDeclaredField("mDatePicker");
            mDatePickerField.setAccessible(true);
            datePicker = (DatePicker) mDatePickerField.get(this.dialog);

        } catch (Exception e) {
        }
        try {
            datePicker.clearFocus();
            // The picker's month is 0-based, so the listener receives a 1-based month.
            owner.dateListener.onDateSet(datePicker, datePicker.getYear(),
                    datePicker.getMonth() + 1, datePicker.getDayOfMonth());
        } catch (Exception e) {
        }
    }
}
