package com.alridor.indianrailway.fragment.livestatus;

import android.support.v4.view.dm;
import android.view.View;

import com.alridor.indianrailway.MainActivity;

/**
 * Tracks the selected page and hides the change-data button on page 0.
 */
class PageChangeListener implements dm
{
   final HomeLiveStatusFragment owner;

   PageChangeListener(HomeLiveStatusFragment aImpl)
   {
      owner = aImpl;
   }

   @Override
   public void a(int position, float positionOffset, int positionOffsetPixels)
   {


   }

   @Override
   public void a(int state)
   {


   }

   @Override
   public void b(int position)
   {
      // Stored so that onResume reopens the same page.
      owner.currentPage = position;
      if (position == 0)
      {
         ((MainActivity) owner.getActivity()).changeDataButton.setVisibility(View.GONE);
      }
   }
}
