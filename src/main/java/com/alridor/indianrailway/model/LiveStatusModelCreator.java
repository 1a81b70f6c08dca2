/*
 * Parcelable.Creator held by LiveStatusModel.CREATOR: createFromParcel passes the Parcel to the
 * Parcel constructor, and newArray returns an array of size nulls.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

final class LiveStatusModelCreator implements Parcelable.Creator<LiveStatusModel> {
    @Override
    public LiveStatusModel createFromParcel(Parcel in) {
        return new LiveStatusModel(in);
    }

    @Override
    public LiveStatusModel[] newArray(int size) {
        return new LiveStatusModel[size];
    }
}
