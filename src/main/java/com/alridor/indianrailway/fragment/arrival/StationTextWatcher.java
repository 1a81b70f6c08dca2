/*
 * Keeps the station field's clear icon and error in step with its text while the user types.
 * StationSearchFragment attaches a new watcher on each resume.
 */
package com.alridor.indianrailway.fragment.arrival;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alridor.indianrailway.R;

class StationTextWatcher implements TextWatcher
{
	final StationSearchFragment fragment;
	/**
	 * This is the field the watcher was attached to. Both branches run only when it is the
	 * fragment's current station field.
	 */
	private View view;

	StationTextWatcher(StationSearchFragment fragment,
					   View view)
	{
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public void onTextChanged(final CharSequence s,
							  final int start,
							  final int before,
							  final int count)
	{
		// Empty or all-space text removes the icon, hides the hint and shows the "to station"
		// error.
		if (view == fragment.stationField && fragment.isStationEmpty(fragment.stationField))
		{
			fragment.stationField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			fragment.stationInputLayout.setHintEnabled(false);
			fragment.stationInputLayout.setErrorEnabled(true);
			fragment.stationInputLayout.setError(fragment.getString(R.string.err_msg_ToStation));
		}

		else if (view == fragment.stationField)
		{
			// Any non-blank text shows the clear icon again, which ClearIconTouchListener then
			// watches for taps, and restores the hint with no error.
			fragment.stationField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
			fragment.stationInputLayout.setError(null);
			fragment.stationInputLayout.setErrorEnabled(false);
			fragment.stationInputLayout.setHintEnabled(true);
		}
	}

	@Override
	public void beforeTextChanged(final CharSequence s,
								  final int start,
								  final int count,
								  final int after)

	{
		// no op
	}

	@Override
	public void afterTextChanged(final Editable s)
	{

	}
}
