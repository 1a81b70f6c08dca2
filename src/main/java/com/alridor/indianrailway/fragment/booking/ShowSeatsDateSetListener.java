/*
 * Writes a picked date, formatted by TrainUtils.formatDateParts, into the seat fragment's date
 * view.
 */
package com.alridor.indianrailway.fragment.booking;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.alridor.indianrailway.TrainUtils;

class ShowSeatsDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final ShowSeatsFragment fragment;

	ShowSeatsDateSetListener(ShowSeatsFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override

	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
	{
		// A picker that is not on screen is ignored, so its date never reaches the date view.
		if (view.isShown())
		{
			String chosenDate = TrainUtils.formatDateParts(dayOfMonth, monthOfYear, year);
			fragment.dateView.setText(chosenDate);
		}
	}
}
