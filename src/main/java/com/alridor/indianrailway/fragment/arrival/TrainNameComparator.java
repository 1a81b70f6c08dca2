package com.alridor.indianrailway.fragment.arrival;

import com.alridor.indianrailway.model.TrainArrivalModel;

import java.util.Comparator;

/**
 * Used for sort option 2; orders trains by getTrainName() text, compared lexicographically and
 * case-sensitively.
 */
class TrainNameComparator implements Comparator<TrainArrivalModel>
{
	final TrainListFragment fragment;

	TrainNameComparator(TrainListFragment fragment)
	{
		this.fragment = fragment;
	}

	public int compareTrains(TrainArrivalModel lhs, TrainArrivalModel rhs)
	{
		return lhs.getTrainName().compareTo(rhs.getTrainName());
	}

	@Override
	public int compare(TrainArrivalModel lhs, TrainArrivalModel rhs)
	{
		return compareTrains(lhs, rhs);
	}
}
