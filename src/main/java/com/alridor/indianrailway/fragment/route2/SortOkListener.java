/*
 * Applies the stored sort choice when OK is pressed and ignores the which argument. The mapping is
 * 0 duration, 1 from code, 2 to code, 3 train number and 4 train name. Each branch sorts the list
 * in place and then calls refreshTrainList to bind a new adapter, while any other index leaves the
 * list unchanged.
 */
package com.alridor.indianrailway.fragment.route2;

import android.content.DialogInterface;

class SortOkListener
    implements DialogInterface.OnClickListener
{

    final SortDialogClickListener listener;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if(listener.fragment.sortOption == 0)
        {
            listener.fragment.sortByDuration();
            listener.fragment.refreshTrainList();
        } else
        if(listener.fragment.sortOption == 1)
        {
            listener.fragment.sortByFromCode();
            listener.fragment.refreshTrainList();
        } else
        if(listener.fragment.sortOption == 2)
        {
            listener.fragment.sortByToCode();
            listener.fragment.refreshTrainList();
        } else
        if(listener.fragment.sortOption == 3)
        {
            listener.fragment.sortByTrainNumber();
            listener.fragment.refreshTrainList();
        } else
        if(listener.fragment.sortOption == 4)
        {
            listener.fragment.sortByTrainName();
            listener.fragment.refreshTrainList();
        }
    }

    SortOkListener(SortDialogClickListener listener)
    {
        this.listener = listener;
    }
}
