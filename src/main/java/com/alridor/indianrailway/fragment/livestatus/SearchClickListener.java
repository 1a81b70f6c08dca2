/*
 * Runs a live-status search when the status button is clicked. It validates the train number,
 * converts the date field with TrainUtils.toApiDate, and calls getLiveTrainStatus with the
 * fragment's code and suffix.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.view.View;

import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainUtils;

class SearchClickListener implements View.OnClickListener
{
   final LiveStatusSearchFragment owner;

   SearchClickListener(LiveStatusSearchFragment aFragment)
   {
      owner = aFragment;
   }

   @Override
   public void onClick(View v)
   {
      // validateTrainNumber fills formattedTrainNumber and trainNumberSuffix, so it must return
      // true before those fields are read below.
      if (this.owner.validateTrainNumber())
      {
         String dateString = TrainUtils.toApiDate(owner.dateInput.getEditableText().toString());
         String key = "YOUR_API_KEY";
         TrainUtils.getLiveTrainStatus(this.owner.getActivity(), this.owner.formattedTrainNumber, this.owner
               .trainNumberSuffix, dateString, key, this.owner.getResources().getString(R.string.homefragmentlivestatus));
      }
   }
}
