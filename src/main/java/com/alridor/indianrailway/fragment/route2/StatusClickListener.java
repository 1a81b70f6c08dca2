/*
 * Starts a train search from the dialog's fields when the search button is clicked.
 */
package com.alridor.indianrailway.fragment.route2;

import android.view.View;

import com.alridor.indianrailway.TrainApi;

class StatusClickListener
    implements View.OnClickListener
{

    final TrainSearchDialogFragment fragment;

    @Override
    public void onClick(View v)
    {
        // validateInputs must run first because it fills in the code and name fields read below;
        // it returns false and shows an error when a field is empty.
        if(fragment.validateInputs())
        {
            String journeyDate = fragment.calendarView.getEditableText().toString();
            TrainApi.searchTrains(fragment.getActivity(), fragment.fromStationCode.trim(), fragment.toStationCode.trim(), journeyDate, "YOUR_API_KEY", fragment.fromStationName.trim(), fragment.toStationName.trim());
        }
    }

    StatusClickListener(TrainSearchDialogFragment fragment)
    {
        this.fragment = fragment;
    }
}
