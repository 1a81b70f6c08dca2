package com.alridor.indianrailway.fragment.route2;

import com.alridor.indianrailway.model.SearchTrainModel;

import java.util.Comparator;

/**
 * Orders trains by arrival station code, by string comparison.
 */
class ToCodeComparator
    implements Comparator
{

    final SearchTrainFragment fragment;

    public int compareToCode(SearchTrainModel searchtrainmodel, SearchTrainModel searchtrainmodel1)
    {
        // A null code on the left argument throws NullPointerException during the sort.
        return searchtrainmodel.getToStationCode().compareTo(searchtrainmodel1.getToStationCode());
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareToCode((SearchTrainModel)obj, (SearchTrainModel)obj1);
    }

    ToCodeComparator(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
