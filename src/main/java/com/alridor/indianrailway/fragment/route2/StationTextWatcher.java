/*
 * Watches one of the route dialog's station fields and keeps its clear icon, floating hint and
 * error in step with its text. An empty or whitespace-only field loses the icon and hint and shows
 * an error. A filled field gets the icon back, clears its error and re-enables its hint.
 */
package com.alridor.indianrailway.fragment.route2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alridor.indianrailway.R;

class StationTextWatcher implements TextWatcher {
    final TrainSearchDialogFragment owner;
    /**
     * The field this watcher serves, compared by reference with the owner's toStation and
     * fromStation.
     */
    private View view;

    StationTextWatcher(TrainSearchDialogFragment owner,View view) {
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
        if (view == owner.toStation) {
            if (owner.isFieldEmpty(owner.toStation)) {
                owner.toStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Turning the hint off while empty leaves only the error below the field.
                owner.toLayout.setHintEnabled(false);
                owner.toLayout.setErrorEnabled(true);
                owner.toLayout.setError(owner.getString(R.string.err_msg_ToStation));


            } else {

                owner.toStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
                // Only the destination field gets the extra 10 px gap between its text and the
                // icon.
                owner.toStation.setCompoundDrawablePadding(10);
                owner.toLayout.setError(null);
                owner.toLayout.setErrorEnabled(false);
                // The hint comes back once the field has text.
                owner.toLayout.setHintEnabled(true);
            }
        }

        if (view == owner.fromStation) {

            // Same handling as the destination field, without the icon padding.
            if (owner.isFieldEmpty(owner.fromStation)) {
                owner.fromStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                owner.fromLayout.setHintEnabled(false);
                owner.fromLayout.setErrorEnabled(true);
                owner.fromLayout.setError(owner.getString(R.string.err_msg_FromStation));

            } else {
                owner.fromStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
                owner.fromLayout.setError(null);
                owner.fromLayout.setErrorEnabled(false);
                owner.fromLayout.setHintEnabled(true);

            }
        }

    }
}
