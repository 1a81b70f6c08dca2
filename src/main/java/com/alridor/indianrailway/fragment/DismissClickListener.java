/*
 * Closes the date dialog without requesting anything when Cancel is clicked.
 */
package com.alridor.indianrailway.fragment;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
   final ChooseStartDateDialog dialog;

   DismissClickListener(ChooseStartDateDialog aDialog)
   {
      dialog = aDialog;
   }

   @Override
   public void onClick(View v)
   {
      this.dialog.dismiss();
   }
}
