/*
 * After a suggestion is picked from the train dropdown, puts the cursor at position 0 of the train
 * field so the chosen text is seen from its start.
 */
package com.alridor.indianrailway.fragment.booking;

import android.view.View;
import android.widget.AdapterView;

class TrainItemClickListener implements AdapterView.OnItemClickListener {
    final SeatAvailabilityFragment owner;

    TrainItemClickListener(SeatAvailabilityFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The field is reached through the static binding, not through owner.
        SeatAvailabilityFragment.binding.trainCode.setSelection(0);
    }
}
