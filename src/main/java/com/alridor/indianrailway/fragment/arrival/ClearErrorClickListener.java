package com.alridor.indianrailway.fragment.arrival;

import android.view.View;

/**
 * Tap handler that validateStation puts on the station field once the text is non-empty. It
 * empties and disables the field's error.
 */
class ClearErrorClickListener implements View.OnClickListener
{
	final StationSearchFragment fragment;

	ClearErrorClickListener(StationSearchFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		fragment.stationInputLayout.setError("");
		fragment.stationInputLayout.setErrorEnabled(false);
	}
}
