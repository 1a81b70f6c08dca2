package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable arrival record for one train at a station. All seven fields are strings, including
 * delayDeparture, so delayDeparture keeps any text as given.
 */
public class TrainArrivalModel implements Parcelable {
    private String trainName;
    private String trainNumber;
    private String scheduledDeparture;
    private String scheduledArrival;
    private String actualDeparture;
    public String actualArrival;
    private String delayDeparture;

    public TrainArrivalModel() {}

    /**
     * Reads in the order name, number, scheduled arrival, actual arrival, scheduled departure, delay,
     * actual departure.
     * This order differs from the field declarations and must match writeToParcel exactly.
     */
    public TrainArrivalModel(Parcel in) {
        trainName = in.readString();
        trainNumber = in.readString();
        scheduledArrival = in.readString();
        actualArrival = in.readString();
        scheduledDeparture = in.readString();
        delayDeparture = in.readString();
        actualDeparture = in.readString();
    }

    public String getTrainName() {
        return trainName;
    }

    public void setName(String trainName) {
        this.trainName = trainName;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    public String getScheduledArrival() {
        return scheduledArrival;
    }

    public void setScheduledArrival(String scheduledArrival) {
        this.scheduledArrival = scheduledArrival;
    }

    public String getActualArrival() {
        return actualArrival;
    }

    public void setActualArrival(String actualArrival) {
        this.actualArrival = actualArrival;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActualDeparture() {
        return actualDeparture;
    }

    public void setActualDeparture(String actualDeparture) {
        this.actualDeparture = actualDeparture;
    }

    public String getScheduledDeparture() {
        return scheduledDeparture;
    }

    public void setScheduledDeparture(String scheduledDeparture) {
        this.scheduledDeparture = scheduledDeparture;
    }

    public String getDelayDeparture() {
        return delayDeparture;
    }

    public void setDelayDeparture(String delayDeparture) {
        this.delayDeparture = delayDeparture;
    }

    /**
     * Write order is the format the Parcel constructor reads. delayDeparture sits between
     * scheduledDeparture and actualDeparture here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trainName);
        dest.writeString(trainNumber);
        dest.writeString(scheduledArrival);
        dest.writeString(actualArrival);
        dest.writeString(scheduledDeparture);
        dest.writeString(delayDeparture);
        dest.writeString(actualDeparture);
    }

    public static final Creator<TrainArrivalModel> CREATOR = new TrainArrivalModelCreator();
}
