/*
 * Opens the date dialog when the date field is tapped; the dialog starts at the date already shown
 * in that field.
 */
package com.alridor.indianrailway.fair.view;

import android.view.View;

class DatePickerClickListener implements View.OnClickListener {
    private final FairHomeFragment fairHomeFragment;

    DatePickerClickListener(FairHomeFragment fairHomeFragment) {
        this.fairHomeFragment = fairHomeFragment;
    }

    @Override
    public void onClick(View view) {
        this.fairHomeFragment.showDatePicker();
    }
}
