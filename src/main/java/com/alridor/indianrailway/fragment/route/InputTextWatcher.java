/*
 * Updates the train number field as the user types. Blank text hides the clear icon and shows an
 * error, and any other text restores the icon and the hint.
 */
package com.alridor.indianrailway.fragment.route;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alridor.indianrailway.R;

/**
 * Reacts only when the watched view is the fragment's trainNumberInput; for any other view both
 * branches fail and the method does nothing.
 */
class InputTextWatcher implements TextWatcher {
    private View watchedView;
    final RouteSearchFragment fragment;

    InputTextWatcher(RouteSearchFragment routeSearchFragment, View view) {
        this.fragment = routeSearchFragment;
        watchedView = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        if (watchedView == fragment.trainNumberInput && fragment.isBlank(fragment.trainNumberInput)) {
            // Clearing the right-hand drawable also turns off clear-on-touch, because
            // ClearTextOnTouchListener only acts when that slot is non-null.
            fragment.trainNumberInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            fragment.inputLayout.setHintEnabled(false);
            fragment.inputLayout.setErrorEnabled(true);
            fragment.inputLayout.setError(fragment.getString(R.string.err_msg_TrainNumber));

        } else if (watchedView == fragment.trainNumberInput) {
            // The icon goes in the right slot, index 2 of the compound drawables, which
            // ClearTextOnTouchListener checks. The error is cleared before error mode is turned
            // off.
            fragment.trainNumberInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
            fragment.inputLayout.setError(null);
            fragment.inputLayout.setErrorEnabled(false);
            fragment.inputLayout.setHintEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
