/*
 * Keeps each booking field's clear icon and error message in step with its text on every change.
 * One watcher is built per field, and it acts only on the branch whose field is the same object as
 * the one it was given. An empty or whitespace-only field loses its clear icon and shows an error.
 * A filled field shows the icon and has its error cleared. Because the icon is removed here,
 * ClearIconTouchListener ignores touches on empty fields.
 */
package com.alridor.indianrailway.fragment.booking;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alridor.indianrailway.R;

class FieldTextWatcher implements TextWatcher {
    final SeatAvailabilityFragment owner;
    /**
     * This is the field this watcher was built for. It is compared by reference against the fields
     * of the static binding.
     */
    private View view;

    FieldTextWatcher(SeatAvailabilityFragment owner,View view) {
        this.owner = owner;
        this.view = view;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        // The field's current text is checked through isFieldEmpty rather than from s, so trailing
        // spaces alone count as empty.
        if (view == SeatAvailabilityFragment.binding.trainCode) {
            if (owner.isFieldEmpty(SeatAvailabilityFragment.binding.trainCode)) {
                // A resource id of 0 means no drawable, so the right slot becomes null.
                SeatAvailabilityFragment.binding.trainCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                SeatAvailabilityFragment.binding.trainCodeInputLayout.setError(owner.getString(R.string.err_msg_TrainNumber));
            } else {
                SeatAvailabilityFragment.binding.trainCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
                SeatAvailabilityFragment.binding.trainCodeInputLayout.setError(null);
                // Disabling the error, not just nulling it, removes the space the error line takes
                // up.
                SeatAvailabilityFragment.binding.trainCodeInputLayout.setErrorEnabled(false);
            }
        }

        if (view == SeatAvailabilityFragment.binding.fromStation) {

            // Same handling as the train field, with the source-station message.
            if (owner.isFieldEmpty(SeatAvailabilityFragment.binding.fromStation)) {
                SeatAvailabilityFragment.binding.fromStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                SeatAvailabilityFragment.binding.fromStationInputLayout.setError(owner.getString(R.string.err_msg_FromStation));

            } else {
                SeatAvailabilityFragment.binding.fromStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
                SeatAvailabilityFragment.binding.fromStationInputLayout.setError(null);
                SeatAvailabilityFragment.binding.fromStationInputLayout.setErrorEnabled(false);
            }
        }

        if (view == SeatAvailabilityFragment.binding.toStation) {
            // Same handling for the destination field.
            if (owner.isFieldEmpty(SeatAvailabilityFragment.binding.toStation)) {
                SeatAvailabilityFragment.binding.toStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                SeatAvailabilityFragment.binding.toStationInputLayout.setError(owner.getString(R.string.err_msg_ToStation));
            } else {
                SeatAvailabilityFragment.binding.toStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
                SeatAvailabilityFragment.binding.toStationInputLayout.setError(null);
                SeatAvailabilityFragment.binding.toStationInputLayout.setErrorEnabled(false);
            }
        }
    }


}
