/*
 * Lets the user clear an AutoCompleteTextView by tapping the clear icon drawn at its right end.
 * The icon is shown or hidden by the text watchers, so it works only while the field has text.
 * Tapping it empties the field, refocuses it and restores its hint.
 */
package com.alridor.indianrailway.fragment.booking;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.alridor.indianrailway.R;

class ClearIconTouchListener implements View.OnTouchListener {
    final SeatAvailabilityFragment owner;
    final AutoCompleteTextView input;

    ClearIconTouchListener(SeatAvailabilityFragment owner, AutoCompleteTextView input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean touch = false;
        // Index 2 of the compound drawable array is the right-hand drawable. When it is absent,
        // every touch passes straight through.
        if (input.getCompoundDrawables()[2] != null) {
            // Acting only on ACTION_UP clears the field once per tap, and down and move events
            // still reach the text view.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // getX and getWidth are both in the field's own coordinates.
                if (event.getX() >= (input.getWidth() -
                        input.getCompoundDrawables()[2].getBounds().width())) {

                    input.setText("");
                    // These are identity checks against the fragment's static binding. A field
                    // that matches none of them is still cleared, but keeps its focus and hint as
                    // they were.
                    if (input == SeatAvailabilityFragment.binding.trainCode) {
                        SeatAvailabilityFragment.binding.trainCode.requestFocus();
                        input.setHint(owner.getResources().getString(R.string.trainnumber));
                    } else if (input == SeatAvailabilityFragment.binding.fromStation) {
                        SeatAvailabilityFragment.binding.fromStation.requestFocus();
                        input.setHint(owner.getResources().getString(R.string.fromstation));
                    } else if (input == SeatAvailabilityFragment.binding.toStation) {
                        SeatAvailabilityFragment.binding.toStation.requestFocus();
                        input.setHint(owner.getResources().getString(R.string.to_station));
                    }
                    // Returning true consumes the tap, so the text view does not also act on it.
                    // False lets normal editing go on.
                    touch = true;
                }
            }
        }
        return touch;
    }
}
