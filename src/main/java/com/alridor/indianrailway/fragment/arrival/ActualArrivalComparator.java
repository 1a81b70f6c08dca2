package com.alridor.indianrailway.fragment.arrival;

import com.alridor.indianrailway.model.TrainArrivalModel;

import java.util.Comparator;

/**
 * Used for sort option 0; orders trains by getDestination() text, compared lexicographically and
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
		return lhs.getDestination().compareTo(rhs.getDestination());
	}

	@Override
	public int compare(TrainArrivalModel lhs, TrainArrivalModel rhs)
	{
		return compareTrains(lhs, rhs);
	}
}
