/*
 * Negative-button handler for the sort dialog. It does nothing, so the dialog closes and the
 * fragment keeps the last tapped sortOrder.
 */
package com.alridor.indianrailway.fragment.arrival;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
	final SortDialogListener sortListener;

	CancelClickListener(SortDialogListener sortListener)
	{
		this.sortListener = sortListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// no op
	}
}
