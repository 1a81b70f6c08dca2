/*
 * When OK is pressed, reads the chosen radio's label, converts it with TrainUtils.toApiDate, and
 * requests live status using the dialog's train name, display name and fragment name.
 */
package com.alridor.indianrailway.fragment;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

class ConfirmClickListener implements View.OnClickListener
{
   final ChooseStartDateDialog dialog;

   ConfirmClickListener(ChooseStartDateDialog aDialog)
   {
      dialog = aDialog;
   }

   @Override
   public void onClick(View v)
   {
      int selectedDateId = this.dialog.getSelectedDateId();
      String dateText = dialog.getDateTextById(selectedDateId);
      String apiDate = TrainUtils.toApiDate(dateText);
      TrainUtils.getLiveTrainStatus(this.dialog.getActivity(), this.dialog.trainName, this.dialog.trainNameShow, apiDate, "YOUR_API_KEY", this.dialog.fragmentName);
      // The dialog is closed only after the status request call returns.
      dialog.dismiss();
   }
}
