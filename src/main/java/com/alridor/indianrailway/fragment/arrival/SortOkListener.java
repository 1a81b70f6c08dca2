/*
 * OK handler of the sort dialog. It ignores which and sorts by the sortOrder last stored by
 * SortSelectListener.
 */
package com.alridor.indianrailway.fragment.arrival;

import android.content.DialogInterface;

class SortOkListener implements DialogInterface.OnClickListener
{
	final SortDialogListener sortListener;

	SortOkListener(SortDialogListener sortListener)
	{
		this.sortListener = sortListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Indexes 0 to 4 must follow the order of sort_arrival_array; any other value does nothing.
		if (sortListener.fragment.sortOrder == 0)
		{
			sortListener.fragment.sortByActualArrival();
			// Each sort reorders trains in place. setupAdapter then attaches a new adapter over
			// the same list, and that is what redraws the list in its new order.
			sortListener.fragment.setupAdapter();
		}

		else if (sortListener.fragment.sortOrder == 1)
		{
			sortListener.fragment.sortByTrainNumber();
			sortListener.fragment.setupAdapter();
		}

		else if (sortListener.fragment.sortOrder == 2)
		{
			sortListener.fragment.sortByName();
			sortListener.fragment.setupAdapter();
		}

		else if (sortListener.fragment.sortOrder == 3)
		{
			sortListener.fragment.sortByScheduledArrival();
			sortListener.fragment.setupAdapter();
		}

		else if (sortListener.fragment.sortOrder == 4)
		{
			sortListener.fragment.sortByDepartureEstimate();
			sortListener.fragment.setupAdapter();
		}
	}
}
