/*
 * Handles the picker's Set button by reading the dialog's private DatePicker through reflection.
 * It then passes the picked year, a 1-based month and the day to the fragment's dateSetListener.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.lang.reflect.Field;

class DatePickerOkListener implements DialogInterface.OnClickListener
{
   final LiveStatusSearchFragment owner;
   final DatePickerDialog dialog;

   DatePickerOkListener(LiveStatusSearchFragment aFragment, DatePickerDialog aDialog)
   {
      owner = aFragment;
      dialog = aDialog;
   }

   @Override
   public void onClick(DialogInterface dialog, int which)
   {
      DatePicker datePicker = null;
      Field pickerField = null;
      // the dialog's own date picker is read through its private field
      try
      {
         pickerField = this.dialog.getClass().getDeclaredField("mDatePicker");
         pickerField.setAccessible(true);
         datePicker = (DatePicker) pickerField.get(this.dialog);
      }
      catch (Exception e)
      {

      }
      // If the reflective lookup failed, datePicker is still null; the exception that follows is
      // swallowed here, and the click does nothing.
      try
      {
         datePicker.clearFocus();
         // DatePicker months run from 0, so adding 1 hands DateSetHandler a month from 1 to 12.
         owner.dateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
      }
      catch (Exception e)
      {

      }
   }
}
