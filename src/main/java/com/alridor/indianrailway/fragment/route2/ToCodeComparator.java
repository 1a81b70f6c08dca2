/*
 * Orders search results ascending by the natural ordering of their to-station codes.
 * SearchTrainFragment.sortByToCode passes it to Collections.sort, which keeps equal entries in
 * their earlier order.
 */
package com.alridor.indianrailway.fragment.route2;

import com.alridor.indianrailway.model.SearchTrainModel;

import java.util.Comparator;

class ToCodeComparator
    implements Comparator<SearchTrainModel>
{

    final SearchTrainFragment fragment;

    public int compareToCode(SearchTrainModel first, SearchTrainModel second)
    {
        return first.getToStationCode().compareTo(second.getToStationCode());
    }

    @Override
    public int compare(SearchTrainModel first, SearchTrainModel second)
    {
        return compareToCode(first, second);
    }

    ToCodeComparator(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
