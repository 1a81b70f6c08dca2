/*
 * Hosts the live-status screens as tabs in a ViewPager. onCreateView hides the header, footer,
 * sort and share buttons, and adds a PageChangeListener that records the selected page in
 * currentPage. Each onResume builds a new TrainPagerAdapter on the child fragment manager, links
 * the tabs and returns to currentPage.
 */
package com.alridor.indianrailway.fragment.livestatus;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alridor.indianrailway.MainActivity;
import com.alridor.indianrailway.R;
import com.alridor.indianrailway.TrainPagerAdapter;
import com.alridor.indianrailway.TrainUtils;

public class HomeLiveStatusFragment extends Fragment
{
   ViewPager pager;
   TabLayout tabLayout;
   /**
    * Starts at 1, so the pager first opens on the second tab; PageChangeListener overwrites it on
    * each page selection.
    */
   int currentPage = 1;

   private void setupPageListener()
   {
      pager.addOnPageChangeListener(new PageChangeListener(this));
   }

   public void bindViews(View v)
   {
      pager = (ViewPager) v.findViewById(R.id.pager);
      tabLayout = (TabLayout) v.findViewById(R.id.tabs);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      super.onCreateView(inflater, container, savedInstanceState);
      View v = inflater.inflate(R.layout.fragment_home_live_train_status, container, false);
      bindViews(v);
      TrainUtils.setHeaderAndFooterHidden(getActivity(), true);
      ((MainActivity) getActivity()).hideSortAndShareButtons();
      setupPageListener();
      return v;
   }

   public void onResume()
   {
      super.onResume();
      // The child fragment manager keeps the page fragments scoped to this fragment rather than to
      // the activity.
      TrainPagerAdapter trainPagerAdapter = new TrainPagerAdapter(this.getChildFragmentManager(), getActivity());
      pager.setAdapter(trainPagerAdapter);
      tabLayout.setupWithViewPager(pager);
      // Passing false jumps straight to the recorded page without a scroll animation.
      pager.setCurrentItem(currentPage, false);
   }
}
