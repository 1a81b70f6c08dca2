/*
 * Parcelable.Creator for PassengerModel: createFromParcel hands the Parcel to PassengerModel's
 * Parcel constructor, and newArray returns an array of size nulls.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PassengerModelCreator implements Parcelable.Creator<PassengerModel> {
    @Override
    public PassengerModel createFromParcel(Parcel in) {
        return new PassengerModel(in);
    }

    @Override
    public PassengerModel[] newArray(int size) {
        return new PassengerModel[size];
    }
}
