/*
 * Negative button of the sort dialog. It does nothing, so a choice already written to sortOption
 * stays and nothing is re-sorted.
 */
package com.alridor.indianrailway.fragment.route2;

import android.content.DialogInterface;

class SortCancelListener
    implements DialogInterface.OnClickListener
{

    final SortDialogClickListener listener;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }

    SortCancelListener(SortDialogClickListener listener)
    {
        this.listener = listener;
    }
}
