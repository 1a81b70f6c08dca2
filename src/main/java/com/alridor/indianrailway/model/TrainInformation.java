package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable summary of one train. Every field is a string; totalDistance holds a saved train's
 * number as the database stores it, leading zeros and all.
 */
public class TrainInformation implements Parcelable {
    public String trainNumber;
    public String totalDistance;
    public String departureTime;
    public String departureStation;
    public String arrivalStation;
    public String arrivalTime;
    public String trainStatus;
    public String reservationClass;
    public String operatingZone;
    public String trainName;
    public String trainZone;

    public TrainInformation() {}

    /**
     * Ten strings are read, totalDistance second. Departure and arrival stations
     * come before their times, which is not the declaration order. writeToParcel must keep this
     * same sequence.
     */
    public TrainInformation(Parcel in) {
        trainNumber = in.readString();
        totalDistance = in.readString();
        departureStation = in.readString();
        arrivalStation = in.readString();
        departureTime = in.readString();
        arrivalTime = in.readString();
        trainStatus = in.readString();
        reservationClass = in.readString();
        operatingZone = in.readString();
        trainName = in.readString();
        trainZone = in.readString();
    }


    public String getTrainName() {
        return trainName;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getTrainZone() {
        return trainZone;
    }

    public void setTrainZone(String trainZone) {
        this.trainZone = trainZone;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }


    public String getTrainNumber() {
        return trainNumber;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public String getArrivalStation() {
        return arrivalStation;
    }

    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    /**
     * The sequence must mirror the Parcel constructor: number, distance, then the
     * stations, then the times, then status, class, zones and name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trainNumber);
        dest.writeString(totalDistance);
        dest.writeString(departureStation);
        dest.writeString(arrivalStation);
        dest.writeString(departureTime);
        dest.writeString(arrivalTime);
        dest.writeString(trainStatus);
        dest.writeString(reservationClass);
        dest.writeString(operatingZone);
        dest.writeString(trainName);
        dest.writeString(trainZone);
    }

    public static final Creator<TrainInformation> CREATOR = new TrainInformationCreator();
}
