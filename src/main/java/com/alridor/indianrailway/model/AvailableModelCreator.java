/*
 * Parcelable.Creator for AvailableModel: createFromParcel hands the Parcel to AvailableModel's
 * Parcel constructor, and newArray returns an array of size nulls.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AvailableModelCreator implements Parcelable.Creator<AvailableModel> {
    @Override
    public AvailableModel createFromParcel(Parcel in) {
        return new AvailableModel(in);
    }

    @Override
    public AvailableModel[] newArray(int size) {
        return new AvailableModel[size];
    }
}
