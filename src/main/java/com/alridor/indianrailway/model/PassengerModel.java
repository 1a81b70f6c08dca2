/*
 * Carries one passenger's booking status, coach position, number and current status between
 * Android components as a Parcel of four strings. Strings are read back by position, so the Parcel
 * constructor and writeToParcel must keep the same order. A new field has to go in the same place
 * in both.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable passenger of a PNR. The passenger number ("no") is read as both the passenger
 * number and the serial number.
 */
public class PassengerModel implements Parcelable {
    private String bookingStatus;
    private String coachPosition;
    private String number;
    private String currentStatus;

    public PassengerModel() {}

    /**
     * Reads in the order writeToParcel writes.
     */
    public PassengerModel(Parcel in) {
        bookingStatus = in.readString();
        coachPosition = in.readString();
        number = in.readString();
        currentStatus = in.readString();
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setCoachPosition(String coachPosition) {
        this.coachPosition = coachPosition;
    }

    public String getPassengerNumber() {
        return number;
    }

    public String getSerialNo() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingStatus);
        dest.writeString(coachPosition);
        dest.writeString(number);
        dest.writeString(currentStatus);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so
     * renaming or removing it breaks unparcelling.
     */
    public static final Creator<PassengerModel> CREATOR = new PassengerModelCreator();
}
