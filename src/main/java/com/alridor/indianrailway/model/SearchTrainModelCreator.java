/*
 * Parcelable.Creator held by SearchTrainModel.CREATOR: createFromParcel calls the protected Parcel
 * constructor from the same package, and newArray returns null-filled arrays.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchTrainModelCreator implements Parcelable.Creator<SearchTrainModel> {
    @Override
    public SearchTrainModel createFromParcel(Parcel in) {
        return new SearchTrainModel(in);
    }

    @Override
    public SearchTrainModel[] newArray(int size) {
        return new SearchTrainModel[size];
    }
}
