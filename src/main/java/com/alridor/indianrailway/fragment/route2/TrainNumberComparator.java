package com.alridor.indianrailway.fragment.route2;

import com.alridor.indianrailway.model.SearchTrainModel;

import java.util.Comparator;

/**
 * Orders trains by getTrainNumber() compared as text.
 */
class TrainNumberComparator
    implements Comparator
{

    final SearchTrainFragment fragment;

    public int compareTrainNumber(SearchTrainModel searchtrainmodel, SearchTrainModel searchtrainmodel1)
    {
        // Character-by-character comparison, so numbers of different lengths order lexically.
        return searchtrainmodel.getTrainNumber().compareTo(searchtrainmodel1.getTrainNumber());
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareTrainNumber((SearchTrainModel)obj, (SearchTrainModel)obj1);
    }

    TrainNumberComparator(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
