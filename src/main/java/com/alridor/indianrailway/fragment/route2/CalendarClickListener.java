/*
 * Opens the journey date picker of the given TrainSearchDialogFragment each time the view it is
 * attached to, the date field, is clicked.
 */
package com.alridor.indianrailway.fragment.route2;

import android.view.View;

class CalendarClickListener
    implements View.OnClickListener
{

    final TrainSearchDialogFragment fragment;

    @Override
    public void onClick(View v)
    {
        fragment.showDatePicker();
    }

    CalendarClickListener(TrainSearchDialogFragment fragment)
    {
        this.fragment = fragment;
    }
}
