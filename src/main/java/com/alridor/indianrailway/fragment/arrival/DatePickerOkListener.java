/*
 * Positive-button handler for the arrival date picker. It reads the picked date and sends it to
 * the fragment's dateSetListener, which writes the date into the date field.
 */
package com.alridor.indianrailway.fragment.arrival;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.lang.reflect.Field;

class DatePickerOkListener implements DialogInterface.OnClickListener
{
	final StationSearchFragment fragment;
	final DatePickerDialog dialog;

	DatePickerOkListener(StationSearchFragment fragment,
						 DatePickerDialog dialog)
	{
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		DatePicker datePicker = null;
		try
		{
			// The picker comes from the dialog's private mDatePicker field. If the lookup fails,
			// datePicker stays null and the second block's exception ends the click quietly.
			Field mDatePickerField = this.dialog.getClass().getDeclaredField("mDatePicker");
			mDatePickerField.setAccessible(true);
			datePicker = (DatePicker) mDatePickerField.get(this.dialog);
		}

		catch (Exception e)
		{
		}

		try
		{
			// clearFocus comes first so that a value still being typed into the picker is
			// committed before it is read. getMonth counts from 0, so January is passed as 1.
			datePicker.clearFocus();
			fragment.dateSetListener.onDateSet(datePicker,
					datePicker.getYear(),
					datePicker.getMonth() + 1,
					datePicker.getDayOfMonth());
		}

		catch (Exception e)
		{

		}
	}
}
