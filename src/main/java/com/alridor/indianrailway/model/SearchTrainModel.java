/*
 * Holds one train result: number, name, weekday and class flags, departure and arrival times, from
 * and to station names and codes, and travel time. Values come in through setters and go out
 * through getters. writeToParcel and the protected Parcel constructor share one sequence of 2
 * strings, 15 flag bytes and 7 strings. SearchTrainModelCreator, held in CREATOR, rebuilds
 * instances from that sequence, and crossing a Parcel turns every null flag into false.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable train found by a search between two stations. The running-day and class flags are
 * boxed Booleans, so each one can also be null, meaning never set. Strings and flags are parcelled
 * in the order of their declarations.
 */
public class SearchTrainModel implements Parcelable {
    /**
     * Number and name are plain strings and are the first two values in the Parcel.
     */
    private String trainNumber;
    private String trainName;

    /**
     * Weekday flags run Monday to Sunday here, while RunningDayModel starts at Sunday. The two
     * byte sequences are not interchangeable even though both hold seven days.
     */
    private Boolean runsOnMonday;
    private Boolean runsOnTuesday;

    private Boolean runsOnWednesday;
    private Boolean runsOnThursday;
    private Boolean runsOnFriday;
    private Boolean runsOnSaturday;
    private Boolean runsOnSunday;
    /**
     * Class flags follow the weekdays in declaration order, sleeperAvailable first and
     * firstClassAvailable last. This is not the order RunningDayModel uses for its class flags.
     */
    private Boolean sleeperAvailable;
    private Boolean thirdAcAvailable;
    private Boolean secondAcAvailable;
    private Boolean firstAcAvailable;
    private Boolean chairCarAvailable;
    private Boolean thirdAcEconomyAvailable;
    private Boolean secondSittingAvailable;
    private Boolean firstClassAvailable;

    /**
     * departureTime is public, so it can be changed without setDepartureTime. The other fields are
     * private.
     */
    public String departureTime;
    private String arrivalTime;
    private String fromStationName;
    private String fromStationCode;
    private String toStationName;
    private String toStationCode;
    private String travelTime;

    public SearchTrainModel() {}

    /**
     * Protected, so SearchTrainModelCreator can call it as a class in the same package. Values are
     * read in declaration order: two strings, fifteen bytes, then seven strings.
     */
    protected SearchTrainModel(Parcel in) {
        trainNumber = in.readString();
        trainName = in.readString();

        // Each byte is compared with 0 and the result autoboxed, so after reading, every flag is
        // TRUE or FALSE and never null. A flag that was null before writing comes back as FALSE.
        runsOnMonday = in.readByte() != 0;
        runsOnTuesday = in.readByte() != 0;

        runsOnWednesday = in.readByte() != 0;
        runsOnThursday = in.readByte() != 0;
        runsOnFriday = in.readByte() != 0;
        runsOnSaturday = in.readByte() != 0;
        runsOnSunday = in.readByte() != 0;
        sleeperAvailable = in.readByte() != 0;
        thirdAcAvailable = in.readByte() != 0;
        secondAcAvailable = in.readByte() != 0;
        firstAcAvailable = in.readByte() != 0;
        chairCarAvailable = in.readByte() != 0;
        thirdAcEconomyAvailable = in.readByte() != 0;
        secondSittingAvailable = in.readByte() != 0;
        firstClassAvailable = in.readByte() != 0;

        // Any of the seven trailing strings may be null, because readString returns null for a
        // string written as null.
        departureTime = in.readString();
        arrivalTime = in.readString();
        fromStationName = in.readString();
        fromStationCode = in.readString();
        toStationName = in.readString();
        toStationCode = in.readString();
        travelTime = in.readString();
    }

    public String getToStationCode() {
        return toStationCode;
    }

    /**
     * Setters accept null, and the getters return it unchanged until the object crosses a Parcel.
     */
    public void setRunsOnMonday(Boolean runsOnMonday) {
        this.runsOnMonday = runsOnMonday;
    }

