package com.alridor.indianrailway.fragment.route2;

import com.alridor.indianrailway.model.SearchTrainModel;

import java.util.Comparator;

/**
 * Orders trains by departure station code, by string comparison.
 */
class FromCodeComparator
    implements Comparator
{

    final SearchTrainFragment fragment;

    public int compareFromCode(SearchTrainModel searchtrainmodel, SearchTrainModel searchtrainmodel1)
    {
        // A null code on the left argument throws NullPointerException during the sort.
        return searchtrainmodel.getFromStationCode().compareTo(searchtrainmodel1.getFromStationCode());
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareFromCode((SearchTrainModel)obj, (SearchTrainModel)obj1);
    }

    FromCodeComparator(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
