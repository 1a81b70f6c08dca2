/*
 * On a click, empties the owner's source-station error and turns off its error display.
 */
package com.alridor.indianrailway.fragment.route2;

import android.view.View;

class FromErrorClearListener implements View.OnClickListener {
    final TrainSearchDialogFragment owner;

    FromErrorClearListener(TrainSearchDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.fromLayout.setError("");
        // Disabling the error after setting it empty removes the error line's space.
        owner.fromLayout.setErrorEnabled(false);
    }
}
