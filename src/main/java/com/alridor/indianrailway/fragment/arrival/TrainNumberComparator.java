/*
 * Compares arrival records by train-number text, for sortByTrainNumber to pass to
 * Collections.sort.
 */
package com.alridor.indianrailway.fragment.arrival;

import com.alridor.indianrailway.model.TrainArrivalModel;

import java.util.Comparator;

/**
 * Used for sort option 1; orders trains by getTrainNumber() text, so "100" comes before "99".
 */
class TrainNumberComparator implements Comparator<TrainArrivalModel>
{
	final TrainListFragment fragment;

	TrainNumberComparator(TrainListFragment fragment)
	{
		this.fragment = fragment;
	}

	public int compareTrains(TrainArrivalModel lhs, TrainArrivalModel rhs)
	{
		// Character order only, so "1234" sorts before "987".
		return lhs.getTrainNumber().compareTo(rhs.getTrainNumber());
	}

	@Override
	public int compare(TrainArrivalModel lhs, TrainArrivalModel rhs)
	{
		return compareTrains(lhs, rhs);
	}
}
