package com.alridor.indianrailway.fragment.route2;

import com.alridor.indianrailway.model.SearchTrainModel;

import java.util.Comparator;

/**
 * Orders trains by name with case-sensitive string comparison.
 */
class TrainNameComparator
    implements Comparator
{

    final SearchTrainFragment fragment;

    public int compareTrainName(SearchTrainModel searchtrainmodel, SearchTrainModel searchtrainmodel1)
    {
        // Uppercase letters sort before lowercase ones under String.compareTo.
        return searchtrainmodel.getTrainName().compareTo(searchtrainmodel1.getTrainName());
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareTrainName((SearchTrainModel)obj, (SearchTrainModel)obj1);
    }

    TrainNameComparator(SearchTrainFragment fragment)
    {
        this.fragment = fragment;
    }
}
