/*
 * Holds one cancelled train's number, name, times, type, and station names and codes, filled
 * through setters and copied between components as a Parcelable. writeToParcel and the Parcel
 * constructor must agree on a six-string sequence. CancelledTrainModelCreator, held in CREATOR, is
 * what the framework calls to rebuild an instance.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record of one cancelled train. Only trainNumber, trainName, startTime, trainType,
 * sourceName and destinationName go through a Parcel. A copy rebuilt from a Parcel has null
 * destinationCode, sourceCode and arrivalTime.
 */
public class CancelledTrainModel implements Parcelable {
    private String trainNumber;
    private String arrivalTime;
    /**
     * startTime is public, so callers can also change it directly without setStartTime. It is the
     * third string in the Parcel.
     */
    public String startTime;
    private String sourceName;
    private String destinationName;
    private String destinationCode;
    private String sourceCode;
    private String trainType;
    private String trainName;

    /**
     * Leaves every field null until the setters run.
     */
    public CancelledTrainModel() {}

    /**
     * Reads six strings in exactly the order writeToParcel writes them. Reading them in another
     * order would move values between fields with no error.
     */
    public CancelledTrainModel(Parcel in) {
        trainNumber = in.readString();
        trainName = in.readString();
        startTime = in.readString();
        trainType = in.readString();
        sourceName = in.readString();
        destinationName = in.readString();
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setDestinationCode(String destinationCode) {
        this.destinationCode = destinationCode;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    /**
     * Returns 0 because only strings are written, and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trainNumber);
        dest.writeString(trainName);
        dest.writeString(startTime);
        dest.writeString(trainType);
        dest.writeString(sourceName);
        dest.writeString(destinationName);
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when unparcelling, and
     * reading a CancelledTrainModel from a Parcel fails at run time without it.
     */
    public static final Creator<CancelledTrainModel> CREATOR = new CancelledTrainModelCreator();
}
