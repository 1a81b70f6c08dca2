/*
 * Sort-button handler that builds the sort dialog on each tap. Its three button listeners reach
 * the fragment through this object.
 */
package com.alridor.indianrailway.fragment.arrival;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alridor.indianrailway.R;

/**
 * Opens a single-choice sort dialog that preselects fragment.sortOrder; options come from
 * sort_arrival_array.
 */
class SortDialogListener implements View.OnClickListener
{

	final TrainListFragment fragment;

	SortDialogListener(TrainListFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
		final String[] sortOptions = fragment.getActivity().getResources().getStringArray(R.array.sort_arrival_array);

		// Tapping an option stores it in sortOrder at once, through SortSelectListener. OK sorts
		// by that value, and Cancel closes the dialog but leaves the tapped value in place, so the
		// next dialog preselects it.
		builder.setTitle(fragment.getResources().getString(R.string.search_sort_by) + " ").setSingleChoiceItems(sortOptions, fragment.sortOrder, new SortSelectListener(this)
		).setPositiveButton(fragment.getResources().getString(R.string.positive_buttn_ok), new SortOkListener(this)
		).setNegativeButton(fragment.getResources().getString(R.string.negtive_buttn_cancel), new CancelClickListener(this)
		).show();
	}
}
