/*
 * Orders search results ascending by the natural ordering of their travel time.
 * SearchTrainFragment.sortByDuration passes it to Collections.sort, which keeps equal entries in
 * their earlier order.
 */
package com.alridor.indianrailway.fragment.route2;

import com.alridor.indianrailway.model.SearchTrainModel;

import java.util.Comparator;

class DurationComparator
    implements Comparator<SearchTrainModel>
{

    final SearchTrainFragment fragment;

    public int compareDuration(SearchTrainModel first, SearchTrainModel second)
    {
        return first.getTravelTime().compareTo(second.getTravelTime());
    }

    @Override
    public int compare(SearchTrainModel first, SearchTrainModel second)
    {
        return compareDuration(first, second);
    }

    DurationComparator(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
