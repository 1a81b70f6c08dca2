package com.alridor.indianrailway.fragment.route2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.alridor.indianrailway.R;

/**
 * Clears a station field when the clear icon at its right edge is tapped.
 */
class ClearIconTouchListener implements View.OnTouchListener
{

    final TrainSearchDialogFragment fragment;
    final AutoCompleteTextView field;

    // Clears the field when the clear icon at its right edge is tapped
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        boolean cleared = false;
        // Without a right drawable there is no icon to hit, so the touch passes through.
        if(field.getCompoundDrawables()[2] == null)
            return cleared;
        // The touch counts only if it is within the icon width from the right edge.
        if(event.getAction() == MotionEvent.ACTION_UP && event.getX() >= (field.getWidth() - field.getCompoundDrawables()[2].getBounds().width()))
        {
            field.setText("");
            cleared = true;
            if(field == fragment.toStation)
            {
                field.setHint(fragment.getResources().getString(R.string.to_station));
                fragment.toStation.requestFocus();
            } else
            if(field == fragment.fromStation)
            {
                field.setHint(fragment.getResources().getString(R.string.fromstation));
                fragment.fromStation.requestFocus();
            }
        }
        // Returns true only when the field was cleared, consuming that touch.
        return cleared;
    }

    ClearIconTouchListener(TrainSearchDialogFragment fragment, AutoCompleteTextView field)
    {
        this.fragment = fragment;
        this.field = field;
    }

}
