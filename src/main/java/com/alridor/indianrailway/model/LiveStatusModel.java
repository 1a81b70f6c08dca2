/*
 * Holds the live running status at one stop: station, scheduled, expected and actual times,
 * lateness, distance, day, halt, and arrival and departure flags. It is a ParentListItem from the
 * expandable RecyclerView library, so an adapter can show it as a collapsible parent whose
 * children come from the list given to setStations. It also round-trips through a Parcel.
 * writeToParcel and the Parcel constructor share an 18-value sequence that leaves out the stations
 * list.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

public class LiveStatusModel implements Parcelable, ParentListItem {
    /**
     * Every field except stations is public, so it can be read and written without the accessors.
     * active, delayed and remarks are reachable only this way.
     */
    public String actualArrival;
    public String scheduledArrival;
    public int day;
    public int distance;
    public String scheduledTime;

    public boolean active;
    public String scheduledDeparture;
    public String stationName;
    public int lateMinutes;
    public String expectedTime;
    public boolean delayed;

    public int stopNumber;
    public String stationCode;
    public boolean arrived;
    public boolean departed;
    public int haltTime;
    public String remarks;
    public String trainName;

    /**
     * Raw List of child rows for the expandable list. It is not written to the Parcel, so a copy
     * rebuilt from a Parcel has null stations.
     */
    private List stations;

    public LiveStatusModel() {
    }

    /**
     * Reads 9 strings, 5 ints and 4 booleans in the writeToParcel sequence. Each boolean comes
     * back from a byte, and any nonzero byte reads as true.
     */
    public LiveStatusModel(Parcel in) {
        actualArrival = in.readString();
        scheduledArrival = in.readString();
        day = in.readInt();
        distance = in.readInt();
        scheduledTime = in.readString();
        active = in.readByte() != 0;
        scheduledDeparture = in.readString();
        stationName = in.readString();
        lateMinutes = in.readInt();
        expectedTime = in.readString();
        delayed = in.readByte() != 0;
        stopNumber = in.readInt();
        stationCode = in.readString();
        arrived = in.readByte() != 0;
        departed = in.readByte() != 0;
        haltTime = in.readInt();
        remarks = in.readString();
        trainName = in.readString();
    }

    /**
     * Returns the same list object passed to setStations, not a copy, so later changes to that
     * list show up here. It is null until setStations runs.
     */
    @Override
    public List getChildItemList() {
        return stations;
    }

    public void setHaltTime(int haltTime) {
        this.haltTime = haltTime;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public void setStations(List stations) {
        this.stations = stations;
    }

    public void setArrived(boolean arrived) {
        this.arrived = arrived;
    }

    public void setStopNumber(int stopNumber) {
        this.stopNumber = stopNumber;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setDeparted(boolean departed) {
        this.departed = departed;
    }

    /**
     * Returning false makes each row start collapsed, so its stations show only after the user
     * expands it.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public String getTrainName() {
        return trainName;
    }


    public void setDay(int day) {
        this.day = day;
    }

    public void setActualArrival(String actualArrival) {
        this.actualArrival = actualArrival;
    }


    public int getHaltTime() {
        return haltTime;
    }


    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setScheduledArrival(String scheduledArrival) {
        this.scheduledArrival = scheduledArrival;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setLateMinutes(int lateMinutes) {
        this.lateMinutes = lateMinutes;
    }


    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }


    public boolean hasArrived() {
        return arrived;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setScheduledDeparture(String scheduledDeparture) {
        this.scheduledDeparture = scheduledDeparture;
    }

    public String getScheduledArrival() {
        return scheduledArrival;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getDay() {
        return day;
    }

    public void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
    }

    public int getDistance() {
        return distance;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getScheduledDeparture() {
        return scheduledDeparture;
    }

    public String getStationName() {
        return stationName;
    }

    public int getLateMinutes() {
        return lateMinutes;
    }

    public String getExpectedTime() {
        return expectedTime;
    }


    /**
     * The sequence here is the format the Parcel constructor depends on. For example, moving
     * day after distance would swap those two values on read without raising any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actualArrival);
        dest.writeString(scheduledArrival);
        dest.writeInt(day);
        dest.writeInt(distance);
        dest.writeString(scheduledTime);
        // Booleans go out as one byte, 1 for true and 0 for false, because the constructor reads
        // them back with readByte. The same holds for delayed, arrived and departed below.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(scheduledDeparture);
        dest.writeString(stationName);
        dest.writeInt(lateMinutes);
        dest.writeString(expectedTime);
        dest.writeByte((byte) (delayed ? 1 : 0));
        dest.writeInt(stopNumber);
        dest.writeString(stationCode);
        dest.writeByte((byte) (arrived ? 1 : 0));
        dest.writeByte((byte) (departed ? 1 : 0));
        dest.writeInt(haltTime);
        dest.writeString(remarks);
        dest.writeString(trainName);
    }

    /**
     * Android finds this public static CREATOR field by reflection when unparcelling. Without it,
     * reading a LiveStatusModel fails at run time.
     */
    public static final Creator<LiveStatusModel> CREATOR = new LiveStatusModelCreator();
}
