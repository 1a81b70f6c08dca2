/*
 * Writes a picked date into the fragment's date field, formatted by TrainUtils.formatDateParts.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.alridor.indianrailway.TrainUtils;

class DateSetHandler implements DatePickerDialog.OnDateSetListener
{
   final LiveStatusSearchFragment owner;

   DateSetHandler(LiveStatusSearchFragment aFragment)
   {
      owner = aFragment;
   }

   @Override
   public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
   {
      // The field is updated only while the picker view is on screen; calls made for a picker that
      // is not shown are ignored.
      if (view.isShown())
      {
         String selectedDate = TrainUtils.formatDateParts(dayOfMonth, monthOfYear, year);
         owner.dateInput.setText(selectedDate);
      }
   }
}
