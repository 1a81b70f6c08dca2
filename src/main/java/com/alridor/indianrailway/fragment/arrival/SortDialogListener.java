package com.alridor.indianrailway.fragment.arrival;

import android.support.v7.a.t;
import android.view.View;

import com.alridor.indianrailway.R;

/**
 * Opens a single-choice sort dialog that preselects fragment.sortOrder; options come from
 * sort_train_array.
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
		t builder = new t(fragment.getActivity());
		final String[] sortId = fragment.getActivity().getResources().getStringArray(R.array.sort_train_array);

		// Choosing an item only records the index; sorting happens in the OK handler.
		builder.a(fragment.getResources().getString(R.string.search_sort_by) + " ").a(sortId, fragment.sortOrder, new SortSelectListener(this)
		).a(fragment.getResources().getString(R.string.positive_buttn_ok), new SortOkListener(this)
		).b(fragment.getResources().getString(R.string.negtive_buttn_cancel), new CancelClickListener(this)
		).c();
	}
}
