/*
 * Carries one seat availability answer across Android components as a Parcel: eleven strings, then
 * a typed list of AvailableModel entries. The answer covers one train between two stations, in one
 * class and quota. Fields are filled through setters. Some getters use other names, such as
 * getSourceCode for the from station, getDestinationCode for the to station and getSeatList for
 * the list. writeToParcel and the Parcel constructor share one fixed field order, so any added
 * field must take the same place in both.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable seat availability answer for one train, class and quota, with one AvailableModel
 * per date. journeyDate is the date of the request, not of the response. The seat screen asks
 * again with it after changing the quota or, through setClassCode, the class.
 */
public class SeatAvailableModel implements Parcelable {
    private String trainName;
    private String trainNumber;
    private String fromStationCode;
    private String fromStationName;
    private String toStationCode;
    private String toStationName;
    private String quotaName;
    private String quotaCode;
    private String className;
    private String classCode;
    private String journeyDate;
    private ArrayList<AvailableModel> availabilityList;

    public SeatAvailableModel() {}

    /**
     * Reads in the order writeToParcel writes; the availability list comes last.
     */
    public SeatAvailableModel(Parcel in) {
        trainName = in.readString();
        trainNumber = in.readString();
        fromStationCode = in.readString();
        fromStationName = in.readString();
        toStationCode = in.readString();
        toStationName = in.readString();
        quotaName = in.readString();
        quotaCode = in.readString();
        className = in.readString();
        classCode = in.readString();
        journeyDate = in.readString();
        // The list is rebuilt with AvailableModel's CREATOR. A null list written by writeTypedList
        // comes back as null, and an empty one comes back as an empty list.
        availabilityList = in.createTypedArrayList(AvailableModel.CREATOR);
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

    public String getSourceCode() {
        return fromStationCode;
    }

    public void setFromStationCode(String fromStationCode) {
        this.fromStationCode = fromStationCode;
    }

    public void setFromStationName(String fromStationName) {
        this.fromStationName = fromStationName;
    }

    public String getDestinationCode() {
        return toStationCode;
    }

    public void setToStationCode(String toStationCode) {
        this.toStationCode = toStationCode;
    }

    public void setToStationName(String toStationName) {
        this.toStationName = toStationName;
    }

    public void setQuotaName(String quotaName) {
        this.quotaName = quotaName;
    }

    public String getQuota() {
        return quotaCode;
    }

    /**
     * setQuota and setQuotaCode both write quotaCode; neither touches quotaName, which is set on
     * its own.
     */
    public void setQuota(String quota) {
        this.quotaCode = quota;
    }

    public void setQuotaCode(String quotaCode) {
        this.quotaCode = quotaCode;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    /**
     * Returns the same field as getJourneyDate.
     */
    public String getDate() {
        return journeyDate;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    /**
     * Returns the held list itself, so changes made by the caller show in this object and in what
     * is later parcelled.
     */
    public ArrayList<AvailableModel> getSeatList() {
        return availabilityList;
    }

    public void setAvailabilityList(ArrayList<AvailableModel> availabilityList) {
        this.availabilityList = availabilityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trainName);
        dest.writeString(trainNumber);
        dest.writeString(fromStationCode);
        dest.writeString(fromStationName);
        dest.writeString(toStationCode);
        dest.writeString(toStationName);
        dest.writeString(quotaName);
        dest.writeString(quotaCode);
        dest.writeString(className);
        dest.writeString(classCode);
        dest.writeString(journeyDate);
        // Written last to match the constructor, which reads the list after all eleven strings.
        dest.writeTypedList(availabilityList);
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds the type from a Parcel, including
     * inside intents and bundles.
     */
    public static final Creator<SeatAvailableModel> CREATOR = new SeatAvailableModelCreator();
}
