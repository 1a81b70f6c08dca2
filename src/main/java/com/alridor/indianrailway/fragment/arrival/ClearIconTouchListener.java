package com.alridor.indianrailway.fragment.arrival;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.alridor.indianrailway.R;

/**
 * Clears the field when a touch is released over the right-hand compound drawable.
 */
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
		// Only touch-up events matter, and only when a right-hand drawable is present.
		if (view.getCompoundDrawables()[2] == null || motionEvent.getAction() != MotionEvent.ACTION_UP)
		{
			return false;
		}

		// The raw screen X is compared against the view's right edge in parent coordinates, so
		// this matches only when the parent sits at x 0.
		if (motionEvent.getRawX() >= (view.getRight() - view.getCompoundDrawables()[2].getBounds().width()))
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
