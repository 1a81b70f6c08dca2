/*
 * Compares arrival records by their actual departure text, for sortByDepartureEstimate to pass to
 * Collections.sort.
 */
package com.alridor.indianrailway.fragment.arrival;

import com.alridor.indianrailway.model.TrainArrivalModel;

import java.util.Comparator;

/**
 * Used for sort option 4; orders trains by getActualDeparture() text, compared lexicographically and
 * case-sensitively.
 */
class DepartureTimeComparator implements Comparator<TrainArrivalModel>
{
	final TrainListFragment fragment;

	DepartureTimeComparator(TrainListFragment fragment)
	{
		this.fragment = fragment;
	}

	public int compareTrains(TrainArrivalModel lhs, TrainArrivalModel rhs)
	{
		// "DSTN" sorts after every time that starts with a digit, since 'D' follows '9' in
		// character order.
		return lhs.getActualDeparture().compareTo(rhs.getActualDeparture());
	}

	@Override
	public int compare(TrainArrivalModel lhs, TrainArrivalModel rhs)
	{
		return compareTrains(lhs, rhs);
	}
}
