/*
 * Stores the index of each tapped sort choice in the fragment's sortOption at once; SortOkListener
 * applies it, and the next dialog opens with it preselected.
 */
package com.alridor.indianrailway.fragment.route2;

import android.content.DialogInterface;

class SortChoiceListener
    implements DialogInterface.OnClickListener
{

    final SortDialogClickListener listener;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        listener.fragment.sortOption = which;
    }

    SortChoiceListener(SortDialogClickListener listener)
    {
        this.listener = listener;
    }
}
