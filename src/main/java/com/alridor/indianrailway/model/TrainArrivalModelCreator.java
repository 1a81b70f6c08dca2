/*
 * Parcelable.Creator held by TrainArrivalModel.CREATOR: createFromParcel passes the Parcel to the
 * Parcel constructor, and newArray returns an array of size nulls.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TrainArrivalModelCreator implements Parcelable.Creator<TrainArrivalModel> {
    @Override
    public TrainArrivalModel createFromParcel(Parcel in) {
        return new TrainArrivalModel(in);
    }

    @Override
    public TrainArrivalModel[] newArray(int size) {
        return new TrainArrivalModel[size];
    }
}
