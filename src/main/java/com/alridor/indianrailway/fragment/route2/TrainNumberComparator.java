/*
 * Orders search results ascending by the natural ordering of their train numbers.
 * SearchTrainFragment.sortByTrainNumber passes it to Collections.sort, which keeps equal entries
 * in their earlier order.
 */
package com.alridor.indianrailway.fragment.route2;

import com.alridor.indianrailway.model.SearchTrainModel;

import java.util.Comparator;

class TrainNumberComparator
    implements Comparator<SearchTrainModel>
{

    final SearchTrainFragment fragment;

    public int compareTrainNumber(SearchTrainModel first, SearchTrainModel second)
    {
        return first.getTrainNumber().compareTo(second.getTrainNumber());
    }

    @Override
    public int compare(SearchTrainModel first, SearchTrainModel second)
    {
        return compareTrainNumber(first, second);
    }

    TrainNumberComparator(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
