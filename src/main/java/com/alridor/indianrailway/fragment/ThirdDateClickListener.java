/*
 * Stores the third radio's id, index 2 of dateRadioIds, as the dialog's selection, which
 * ConfirmClickListener later reads.
 */
package com.alridor.indianrailway.fragment;

import android.view.View;

class ThirdDateClickListener implements View.OnClickListener
{
   final ChooseStartDateDialog dialog;

   ThirdDateClickListener(ChooseStartDateDialog aDialog)
   {
      dialog = aDialog;
   }

   @Override
   public void onClick(View v)
   {
      dialog.selectedDateId = dialog.dateRadioIds[2];
   }
}
