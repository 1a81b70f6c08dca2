package com.alridor.indianrailway.fair.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.alridor.indianrailway.TrainUtils;

/**
 * Writes the chosen date back into the date field, but only while the picker is on screen.
 */
class FairDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final FairHomeFragment fairHomeFragment;

    FairDateSetListener(FairHomeFragment fairHomeFragment) {
        this.fairHomeFragment = fairHomeFragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        if (datePicker.isShown()) {
            // The arguments are reordered to day, month, year for formatting.
            String str = TrainUtils.formatDateParts(i3, i2, i);
            FairHomeFragment.binding.datePicker.setText(str);
        }
    }
}
