/*
 * Two-page adapter for the live-status tabs: page 0 is a new SavedLiveStatusFragment titled SAVED
 * TRAINS, and page 1 is a new LiveStatusSearchFragment titled NEW TRAINS.
 */
package com.alridor.indianrailway;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alridor.indianrailway.fragment.livestatus.LiveStatusSearchFragment;
import com.alridor.indianrailway.fragment.livestatus.SavedLiveStatusFragment;

public class TrainPagerAdapter extends FragmentPagerAdapter {
    final int pageCount = 2;
    private String tabTitles[] = new String[] {"SAVED TRAINS", "NEW TRAINS"};
    private Context context;

    public TrainPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets the search fragment. FragmentPagerAdapter calls this only
        // when it does not yet hold a fragment for that page.
        return position == 0 ? new SavedLiveStatusFragment() : new LiveStatusSearchFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
