/*
 * Turns a tap on a field's right-hand clear icon into clearing that field. FairHomeFragment
 * attaches one instance to each of the three autocomplete fields. onTouch checks that the release
 * fell on the icon, then empties the text, focuses the field and puts back its hint and its
 * required-field error. Other touches return false, so the field still handles them as usual.
 */
package com.alridor.indianrailway.fair.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.alridor.indianrailway.R;

class ClearIconTouchListener implements View.OnTouchListener {
    private final FairHomeFragment fairHomeFragment;
    private final AutoCompleteTextView view;

    ClearIconTouchListener(FairHomeFragment fairHomeFragment, AutoCompleteTextView autoCompleteTextView) {
        this.fairHomeFragment = fairHomeFragment;
        this.view = autoCompleteTextView;
    }

    /**
     * Example: with a field 600 pixels wide and an icon 48 wide, a release at x 552 or more clears
     * the field, while one at x 300 is passed on.
     */
    @Override
    public boolean onTouch(View touchedView, MotionEvent motionEvent) {
        // Only a release over the right-hand clear icon empties the field
        if (this.view.getCompoundDrawables()[2] == null || motionEvent.getAction() != MotionEvent.ACTION_UP || motionEvent.getX() < this.view.getWidth() - this.view.getCompoundDrawables()[2].getBounds().width()) {
            // Index 2 is the right drawable. The touch X in the field is compared with the field's
            // width minus the icon width.
            return false;
        }
        // Clearing first runs the field's ClearIconTextWatcher, which removes the icon and the
        // error; the error set below comes after that, so it stays shown.
        this.view.setText("");
        if (this.view == FairHomeFragment.binding.trainCode) {
            FairHomeFragment.binding.trainCode.requestFocus();
            this.view.setHint(this.fairHomeFragment.getResources().getString(R.string.trainnumber));
            FairHomeFragment.binding.trainCodeInputLayout.setError(this.fairHomeFragment.getResources().getString(R.string.err_msg_TrainNumber));
            return true;
        }
        if (this.view == FairHomeFragment.binding.fromStation) {
            FairHomeFragment.binding.fromStation.requestFocus();
            this.view.setHint(this.fairHomeFragment.getResources().getString(R.string.fromstation));
            FairHomeFragment.binding.fromStationInputLayout.setError(this.fairHomeFragment.getResources().getString(R.string.err_msg_FromStation));
            return true;
        }
        // A field other than the three known ones is only cleared, yet the touch is still
        // consumed.
        if (this.view != FairHomeFragment.binding.toStation) {
            return true;
        }
        FairHomeFragment.binding.toStation.requestFocus();
        this.view.setHint(this.fairHomeFragment.getResources().getString(R.string.to_station));
        FairHomeFragment.binding.toStationInputLayout.setError(this.fairHomeFragment.getResources().getString(R.string.err_msg_ToStation));
        return true;
    }
}
