/*
 * Parcelable.Creator held by TrainInformation.CREATOR: createFromParcel passes the Parcel to the
 * Parcel constructor, and newArray returns an array of size nulls.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TrainInformationCreator implements Parcelable.Creator<TrainInformation> {
    @Override
    public TrainInformation createFromParcel(Parcel in) {
        return new TrainInformation(in);
    }

    @Override
    public TrainInformation[] newArray(int size) {
        return new TrainInformation[size];
    }
}
