/*
 * On a click, empties the owner's destination-station error and turns off its error display.
 */
package com.alridor.indianrailway.fragment.route2;

import android.view.View;

class ToErrorClearListener implements View.OnClickListener {
    final TrainSearchDialogFragment owner;

    ToErrorClearListener(TrainSearchDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.toLayout.setError("");
        // Disabling the error after setting it empty removes the error line's space.
        owner.toLayout.setErrorEnabled(false);
    }
}
