/*
 * Holds two strings and parcels them in a fixed order, date then status, so the Parcel constructor
 * and writeToParcel must be changed together.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable seat availability for one date: the date as the API gives it ("d-m-yyyy") and its
 * status text.
 */
public class AvailableModel implements Parcelable {
    private String date;
    private String status;

    public AvailableModel() {}

    /**
     * Public, so it can be called directly, as well as through CREATOR.
     */
    public AvailableModel(Parcel in) {
        date = in.readString();
        status = in.readString();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(status);
    }

    public static final Creator<AvailableModel> CREATOR = new AvailableModelCreator();
}
