/*
 * Swaps the texts of the route dialog's source and destination fields when both hold text.
 * Otherwise it sets an error on whichever field is empty.
 */
package com.alridor.indianrailway.fragment.route2;

import android.view.View;

import com.alridor.indianrailway.R;

class SwapStationListener implements View.OnClickListener {

    final TrainSearchDialogFragment owner;

    SwapStationListener(TrainSearchDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The source field is tested after trimming and the destination without it, so a
        // destination holding only spaces still counts as filled.
        if (!owner.fromStation.getEditableText().toString().trim().isEmpty() &&
                !owner.toStation.getEditableText().toString().isEmpty()) {
            // The source text is saved before it is overwritten, so both values survive the swap.
            String fromText = owner.fromStation.getEditableText().toString().trim();
            owner.fromStation.setText(owner.toStation.getEditableText().toString().trim());
            // Each setText also fires the fields' StationTextWatcher, which updates icons and
            // errors.
            owner.toStation.setText(fromText.trim());
        } else {
            // These checks do not trim, so a source field holding only spaces gets no error here.
            if (owner.fromStation.getEditableText().toString().isEmpty()) {
                owner.fromLayout.setError(owner.getResources().getString(R.string.err_msg_FromStation));
            }
            if (owner.toStation.getEditableText().toString().isEmpty()) {
                owner.toLayout.setError(owner.getResources().getString(R.string.err_msg_ToStation));
            }
        }

    }
}
