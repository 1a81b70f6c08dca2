package com.alridor.indianrailway.fragment.arrival;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.alridor.indianrailway.TrainUtils;

/**
 * Writes the picked date into the fragment's date field as a formatted string.
 */
class DateSetListener implements DatePickerDialog.OnDateSetListener
{
	final StationSearchFragment fragment;

	DateSetListener(StationSearchFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{
        /*Show proper selected date in dialog*/
		String date = TrainUtils.formatDateParts(
				dayOfMonth, monthOfYear, year
		);
		fragment.setDateText(date);
	}
}
