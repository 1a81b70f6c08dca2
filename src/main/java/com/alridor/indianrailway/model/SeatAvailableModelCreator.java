/*
 * Parcelable.Creator for SeatAvailableModel: createFromParcel hands the Parcel to
 * SeatAvailableModel's Parcel constructor, and newArray returns an array of size nulls.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SeatAvailableModelCreator implements Parcelable.Creator<SeatAvailableModel> {
    @Override
    public SeatAvailableModel createFromParcel(Parcel in) {
        return new SeatAvailableModel(in);
    }

    @Override
    public SeatAvailableModel[] newArray(int size) {
        return new SeatAvailableModel[size];
    }
}
