/*
 * Clears a text field when a finger is lifted over its right-hand compound drawable, and for the
 * PNR field restores the hint. Touches elsewhere, or while no right drawable is set, return false
 * so the field handles them as usual.
 */
package com.alridor.indianrailway.fragment.pnr;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alridor.indianrailway.R;

class ClearTextTouchListener implements View.OnTouchListener {
    private final PnrInputFragment fragment;
    private final EditText editText;

    ClearTextTouchListener(PnrInputFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index into getCompoundDrawables, whose array runs left, top, right, bottom.
        final int DRAWABLE_RIGHT = 2;

        if (editText.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The touch X and the field's width are both in the field's own coordinates.
                if (event.getX() >= (editText.getWidth() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    editText.setText("");
                    if (editText == fragment.pnrInput) {
                        editText.setHint(fragment.getResources().getString(R.string.pnrnumber));
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
