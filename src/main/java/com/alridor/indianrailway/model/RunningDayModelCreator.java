/*
 * Parcelable.Creator held by RunningDayModel.CREATOR: createFromParcel calls the protected Parcel
 * constructor from the same package, and newArray returns null-filled arrays.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

final class RunningDayModelCreator implements Parcelable.Creator<RunningDayModel> {
    @Override
    public RunningDayModel createFromParcel(Parcel in) {
        return new RunningDayModel(in);
    }

    @Override
    public RunningDayModel[] newArray(int size) {
        return new RunningDayModel[size];
    }
}
