/*
 * Tracks the selected tab of HomeTrainFragment's pager. Each selection is stored in the fragment's
 * currentPage, which onResume uses to reopen the same tab, and the change-data button is hidden or
 * shown to match. The host activity is assumed to be MainActivity.
 */
package com.alridor.indianrailway.fragment.route2;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.alridor.indianrailway.MainActivity;

class HomePageListener implements ViewPager.OnPageChangeListener {

    final HomeTrainFragment fragment;

    HomePageListener(HomeTrainFragment fragment)
    {
        this.fragment = fragment;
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
        fragment.currentPage = position;
        // The button is hidden on the first tab and shown on all others.
        if(position == 0)
            ((MainActivity)fragment.getActivity()).changeDataButton.setVisibility(View.GONE);
        else
            ((MainActivity)fragment.getActivity()).changeDataButton.setVisibility(View.VISIBLE);
    }
}
