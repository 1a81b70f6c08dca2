/*
 * Positive-button handler for the seat-search date picker. It reads the picked date and passes it
 * to the fragment's dateListener.
 */
package com.alridor.indianrailway.fragment.booking;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.lang.reflect.Field;

class ShowSeatsDatePickerOkListener implements DialogInterface.OnClickListener
{
	final ShowSeatsFragment fragment;
	final DatePickerDialog dialog;

	ShowSeatsDatePickerOkListener(ShowSeatsFragment fragment, DatePickerDialog dialog)
	{
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which)
	{
		DatePicker datePicker = null;
		try
		{
			// The picker is read from the dialog's private mDatePicker field. If the lookup fails,
			// datePicker stays null and the next block's exception ends the click quietly.
			Field mDatePickerField = dialog.getClass().getDeclaredField("mDatePicker");
			mDatePickerField.setAccessible(true);
			datePicker = (DatePicker) mDatePickerField.get(dialog);
		}
		catch (Exception e)
		{
		}

		try
		{
			datePicker.clearFocus();
			// clearFocus commits a value still being typed into the picker. Adding 1 to the
			// 0-based month sends March as 3.
			fragment.dateListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
		}

		catch (Exception e)
		{

		}
	}
}
