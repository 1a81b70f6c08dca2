/*
 * Search-button handler. validateStation both checks the field and fills the two station values,
 * so it has to run before they are read.
 */
package com.alridor.indianrailway.fragment.arrival;

import android.view.View;

import com.alridor.indianrailway.TrainApi;

/**
 * Fetches arrivals only after validation has filled in stationName and stationCode.
 */
class SearchClickListener implements View.OnClickListener
{
	final StationSearchFragment fragment;

	SearchClickListener(StationSearchFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		if (fragment.validateStation())
		{
			// The code is trimmed because splitting "Delhi - NDLS" on "-" leaves " NDLS".
			TrainApi.fetchTrainArrivals(fragment.getActivity(), fragment.stationCode.trim(), "YOUR_API_KEY", fragment.stationName);
		}
	}
}
