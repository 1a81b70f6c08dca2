/*
 * Handles the date dialog's Set button by reading the chosen date from the dialog's picker and
 * passing it to the fragment's date listener. The picker is taken from the dialog's private
 * mDatePicker field by reflection.
 */
package com.alridor.indianrailway.fair.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.lang.reflect.Field;

class DateDialogOkListener implements DialogInterface.OnClickListener {
    private final DatePickerDialog datePickerDialog;
    private final FairHomeFragment fairHomeFragment;

    DateDialogOkListener(FairHomeFragment fairHomeFragment, DatePickerDialog datePickerDialog) {
        this.fairHomeFragment = fairHomeFragment;
        this.datePickerDialog = datePickerDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DatePicker datePicker = null;
        try {
            Field declaredField = this.datePickerDialog.getClass().getDeclaredField("mDatePicker");
            declaredField.setAccessible(true);
            datePicker = (DatePicker) declaredField.get(this.datePickerDialog);
        } catch (Exception e) {
        }
        // If the reflection fails, datePicker stays null, the call below throws, and the catch
        // leaves the date text unchanged.
        try {
            datePicker.clearFocus();
            // The picker counts months from 0, so its first month reaches the listener as 1.
            this.fairHomeFragment.dateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
        } catch (Exception e) {
        }
    }
}
