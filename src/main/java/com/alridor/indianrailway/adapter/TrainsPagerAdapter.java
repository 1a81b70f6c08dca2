/*
 * Supplies a pager with two tabs: tab 0 holds a SavedTrainFragment and tab 1 a
 * TrainSearchDialogFragment. Each tab is titled from the titles array at the same index.
 * FragmentPagerAdapter calls getItem only when it has no fragment for that position yet, so each
 * call here builds a new instance.
 */
package com.alridor.indianrailway.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alridor.indianrailway.fragment.route2.SavedTrainFragment;
import com.alridor.indianrailway.fragment.route2.TrainSearchDialogFragment;

public class TrainsPagerAdapter extends FragmentPagerAdapter{
	
	int selectedTab = 0;
	
	final int tabCount = 2;
	
	private String[] titles = { "SAVED TRAINS", "NEW TRAINS" };
	
	private Context context;

	public TrainsPagerAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	@Override
	public int getCount() {
		return tabCount;
	}

	@Override
	public Fragment getItem(int index) {
		
		switch (index) {
		case 0:
			 return new SavedTrainFragment();
		default:
			return new TrainSearchDialogFragment();
		}
	}
	
	@Override
	public CharSequence getPageTitle(int pos) {
		return titles[pos];
	}

}
