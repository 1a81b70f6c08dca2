/*
 * Keeps the PNR field's clear icon and error message in step with its text on every change. A
 * field that is empty after trimming loses its right-hand icon and shows the PNR error with the
 * floating hint off. Any other text shows the clear icon that ClearTextTouchListener responds to
 * and removes the error.
 */
package com.alridor.indianrailway.fragment.pnr;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alridor.indianrailway.R;

class PnrTextWatcher implements TextWatcher {
    private final PnrInputFragment fragment;
    private View input;

    PnrTextWatcher(PnrInputFragment fragment, View input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (input == fragment.pnrInput && fragment.isTextEmpty(fragment.pnrInput)) {
            fragment.pnrInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            fragment.pnrInputLayout.setHintEnabled(false);
            fragment.pnrInputLayout.setErrorEnabled(true);
            fragment.pnrInputLayout.setError(fragment.getString(R.string.pnr_error));
        } else if (input == fragment.pnrInput) {
            fragment.pnrInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
            fragment.pnrInputLayout.setError(null);
            fragment.pnrInputLayout.setErrorEnabled(false);
            fragment.pnrInputLayout.setHintEnabled(true);
        }
        // Checked after the branch above, so text longer than ten characters shows the error
        // again, e.g. eleven digits show the clear icon and the error together; this length counts
        // untrimmed characters.
        if (s.length() > 10) {
            fragment.pnrInputLayout.setErrorEnabled(true);
            fragment.pnrInputLayout.setError(fragment.getString(R.string.pnr_error));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
