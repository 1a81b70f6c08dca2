package com.alridor.indianrailway.fragment;

import android.view.View;

import com.alridor.indianrailway.TrainUtils;

/**
 * OK button: converts the chosen radio's date text to the request format and asks for live status.
 */
class ConfirmClickListener implements View.OnClickListener
{
   final ChooseStartDateDialog dialog;

   ConfirmClickListener(ChooseStartDateDialog aDialog)
   {
      dialog = aDialog;
   }

   @Override
   public void onClick(View arg0)
   {
      int i1 = this.dialog.getSelectedDateId();
      // With no radio clicked the id is 0, so the fourth date's text is used.
      String val1 = dialog.getDateTextById(i1);
      String val2 = TrainUtils.toApiDate(val1);
      String val3 = "YOUR_API_KEY";
      String selectedFrag = this.dialog.fragmentName;
      TrainUtils.getLiveTrainStatus(this.dialog.getActivity(), this.dialog.trainName, this.dialog.trainNameShow, val2, val3, selectedFrag);
      dialog.dismiss();
   }
}
