/*
 * Date-field tap handler that opens the fragment's date picker, which starts on the date the field
 * already holds.
 */
package com.alridor.indianrailway.fragment.arrival;

import android.view.View;

class DateClickListener implements View.OnClickListener
{

	final StationSearchFragment fragment;

	DateClickListener(StationSearchFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v)
	{
		fragment.openDatePicker();
	}
}
