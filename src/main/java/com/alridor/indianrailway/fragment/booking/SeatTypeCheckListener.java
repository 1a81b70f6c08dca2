/*
 * Quota switch for the seat search. Each change stores the new quota in the shared searchParams
 * and repeats the seat-availability request.
 */
package com.alridor.indianrailway.fragment.booking;

import android.widget.CompoundButton;

import com.alridor.indianrailway.TrainApi;

class SeatTypeCheckListener implements CompoundButton.OnCheckedChangeListener
{
	final ShowSeatsFragment fragment;

	SeatTypeCheckListener(ShowSeatsFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (isChecked)
		{
			// Setting the state the button already has fires no second callback, so this does not
			// recurse.
			fragment.toggle.setChecked(true);
			fragment.toggle.setText("Tatkal Seat");
			// Checked pairs the label "Tatkal Seat" with quota "CK". The quota must be stored
			// before the request, which reads every value back from searchParams.
			fragment.searchParams.setQuota("CK");

			TrainApi.checkSeatAvailability(fragment.getActivity(), fragment.searchParams.getSourceCode().trim(), fragment.searchParams.getDestinationCode().trim(),
					fragment.searchParams.getJourneyDate().trim(), fragment.searchParams.getTrainNumber().trim(), fragment.searchParams.getQuota().trim(), fragment.searchParams.getClassCode().trim(), "YOUR_API_KEY", "fromDestination", fragment);
		}
		else
		{
			fragment.toggle.setChecked(false);
			fragment.toggle.setText("General Seat");
			// Unchecked pairs the label "General Seat" with quota "GN", then repeats the same
			// request.
			fragment.searchParams.setQuota("GN");

			TrainApi.checkSeatAvailability(fragment.getActivity(), fragment.searchParams.getSourceCode().trim(), fragment.searchParams.getDestinationCode().trim(),
					fragment.searchParams.getJourneyDate().trim(), fragment.searchParams.getTrainNumber().trim(), fragment.searchParams.getQuota().trim(), fragment.searchParams.getClassCode().trim(), "YOUR_API_KEY", "fromDestination", fragment);
		}
	}
}
