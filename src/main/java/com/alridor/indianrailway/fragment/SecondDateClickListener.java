/*
 * Stores the second radio's id, index 1 of dateRadioIds, as the dialog's selection, which
 * ConfirmClickListener later reads.
 */
package com.alridor.indianrailway.fragment;

import android.view.View;

class SecondDateClickListener implements View.OnClickListener
{
   final ChooseStartDateDialog dialog;

   SecondDateClickListener(ChooseStartDateDialog aDialog)
   {
      dialog = aDialog;
   }

   @Override
   public void onClick(View v)
   {
      dialog.selectedDateId = dialog.dateRadioIds[1];
   }
}
