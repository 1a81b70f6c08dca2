/*
 * Stores the fourth radio's id, index 3 of dateRadioIds, as the dialog's selection, which
 * ConfirmClickListener later reads.
 */
package com.alridor.indianrailway.fragment;

import android.view.View;

class FourthDateClickListener implements View.OnClickListener
{
   final ChooseStartDateDialog dialog;

   FourthDateClickListener(ChooseStartDateDialog aDialog)
   {
      dialog = aDialog;
   }

   @Override
   public void onClick(View v)
   {
      dialog.selectedDateId = dialog.dateRadioIds[3];

   }
}
