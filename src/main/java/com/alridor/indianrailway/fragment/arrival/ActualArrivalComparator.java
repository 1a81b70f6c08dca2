/*
 * Compares two arrival records by their actual arrival text, and sortByActualArrival passes it to
 * Collections.sort. compare simply delegates to compareTrains.
 */
package com.alridor.indianrailway.fragment.arrival;

import com.alridor.indianrailway.model.TrainArrivalModel;

import java.util.Comparator;

/**
 * Used for sort option 0; orders trains by getActualArrival() text, compared lexicographically and
 * case-sensitively.
 */
class ActualArrivalComparator implements Comparator<TrainArrivalModel>
{
	final TrainListFragment fragment;

	ActualArrivalComparator(TrainListFragment fragment)
	{
		this.fragment = fragment;
	}

	public int compareTrains(TrainArrivalModel lhs, TrainArrivalModel rhs)
	{
		// Plain String order, so "9:05" sorts after "10:00" because '9' follows '1', and "SRC"
		// sorts after every time that starts with a digit.
		return lhs.getActualArrival().compareTo(rhs.getActualArrival());
	}

	@Override
	public int compare(TrainArrivalModel lhs, TrainArrivalModel rhs)
	{
		return compareTrains(lhs, rhs);
	}
}
