/*
 * Touch handler that clears the station field when a finger lifts over the field's right-hand
 * clear icon, then restores focus and the hint.
 */
package com.alridor.indianrailway.fragment.arrival;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.alridor.indianrailway.R;

class ClearIconTouchListener implements View.OnTouchListener
{
	final StationSearchFragment fragment;
	final AutoCompleteTextView view;

	ClearIconTouchListener(StationSearchFragment fragment,
						   AutoCompleteTextView stationField)
	{
		this.fragment = fragment;
		view = stationField;
	}

	@Override
	public boolean onTouch(View touchedView, MotionEvent motionEvent)
	{
		// Index 2 of the compound drawables is the right-hand one. Only a finished touch
		// (ACTION_UP) counts, and a field with no icon ignores touches.
		if (view.getCompoundDrawables()[2] == null || motionEvent.getAction() != MotionEvent.ACTION_UP)
		{
			return false;
		}

		// The touch X and the field's width are both in the field's own coordinates.
		if (motionEvent.getX() >= (view.getWidth() - view.getCompoundDrawables()[2].getBounds().width()))
		{
			view.setText(""); //button clicked
			if (view == fragment.stationField)
			{
				fragment.stationField.requestFocus();
				view.setHint(fragment.getResources().getString(R.string.to_station));
			}

			return true;
		}
		return false;
	}
}
