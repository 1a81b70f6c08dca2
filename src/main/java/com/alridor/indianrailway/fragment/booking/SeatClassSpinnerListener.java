package com.alridor.indianrailway.fragment.booking;

import android.view.View;
import android.widget.AdapterView;

import com.alridor.indianrailway.TrainApi;

/**
 * Spinner listener that re-resolves the class code from the class spinner's selected name and
 * then re-runs the seat availability lookup with the updated shared search parameters.
 */
class SeatClassSpinnerListener implements AdapterView.OnItemSelectedListener
{
	final ShowSeatsFragment fragment;

	SeatClassSpinnerListener(ShowSeatsFragment fragment)
	{
		this.fragment = fragment;
	}

	/**
	 * Also runs for the spinner's first selection, so a lookup is sent when the screen is set up.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// The class code must be written into the shared params before the request below, since
		// the request reads every field back from searchParams.
		fragment.searchParams.setClassCode(fragment.helper.getSeatClassCode(fragment.classSpinner.getSelectedItem().toString(), fragment.getActivity()));
		// Every parameter is trimmed, so each must already be set in searchParams; a null one
		// throws NullPointerException before any request.
		TrainApi.checkSeatAvailability(fragment.getActivity(), fragment.searchParams.getSourceCode().trim(), fragment.searchParams.getDestinationCode().trim(),
				fragment.searchParams.getJourneyDate().trim(), fragment.searchParams.getTrainNumber().trim(), fragment.searchParams.getQuota().trim(), fragment.searchParams.getClassCode().trim(), "YOUR_API_KEY", "fromDestination", fragment);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{

	}
}
