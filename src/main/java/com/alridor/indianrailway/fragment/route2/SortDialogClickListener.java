/*
 * Opens the sort dialog when the activity's sort button is clicked. The dialog lists the choices
 * from sort_train_array with the fragment's current sortOption checked. Each button listener and
 * the choice listener receive this listener, through which they reach the fragment.
 */
package com.alridor.indianrailway.fragment.route2;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.alridor.indianrailway.R;

class SortDialogClickListener implements View.OnClickListener
{

    final SearchTrainFragment fragment;

    @Override
    public void onClick(View view)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        String[] sortChoices = fragment.getActivity().getResources().getStringArray(R.array.sort_train_array);
        // Item positions in sort_train_array must match the indices SortOkListener handles, 0 to
        // 4; for example, the third item must be the to-station sort.
        builder.setTitle(fragment.getResources().getString(R.string.search_sort_by) + " ").setSingleChoiceItems(sortChoices, fragment.sortOption, new SortChoiceListener(this)).setPositiveButton(fragment.getResources().getString(R.string.positive_buttn_ok), new SortOkListener(this)).setNegativeButton(fragment.getResources().getString(R.string.negtive_buttn_cancel), new SortCancelListener(this)).show();
    }

    SortDialogClickListener(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
