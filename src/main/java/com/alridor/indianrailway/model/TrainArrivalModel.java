package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable arrival record for one train at a station. All seven fields are strings, including
 * platform, so platform keeps any text as given.
 */
public class TrainArrivalModel implements Parcelable {
    private String trainNumber;
    private String trainName;
    private String scheduledTime;
    private String sourceStation;
    private String actualTime;
    public String destination;
    private String platform;

    public TrainArrivalModel() {}

    /**
     * Reads in the order number, name, source, destination, scheduled time, platform, actual time.
     * This order differs from the field declarations and must match writeToParcel exactly.
     */
    public TrainArrivalModel(Parcel in) {
        trainNumber = in.readString();
        trainName = in.readString();
        sourceStation = in.readString();
        destination = in.readString();
        scheduledTime = in.readString();
        platform = in.readString();
        actualTime = in.readString();
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setName(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setNumber(String trainName) {
        this.trainName = trainName;
    }

    public String getSourceStation() {
        return sourceStation;
    }

    public void setScheduledArrival(String sourceStation) {
        this.sourceStation = sourceStation;
    }

    public String getDestination() {
        return destination;
    }

    public void setActualArrival(String destination) {
        this.destination = destination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualDeparture(String actualTime) {
        this.actualTime = actualTime;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledDeparture(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public String getPlatform() {
        return platform;
    }

    public void setDelayDeparture(String platform) {
        this.platform = platform;
    }

    /**
     * Write order is the format the Parcel constructor reads. Platform sits between scheduledTime
     * and actualTime here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trainNumber);
        dest.writeString(trainName);
        dest.writeString(sourceStation);
        dest.writeString(destination);
        dest.writeString(scheduledTime);
        dest.writeString(platform);
        dest.writeString(actualTime);
    }

    public static final Creator<TrainArrivalModel> CREATOR = new TrainArrivalModelCreator();
}
