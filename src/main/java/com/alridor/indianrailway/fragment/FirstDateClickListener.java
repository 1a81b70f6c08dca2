/*
 * Stores the first radio's id, index 0 of dateRadioIds, as the dialog's selection, which
 * ConfirmClickListener later reads.
 */
package com.alridor.indianrailway.fragment;

import android.view.View;

class FirstDateClickListener implements View.OnClickListener
{
   final ChooseStartDateDialog dialog;

   FirstDateClickListener(ChooseStartDateDialog aDialog)
   {
      dialog = aDialog;
   }

   @Override
   public void onClick(View v)
   {
      dialog.selectedDateId = dialog.dateRadioIds[0];
   }
}
