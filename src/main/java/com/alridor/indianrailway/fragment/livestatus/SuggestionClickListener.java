/*
 * Moves the cursor to the start of the train number field after a suggestion is picked from the
 * dropdown.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.view.View;
import android.widget.AdapterView;

class SuggestionClickListener implements AdapterView.OnItemClickListener
{
   final LiveStatusSearchFragment owner;

   SuggestionClickListener(LiveStatusSearchFragment aFragment)
   {
      owner = aFragment;
   }

   @Override
   public void onItemClick(AdapterView parent, View view, int position, long id)
   {
      // Moving to index 0 puts the start of the chosen suggestion in view.
      this.owner.trainNumberInput.setSelection(0);

   }
}
