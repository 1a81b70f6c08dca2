/*
 * Opens the fragment's date picker when the date field is clicked.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.view.View;

class DatePickerClickListener implements View.OnClickListener
{
   final LiveStatusSearchFragment owner;

   DatePickerClickListener(LiveStatusSearchFragment aFragment)
   {
      owner = aFragment;
   }

   @Override
   public void onClick(View view)
   {
      owner.showDatePicker();
   }
}
