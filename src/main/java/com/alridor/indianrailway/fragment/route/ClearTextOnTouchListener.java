package com.alridor.indianrailway.fragment.route;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.alridor.indianrailway.R;

/*
Clear text implementation
 */
class ClearTextOnTouchListener implements View.OnTouchListener {
    final RouteSearchFragment fragment;
    final AutoCompleteTextView input;

    ClearTextOnTouchListener(RouteSearchFragment owner, final AutoCompleteTextView inputView) {
        this.fragment = owner;
        this.input = inputView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index of the right drawable in the array returned by getCompoundDrawables, which is
        // ordered left, top, right, bottom.
        final int DRAWABLE_RIGHT = 2;
        boolean consumed = false;

        //when cross is clicked clear view and set hint
        if (input.getCompoundDrawables()[DRAWABLE_RIGHT] != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Compares the touch x with the view's width, both in the view's own coordinates.
            if (event.getX() >= (input.getWidth() - input.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                input.setText("");
                input.setHint(fragment.getResources().getString(R.string.trainnumber));
                consumed = true;
            }
        }

        return consumed;


    }
}
