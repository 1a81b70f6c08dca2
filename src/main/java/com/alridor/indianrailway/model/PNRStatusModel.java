/*
 * Carries one PNR answer as a Parcelable, shown on screen and passed to SavePNRService. It holds
 * thirteen strings and a typed passenger list, written and read in one fixed order. Several
 * setters fill the same field under the names of different sources, so whichever is called last
 * wins. Getters expose only some fields; the others travel through the parcel without being read
 * here.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable PNR status with its passengers. The boarding point and reservation-upto names are
 * the from and to stations; a model loaded from the database carries only PNR, train, date and
 * stations, and no passengers.
 */
public class PNRStatusModel implements Parcelable {
    private String pnrNumber;
    private String trainName;
    private String trainNumber;
    private String journeyDate;
    private String fromStation;
    private String boardingPointCode;
    private String toStation;
    private String reservationUptoCode;
    private String error;
    private String totalPassengers;
    private String trainStartDate;
    private String chartPrepared;
    private String classType;
    /**
     * Stays null when no passengers are set, and the parcel keeps that null.
     */
    private ArrayList<PassengerModel> passengers;

    public PNRStatusModel() {}

    /**
     * Reads in the order writeToParcel writes; the passengers come last.
     */
    public PNRStatusModel(Parcel in) {
        pnrNumber = in.readString();
        trainName = in.readString();
        trainNumber = in.readString();
        journeyDate = in.readString();
        fromStation = in.readString();
        boardingPointCode = in.readString();
        toStation = in.readString();
        reservationUptoCode = in.readString();
        error = in.readString();
        totalPassengers = in.readString();
        trainStartDate = in.readString();
        chartPrepared = in.readString();
        classType = in.readString();
        // Each passenger is read with PassengerModel.CREATOR, so PassengerModel's own parcel
        // layout has to stay in step with it.
        passengers = in.createTypedArrayList(PassengerModel.CREATOR);
    }

    public String getPnrNumber() {
        return pnrNumber;
    }

    /**
     * Writes the same field as setPnrNumber.
     */
    public void setPnr(String pnr) {
        this.pnrNumber = pnr;
    }

    public void setPnrNumber(String pnrNumber) {
        this.pnrNumber = pnrNumber;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    /**
     * Reads journeyDate, the same field as getJourneyDate, so no separate start time is kept.
     */
    public String getStartTime() {
        return journeyDate;
    }

    /**
     * The only setter that fills journeyDate.
     */
    public void setDateOfJourney(String dateOfJourney) {
        this.journeyDate = dateOfJourney;
    }

    public String getFromStation() {
        return fromStation;
    }

    /**
     * setBoardingPointName and setSourceStation both write fromStation. Calling the name setter
     * and then the source setter leaves only the source value.
     */
    public void setBoardingPointName(String boardingPointName) {
        this.fromStation = boardingPointName;
    }

    public void setSourceStation(String sourceStation) {
        this.fromStation = sourceStation;
    }

    public void setBoardingPointCode(String boardingPointCode) {
        this.boardingPointCode = boardingPointCode;
    }

    public String getToStation() {
        return toStation;
    }

    /**
     * setReservationUptoName and setDestinationStation both write toStation, so the later call
     * wins.
     */
    public void setReservationUptoName(String reservationUptoName) {
        this.toStation = reservationUptoName;
    }

    public void setDestinationStation(String destinationStation) {
        this.toStation = destinationStation;
    }

    public void setReservationUptoCode(String reservationUptoCode) {
        this.reservationUptoCode = reservationUptoCode;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setTotalPassengers(String totalPassengers) {
        this.totalPassengers = totalPassengers;
    }

    public void setTrainStartDate(String trainStartDate) {
        this.trainStartDate = trainStartDate;
    }

    public void setChartPrepared(String chartPrepared) {
        this.chartPrepared = chartPrepared;
    }

    public String getClassType() {
        return classType;
    }

    /**
     * Stored in classType and read back through getClassType.
     */
    public void setTravelClass(String travelClass) {
        this.classType = travelClass;
    }

    /**
     * Returns the held list rather than a copy, so a caller's edits change this model.
     */
    public ArrayList<PassengerModel> getPassengers() {
        return passengers;
    }

    public void setPassengers(ArrayList<PassengerModel> passengers) {
        this.passengers = passengers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: PNR, train name, train number, journey date, from station, boarding code,
        // to station, upto code, error, passenger count, start date, chart-prepared text, class,
        // then passengers. The Parcel constructor must read the same sequence.
        dest.writeString(pnrNumber);
        dest.writeString(trainName);
        dest.writeString(trainNumber);
        dest.writeString(journeyDate);
        dest.writeString(fromStation);
        dest.writeString(boardingPointCode);
        dest.writeString(toStation);
        dest.writeString(reservationUptoCode);
        dest.writeString(error);
        dest.writeString(totalPassengers);
        dest.writeString(trainStartDate);
        dest.writeString(chartPrepared);
        dest.writeString(classType);
        // A null list is written as length -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(passengers);
    }

    public static final Creator<PNRStatusModel> CREATOR = new PNRStatusModelCreator();
}
