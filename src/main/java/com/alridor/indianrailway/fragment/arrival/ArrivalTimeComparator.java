/*
 * Compares two arrival records by their scheduled arrival text, and sortByScheduledArrival passes
 * it to Collections.sort. compare only forwards to compareTrains.
 */
package com.alridor.indianrailway.fragment.arrival;

import com.alridor.indianrailway.model.TrainArrivalModel;

import java.util.Comparator;

/**
 * Used for sort option 3; orders trains by getScheduledArrival() text, compared lexicographically and
 * case-sensitively.
 */
class ArrivalTimeComparator implements Comparator<TrainArrivalModel>
{
	final TrainListFragment fragment;

	ArrivalTimeComparator(TrainListFragment fragment)
	{
		this.fragment = fragment;
	}

	public int compareTrains(TrainArrivalModel lhs, TrainArrivalModel rhs)
	{
		// Character order, so "SRC" sorts after any time that starts with a digit, since 'S'
		// follows '9'. A null lhs value throws.
		return lhs.getScheduledArrival().compareTo(rhs.getScheduledArrival());
	}

	@Override
	public int compare(TrainArrivalModel lhs, TrainArrivalModel rhs)
	{
		return compareTrains(lhs, rhs);
	}
}
