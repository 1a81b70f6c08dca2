package com.alridor.indianrailway.fragment.route2;

import com.alridor.indianrailway.model.SearchTrainModel;

import java.util.Comparator;

/**
 * Orders trains by the text of getTravelTime().
 */
class DurationComparator
    implements Comparator
{

    final SearchTrainFragment fragment;

    public int compareDuration(SearchTrainModel first, SearchTrainModel second)
    {
        // String comparison, so values differing in length or padding may sort out of numeric
        // order; a null value throws.
        return first.getTravelTime().compareTo(second.getTravelTime());
    }

    @Override
    public int compare(Object first, Object second)
    {
        return compareDuration((SearchTrainModel)first, (SearchTrainModel)second);
    }

    DurationComparator(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