    public void setFromStationCode(String fromStationCode) {
        this.fromStationCode = fromStationCode;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setRunsOnTuesday(Boolean runsOnTuesday) {
        this.runsOnTuesday = runsOnTuesday;
    }

    public void setToStationCode(String toStationCode) {
        this.toStationCode = toStationCode;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setRunsOnWednesday(Boolean runsOnWednesday) {
        this.runsOnWednesday = runsOnWednesday;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getFromStationName() {
        return fromStationName;
    }

    public void setRunsOnThursday(Boolean runsOnThursday) {
        this.runsOnThursday = runsOnThursday;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getToStationName() {
        return toStationName;
    }

    public void setRunsOnFriday(Boolean runsOnFriday) {
        this.runsOnFriday = runsOnFriday;
    }

    public void setFromStationName(String fromStationName) {
        this.fromStationName = fromStationName;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public void setRunsOnSaturday(Boolean runsOnSaturday) {
        this.runsOnSaturday = runsOnSaturday;
    }

    public void setToStationName(String toStationName) {
        this.toStationName = toStationName;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setRunsOnSunday(Boolean runsOnSunday) {
        this.runsOnSunday = runsOnSunday;
    }

    public void setTravelTime(String travelTime) {
        this.travelTime = travelTime;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setSleeperAvailable(Boolean sleeperAvailable) {
        this.sleeperAvailable = sleeperAvailable;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    /**
     * Returns the boxed flag, which is null on an unparcelled instance whose setter was never
     * called. Unboxing it directly, as in if (getRunsOnMonday()), then throws
     * NullPointerException, while Boolean.TRUE.equals(getRunsOnMonday()) does not.
     */
    public Boolean getRunsOnMonday() {
        return runsOnMonday;
    }

    public void setThirdAcAvailable(Boolean thirdAcAvailable) {
        this.thirdAcAvailable = thirdAcAvailable;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public Boolean getRunsOnTuesday() {
        return runsOnTuesday;
    }

    public void setSecondAcAvailable(Boolean secondAcAvailable) {
        this.secondAcAvailable = secondAcAvailable;
    }

    public Boolean getRunsOnWednesday() {
        return runsOnWednesday;
    }

    public void setFirstAcAvailable(Boolean firstAcAvailable) {
        this.firstAcAvailable = firstAcAvailable;
    }

    public Boolean getRunsOnThursday() {
        return runsOnThursday;
    }

    public void setChairCarAvailable(Boolean chairCarAvailable) {
        this.chairCarAvailable = chairCarAvailable;
    }

    public Boolean getRunsOnFriday() {
        return runsOnFriday;
    }

    public void setThirdAcEconomyAvailable(Boolean thirdAcEconomyAvailable) {
        this.thirdAcEconomyAvailable = thirdAcEconomyAvailable;
    }

    public Boolean getRunsOnSaturday() {
        return runsOnSaturday;
    }

    public void setSecondSittingAvailable(Boolean secondSittingAvailable) {
        this.secondSittingAvailable = secondSittingAvailable;
    }

    public Boolean getRunsOnSunday() {
        return runsOnSunday;
    }

    public void setFirstClassAvailable(Boolean firstClassAvailable) {
        this.firstClassAvailable = firstClassAvailable;
    }

    /**
     * The class-flag getters follow the same rule: null until set, and only TRUE or FALSE after a
     * Parcel round trip.
     */
    public Boolean getSleeperAvailable() {
        return sleeperAvailable;
    }

    public Boolean getThirdAcAvailable() {
        return thirdAcAvailable;
    }


    public Boolean getSecondAcAvailable() {
        return secondAcAvailable;
    }

    public Boolean getFirstAcAvailable() {
        return firstAcAvailable;
    }

    public Boolean getChairCarAvailable() {
        return chairCarAvailable;
    }

    public Boolean getThirdAcEconomyAvailable() {
        return thirdAcEconomyAvailable;
    }


    public Boolean getSecondSittingAvailable() {
        return secondSittingAvailable;
    }

    public Boolean getFirstClassAvailable() {
        return firstClassAvailable;
    }

    /**
     * Every one of the 15 flags is written as one byte, a flag that was never set (null) as false,
     * so the bytes always match what the Parcel constructor reads. The station and date strings
     * follow the flag bytes, in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Number and name come first because the constructor reads two strings before any flag
        // byte.
        dest.writeString(trainNumber);
        dest.writeString(trainName);
        // Boolean.TRUE.equals gives false for null instead of unboxing it, whereas runsOnMonday ?
        // 1 : 0 would throw NullPointerException for an unset flag. Example: a null runsOnMonday
        // writes 0 and a TRUE one writes 1.
        dest.writeByte((byte) (Boolean.TRUE.equals(runsOnMonday) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(runsOnTuesday) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(runsOnWednesday) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(runsOnThursday) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(runsOnFriday) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(runsOnSaturday) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(runsOnSunday) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(sleeperAvailable) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(thirdAcAvailable) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(secondAcAvailable) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(firstAcAvailable) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(chairCarAvailable) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(thirdAcEconomyAvailable) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(secondSittingAvailable) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(firstClassAvailable) ? 1 : 0));

        // departureTime opens the trailing strings and is the first string the constructor reads
        // after the fifteenth flag byte.
        dest.writeString(departureTime);
        dest.writeString(arrivalTime);
        dest.writeString(fromStationName);
        dest.writeString(fromStationCode);
        dest.writeString(toStationName);
        dest.writeString(toStationCode);
        dest.writeString(travelTime);
    }

    /**
     * Android finds this public static CREATOR field by reflection when unparcelling. Without it,
     * reading a SearchTrainModel fails at run time.
     */
    public static final Creator<SearchTrainModel> CREATOR = new SearchTrainModelCreator();

    public String getFromStationCode() {
        return fromStationCode;
    }
}
