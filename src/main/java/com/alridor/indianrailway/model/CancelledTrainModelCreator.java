/*
 * Parcelable.Creator held by CancelledTrainModel.CREATOR: createFromParcel passes the Parcel to
 * the Parcel constructor, and newArray returns an array of size nulls.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CancelledTrainModelCreator implements Parcelable.Creator<CancelledTrainModel> {
    @Override
    public CancelledTrainModel createFromParcel(Parcel in) {
        return new CancelledTrainModel(in);
    }

    @Override
    public CancelledTrainModel[] newArray(int size) {
        return new CancelledTrainModel[size];
    }
}
