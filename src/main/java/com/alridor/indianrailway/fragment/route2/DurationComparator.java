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

    public int compareDuration(SearchTrainModel searchtrainmodel, SearchTrainModel searchtrainmodel1)
    {
        // String comparison, so values differing in length or padding may sort out of numeric
        // order; a null value throws.
        return searchtrainmodel.getTravelTime().compareTo(searchtrainmodel1.getTravelTime());
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareDuration((SearchTrainModel)obj, (SearchTrainModel)obj1);
    }

    DurationComparator(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
