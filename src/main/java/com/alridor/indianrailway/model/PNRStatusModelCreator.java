/*
 * Parcelable.Creator for PNRStatusModel: createFromParcel hands the Parcel to PNRStatusModel's
 * Parcel constructor, and newArray returns an array of size nulls.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PNRStatusModelCreator implements Parcelable.Creator<PNRStatusModel> {
    @Override
    public PNRStatusModel createFromParcel(Parcel in) {
        return new PNRStatusModel(in);
    }

    @Override
    public PNRStatusModel[] newArray(int size) {
        return new PNRStatusModel[size];
    }
}
