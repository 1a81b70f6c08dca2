/*
 * Switches the train number field between its empty and filled states on each text change. Blank
 * text removes the clear icon and shows the error message. Other text shows the icon and clears
 * the error. ClearTouchListener acts only while that icon is present.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alridor.indianrailway.R;

class TrainNumberWatcher implements TextWatcher
{
   final LiveStatusSearchFragment owner;
   private View view;

   TrainNumberWatcher(LiveStatusSearchFragment aFragment, View aView)
   {
      owner = aFragment;
      view = aView;
   }

   @Override
   public void afterTextChanged(Editable s)
   {


   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after)
   {


   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count)
   {


      // Clearing through ClearTouchListener also lands here, so the icon disappears and the error
      // reappears at once.
      if ((view == owner.trainNumberInput) && (owner.isBlank(this.owner.trainNumberInput)))
      {
         this.owner.trainNumberInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
         this.owner.trainNumberLayout.setHintEnabled(false);
         this.owner.trainNumberLayout.setErrorEnabled(true);
         this.owner.trainNumberLayout.setError(owner.getString(R.string.err_msg_TrainNumber));
      }
      else if ((view == owner.trainNumberInput))
      {
         // The right-hand icon set here is the one ClearTouchListener measures against the field's
         // right edge.
         this.owner.trainNumberInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_menu_close_clear, 0);
         this.owner.trainNumberLayout.setError(null);
         this.owner.trainNumberLayout.setErrorEnabled(false);
         this.owner.trainNumberLayout.setHintEnabled(true);
      }


   }
}
