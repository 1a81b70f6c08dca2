package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record of one cancelled train. Only trainNumber, trainName, sourceStation,
 * destination, date and reason go through a Parcel. A copy rebuilt from a Parcel has null status,
 * departureTime and arrivalTime.
 */
public class CancelledTrainModel implements Parcelable {
    private String trainNumber;
    private String arrivalTime;
    public String sourceStation;
    private String date;
    private String reason;
    private String status;
    private String departureTime;
    private String destination;
    private String trainName;

    public CancelledTrainModel() {}

    /**
     * Reads fields in the exact order writeToParcel writes them. Adding or reordering a field on
     * one side shifts every later read.
     */
    public CancelledTrainModel(Parcel in) {
        trainNumber = in.readString();
        trainName = in.readString();
        sourceStation = in.readString();
        destination = in.readString();
        date = in.readString();
        reason = in.readString();
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setDestinationCode(String status) {
        this.status = status;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setSourceCode(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getSourceStation() {
        return sourceStation;
    }

    public void setTrainType(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDate() {
        return date;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getReason() {
        return reason;
    }

    public void setStartTime(String sourceStation) {
        this.sourceStation = sourceStation;
    }

    public void setSourceName(String date) {
        this.date = date;
    }

    public void setDestinationName(String reason) {
        this.reason = reason;
    }

    /**
     * The order of writes is the wire format the Parcel constructor reads back. Keep both lists
     * identical.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trainNumber);
        dest.writeString(trainName);
        dest.writeString(sourceStation);
        dest.writeString(destination);
        dest.writeString(date);
        dest.writeString(reason);
    }

    public static final Creator<CancelledTrainModel> CREATOR = new CancelledTrainModelCreator();
}
