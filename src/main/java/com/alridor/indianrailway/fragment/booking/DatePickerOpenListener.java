/*
 * Opens the date dialog on a click by delegating to the owner's openDatePicker.
 */
package com.alridor.indianrailway.fragment.booking;

import android.view.View;

class DatePickerOpenListener implements View.OnClickListener {
    final SeatAvailabilityFragment owner;

    DatePickerOpenListener(SeatAvailabilityFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openDatePicker();
    }
}
