/*
 * Forwards a click on the date view to ShowSeatsFragment.openDatePicker.
 */
package com.alridor.indianrailway.fragment.booking;

import android.view.View;

class ShowSeatsDateClickListener implements View.OnClickListener {
    final ShowSeatsFragment owner;

    ShowSeatsDateClickListener(ShowSeatsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openDatePicker();
    }
}
