/*
 * Orders search results ascending by the natural ordering of their train names.
 * SearchTrainFragment.sortByTrainName passes it to Collections.sort, which keeps equal entries in
 * their earlier order.
 */
package com.alridor.indianrailway.fragment.route2;

import com.alridor.indianrailway.model.SearchTrainModel;

import java.util.Comparator;

class TrainNameComparator
    implements Comparator<SearchTrainModel>
{

    final SearchTrainFragment fragment;

    public int compareTrainName(SearchTrainModel first, SearchTrainModel second)
    {
        return first.getTrainName().compareTo(second.getTrainName());
    }

    @Override
    public int compare(SearchTrainModel first, SearchTrainModel second)
    {
        return compareTrainName(first, second);
    }

    TrainNameComparator(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
