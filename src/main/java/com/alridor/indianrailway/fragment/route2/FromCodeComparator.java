/*
 * Orders search results ascending by the natural ordering of their from-station codes.
 * SearchTrainFragment.sortByFromCode passes it to Collections.sort, which keeps equal entries in
 * their earlier order.
 */
package com.alridor.indianrailway.fragment.route2;

import com.alridor.indianrailway.model.SearchTrainModel;

import java.util.Comparator;

class FromCodeComparator
    implements Comparator<SearchTrainModel>
{

    final SearchTrainFragment fragment;

    public int compareFromCode(SearchTrainModel first, SearchTrainModel second)
    {
        return first.getFromStationCode().compareTo(second.getFromStationCode());
    }

    @Override
    public int compare(SearchTrainModel first, SearchTrainModel second)
    {
        return compareFromCode(first, second);
    }

    FromCodeComparator(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
