/*
 * Keeps the clear icon and the error state of one input field in step with its text while the user
 * types. FairHomeFragment makes one instance per field (train code, from station, to station), and
 * each instance compares its own view with the shared static binding to pick which block runs. An
 * empty field loses its right-hand icon, which also stops ClearIconTouchListener from clearing it,
 * since that listener needs a drawable at index 2. A field with text gets the icon back and its
 * error message is cleared.
 */
package com.alridor.indianrailway.fair.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alridor.indianrailway.R;

class ClearIconTextWatcher implements TextWatcher {
    final private FairHomeFragment fairHomeFragment;
    /**
     * The field this watcher was attached to; only the matching block of onTextChanged acts on it.
     */
    private View view;

    ClearIconTextWatcher(FairHomeFragment fairHomeFragment, View view) {
        this.fairHomeFragment = fairHomeFragment;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Whitespace-only text counts as empty through isFieldEmpty; passing 0 for all four sides
        // removes every compound drawable of the field.
        if (this.view == FairHomeFragment.binding.trainCode && this.fairHomeFragment.isFieldEmpty(FairHomeFragment.binding.trainCode)) {
            FairHomeFragment.binding.trainCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (this.view == FairHomeFragment.binding.trainCode) {
            // Typing into a field that showed a validation error removes the error and the space
            // kept for it.
            FairHomeFragment.binding.trainCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
            FairHomeFragment.binding.trainCodeInputLayout.setError(null);
            FairHomeFragment.binding.trainCodeInputLayout.setErrorEnabled(false);
        }
        if (this.view == FairHomeFragment.binding.fromStation && this.fairHomeFragment.isFieldEmpty(FairHomeFragment.binding.fromStation)) {
            FairHomeFragment.binding.fromStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (this.view == FairHomeFragment.binding.fromStation) {
            FairHomeFragment.binding.fromStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
            FairHomeFragment.binding.fromStationInputLayout.setError(null);
            FairHomeFragment.binding.fromStationInputLayout.setErrorEnabled(false);
        }
        if (this.view == FairHomeFragment.binding.toStation && this.fairHomeFragment.isFieldEmpty(FairHomeFragment.binding.toStation)) {
            FairHomeFragment.binding.toStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (this.view == FairHomeFragment.binding.toStation) {
            FairHomeFragment.binding.toStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
            FairHomeFragment.binding.toStationInputLayout.setError(null);
            FairHomeFragment.binding.toStationInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
