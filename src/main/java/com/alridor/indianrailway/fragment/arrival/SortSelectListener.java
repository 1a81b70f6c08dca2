/*
 * Option handler for the sort dialog. It records the tapped index in the fragment, where
 * SortOkListener reads it.
 */
package com.alridor.indianrailway.fragment.arrival;

import android.content.DialogInterface;
import android.widget.Toast;

import com.alridor.indianrailway.R;

class SortSelectListener implements DialogInterface.OnClickListener
{
	final SortDialogListener sortListener;

	SortSelectListener(SortDialogListener sortListener)
	{
		this.sortListener = sortListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// The toast shows the index just chosen.
		Toast.makeText(sortListener.fragment.getActivity(), sortListener.fragment.getResources().getString(R.string.search_set_position) + " " + which, Toast.LENGTH_SHORT).show();
		// This write is not undone by Cancel, so the value persists until the next tap.
		sortListener.fragment.sortOrder = which;
	}
}
