/*
 * Makes the right-hand compound icon of a text field act as a clear button. A finger lift inside
 * the icon's width from the field's right edge empties the text. For the fragment's train number
 * field, it also restores the hint.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.alridor.indianrailway.R;

class ClearTouchListener implements View.OnTouchListener
{
   final LiveStatusSearchFragment owner;
   final AutoCompleteTextView targetView;

   ClearTouchListener(LiveStatusSearchFragment aFragment, AutoCompleteTextView anEditText)
   {
      owner = aFragment;
      targetView = anEditText;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event)
   {
      // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right-hand
      // drawable.
      final int DRAWABLE_RIGHT = 2;

      // TrainNumberWatcher removes this icon when the text becomes blank, so an empty field does
      // not consume touches here.
      if (this.targetView.getCompoundDrawables()[DRAWABLE_RIGHT] != null)
      {
         if (event.getAction() == MotionEvent.ACTION_UP)
         {
            int right = this.targetView.getWidth();
            float eventX = event.getX();
            // Both are in the field's own coordinates.
            int iconLeft = right - this.targetView.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width();
            // For example, with a width of 600 and an icon 48 wide, iconLeft is 552; a lift at x
            // 560 clears the field, and one at x 500 does not.
            if (eventX >= iconLeft)
            {
               this.targetView.setText("");
               if (targetView == this.owner.trainNumberInput)
               {
                  this.targetView.setHint(this.owner.getResources().getString(R.string.trainnumber));
               }
               // Returning true consumes the touch; every other path returns false, so normal
               // editing still gets the event.
               return true;
            }
         }
      }
      return false;
   }
}
