package com.alridor.indianrailway.fragment.arrival;

import android.view.View;

import com.alridor.indianrailway.TrainApi;

/**
 * Fetches arrivals only after validation has filled in sourceCode and destinationCode.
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
			TrainApi.fetchTrainArrivals(fragment.getActivity(), fragment.destinationCode.trim(), "YOUR_API_KEY", fragment.sourceCode);
		}
	}
}
