package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable summary of one train. Every field is a string; trainNumber holds a saved train's
 * number as the database stores it, leading zeros and all.
 */
public class TrainInformation implements Parcelable {
    public String trainName;
    public String trainNumber;
    public String departureTime;
    public String departureStation;
    public String arrivalStation;
    public String arrivalTime;
    public String trainStatus;
    public String reservationClass;
    public String operatingZone;
    public String fromStationCode;
    public String toStationCode;

    public TrainInformation() {}

    /**
     * Eleven strings are read, trainNumber second. Departure and arrival stations
     * come before their times, which is not the declaration order. writeToParcel must keep this
     * same sequence.
     */
    public TrainInformation(Parcel in) {
        trainName = in.readString();
        trainNumber = in.readString();
        departureStation = in.readString();
        arrivalStation = in.readString();
        departureTime = in.readString();
        arrivalTime = in.readString();
        trainStatus = in.readString();
        reservationClass = in.readString();
        operatingZone = in.readString();
        fromStationCode = in.readString();
        toStationCode = in.readString();
    }


    public String getFromStationCode() {
        return fromStationCode;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    public void setFromStationCode(String fromStationCode) {
        this.fromStationCode = fromStationCode;
    }

    public String getToStationCode() {
        return toStationCode;
    }

    public void setToStationCode(String toStationCode) {
        this.toStationCode = toStationCode;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }


    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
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
     * The sequence must mirror the Parcel constructor: name, number, then the
     * stations, then the times, then status, class, zone and the two station codes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trainName);
        dest.writeString(trainNumber);
        dest.writeString(departureStation);
        dest.writeString(arrivalStation);
        dest.writeString(departureTime);
        dest.writeString(arrivalTime);
        dest.writeString(trainStatus);
        dest.writeString(reservationClass);
        dest.writeString(operatingZone);
        dest.writeString(fromStationCode);
        dest.writeString(toStationCode);
    }

    public static final Creator<TrainInformation> CREATOR = new TrainInformationCreator();
}
