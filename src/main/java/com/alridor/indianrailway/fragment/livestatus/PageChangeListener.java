/*
 * Keeps HomeLiveStatusFragment's currentPage in step with the pager, so its onResume can return to
 * that page. Selecting page 0 also hides MainActivity's changeDataButton.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.alridor.indianrailway.MainActivity;

class PageChangeListener implements ViewPager.OnPageChangeListener
{
   final HomeLiveStatusFragment owner;

   PageChangeListener(HomeLiveStatusFragment aFragment)
   {
      owner = aFragment;
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
   {


   }

   @Override
   public void onPageScrollStateChanged(int state)
   {


   }

   @Override
   public void onPageSelected(int position)
   {
      owner.currentPage = position;
      // Only page 0 changes the button; other pages leave its visibility as it is.
      if (position == 0)
      {
         ((MainActivity) owner.getActivity()).changeDataButton.setVisibility(View.GONE);
      }
   }
}
