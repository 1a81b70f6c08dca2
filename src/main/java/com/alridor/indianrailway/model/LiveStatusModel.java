package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

/**
 * Parcelable live running status of one train. Booleans travel as single bytes, 1 for true and 0
 * for false. The stations list is not written to the Parcel, so a copy rebuilt from a Parcel has
 * null stations.
 */
public class LiveStatusModel implements Parcelable, ParentListItem {
    public String trainNumber;
    public String trainName;
    public int delayMinutes;
    public int platform;
    public String currentStation;

    public boolean active;
    public String scheduledArrival;
    public String actualArrival;
    public int distanceKm;
    public String expectedTime;
    public boolean delayed;

    public int journeyDays;
    public String lastUpdated;
    public boolean cancelled;
    public boolean diverted;
    public int stopCount;
    public String remarks;
    public String statusText;

    private List stations;

    public LiveStatusModel() {
    }

    /**
     * Must read in the same order writeToParcel writes. That order is strings, ints and flag bytes
     * interleaved, with 18 values in all. Any byte read as `!= 0` counts as true.
     */
    public LiveStatusModel(Parcel in) {
        trainNumber = in.readString();
        trainName = in.readString();
        delayMinutes = in.readInt();
        platform = in.readInt();
        currentStation = in.readString();
        active = in.readByte() != 0;
        scheduledArrival = in.readString();
        actualArrival = in.readString();
        distanceKm = in.readInt();
        expectedTime = in.readString();
        delayed = in.readByte() != 0;
        journeyDays = in.readInt();
        lastUpdated = in.readString();
        cancelled = in.readByte() != 0;
        diverted = in.readByte() != 0;
        stopCount = in.readInt();
        remarks = in.readString();
        statusText = in.readString();
    }

    /**
     * Returns the list last passed to setStations, or null if it was never set or the object came
     * from a Parcel.
     */
    @Override
    public List getChildItemList() {
        return stations;
    }

    public void setStopCount(int stopCount) {
        this.stopCount = stopCount;
    }

    public void setDate(String statusText) {
        this.statusText = statusText;
    }

    public void setStations(List stations) {
        this.stations = stations;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setJourneyDays(int journeyDays) {
        this.journeyDays = journeyDays;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setDiverted(boolean diverted) {
        this.diverted = diverted;
    }

    /**
     * Always false for this model.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public String getStatusText() {
        return statusText;
    }


    public void setDelayMinutes(int delayMinutes) {
        this.delayMinutes = delayMinutes;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }


    public int getHaltTime() {
        return stopCount;
    }


    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setDistanceKm(int distanceKm) {
        this.distanceKm = distanceKm;
    }


    public void setCurrentStation(String currentStation) {
        this.currentStation = currentStation;
    }


    public boolean isCancelled() {
        return cancelled;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setScheduledArrival(String scheduledArrival) {
        this.scheduledArrival = scheduledArrival;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setActualArrival(String actualArrival) {
        this.actualArrival = actualArrival;
    }

    public int getDelayMinutes() {
        return delayMinutes;
    }

    public void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
    }

    public int getPlatform() {
        return platform;
    }

    public String getCurrentStation() {
        return currentStation;
    }

    public String getScheduledArrival() {
        return scheduledArrival;
    }

    public String getActualArrival() {
        return actualArrival;
    }

    public int getDistanceKm() {
        return distanceKm;
    }

    public String getExpectedTime() {
        return expectedTime;
    }


    /**
     * The sequence here is the format the Parcel constructor depends on. For example, moving
     * delayMinutes after platform would swap those two values on read without raising any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trainNumber);
        dest.writeString(trainName);
        dest.writeInt(delayMinutes);
        dest.writeInt(platform);
        dest.writeString(currentStation);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(scheduledArrival);
        dest.writeString(actualArrival);
        dest.writeInt(distanceKm);
        dest.writeString(expectedTime);
        dest.writeByte((byte) (delayed ? 1 : 0));
        dest.writeInt(journeyDays);
        dest.writeString(lastUpdated);
        dest.writeByte((byte) (cancelled ? 1 : 0));
        dest.writeByte((byte) (diverted ? 1 : 0));
        dest.writeInt(stopCount);
        dest.writeString(remarks);
        dest.writeString(statusText);
    }

    public static final Creator<LiveStatusModel> CREATOR = new LiveStatusModelCreator();
}
