package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable set of running-day flags, seven weekdays plus daily, holiday, weekend and
 * week-of-month flags. Each flag is written as one byte, so a full record is 15 bytes.
 */
public class RunningDayModel implements Parcelable {
    public boolean runsSunday;
    public boolean runsMonday;
    public boolean runsTuesday;
    public boolean runsWednesday;
    public boolean runsThursday;
    public boolean runsFriday;
    public boolean runsSaturday;
    public boolean runsDaily;

    public boolean runsOnHolidays;
    public boolean runsOnWeekends;
    public boolean runsOnFirstWeek;
    public boolean runsOnSecondWeek;
    public boolean runsOnThirdWeek;
    public boolean runsOnFourthWeek;
    public boolean runsOnFifthWeek;

    public RunningDayModel() {}

    /**
     * Reads 15 bytes in the same order writeToParcel emits them, Sunday first and fifth week last.
     * Any nonzero byte reads as true. Changing the order on only one side silently moves every
     * flag to a different field.
     */
    protected RunningDayModel(Parcel in) {
        runsSunday = in.readByte() != 0;
        runsMonday = in.readByte() != 0;
        runsTuesday = in.readByte() != 0;
        runsWednesday = in.readByte() != 0;
        runsThursday = in.readByte() != 0;
        runsFriday = in.readByte() != 0;
        runsSaturday = in.readByte() != 0;
        runsDaily = in.readByte() != 0;
        runsOnHolidays = in.readByte() != 0;
        runsOnWeekends = in.readByte() != 0;
        runsOnFirstWeek = in.readByte() != 0;
        runsOnSecondWeek = in.readByte() != 0;
        runsOnThirdWeek = in.readByte() != 0;
        runsOnFourthWeek = in.readByte() != 0;
        runsOnFifthWeek = in.readByte() != 0;
    }

    public void setRunsWednesday(boolean runsWednesday) {
        this.runsWednesday = runsWednesday;
    }

    public boolean isWednesday() {
        return runsWednesday;
    }

    public void setRunsDaily(boolean runsDaily) {
        this.runsDaily = runsDaily;
    }

    public boolean isFirstAc() {
        return runsDaily;
    }

    public void setRunsOnHolidays(boolean runsOnHolidays) {
        this.runsOnHolidays = runsOnHolidays;
    }

    public boolean isSecondAc() {
        return runsOnHolidays;
    }

    public void setRunsOnWeekends(boolean runsOnWeekends) {
        this.runsOnWeekends = runsOnWeekends;
    }

    public boolean isThirdAc() {
        return runsOnWeekends;
    }

    public void setRunsOnFirstWeek(boolean runsOnFirstWeek) {
        this.runsOnFirstWeek = runsOnFirstWeek;
    }

    public boolean isSleeper() {
        return runsOnFirstWeek;
    }

    public void setRunsOnSecondWeek(boolean runsOnSecondWeek) {
        this.runsOnSecondWeek = runsOnSecondWeek;
    }

    public boolean isChairCar() {
        return runsOnSecondWeek;
    }

    public void setRunsOnThirdWeek(boolean runsOnThirdWeek) {
        this.runsOnThirdWeek = runsOnThirdWeek;
    }

    public boolean isSeaterClass() {
        return runsOnThirdWeek;
    }

    public void setRunsOnFourthWeek(boolean runsOnFourthWeek) {
        this.runsOnFourthWeek = runsOnFourthWeek;
    }

    public boolean isSecondSeater() {
        return runsOnFourthWeek;
    }

    public void setRunsOnFifthWeek(boolean runsOnFifthWeek) {
        this.runsOnFifthWeek = runsOnFifthWeek;
    }

    public boolean isFirstWithoutAc() {
        return runsOnFifthWeek;
    }

    public void setRunsSunday(boolean runsSunday) {
        this.runsSunday = runsSunday;
    }

    public boolean isSunday() {
        return runsSunday;
    }

    public void setRunsMonday(boolean runsMonday) {
        this.runsMonday = runsMonday;
    }

    public boolean isMonday() {
        return runsMonday;
    }

    public void setRunsTuesday(boolean runsTuesday) {
        this.runsTuesday = runsTuesday;
    }

    public boolean isTuesday() {
        return runsTuesday;
    }

    public void setRunsThursday(boolean runsThursday) {
        this.runsThursday = runsThursday;
    }

    public boolean isThursday() {
        return runsThursday;
    }

    public void setRunsFriday(boolean runsFriday) {
        this.runsFriday = runsFriday;
    }

    public boolean isFriday() {
        return runsFriday;
    }

    public void setRunsSaturday(boolean runsSaturday) {
        this.runsSaturday = runsSaturday;
    }

    public boolean isSaturday() {
        return runsSaturday;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Byte order here defines the format: weekdays Sunday to Saturday, then daily, holidays,
     * weekends, then weeks one to five. It must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (runsSunday ? 1 : 0));
        dest.writeByte((byte) (runsMonday ? 1 : 0));
        dest.writeByte((byte) (runsTuesday ? 1 : 0));
        dest.writeByte((byte) (runsWednesday ? 1 : 0));
        dest.writeByte((byte) (runsThursday ? 1 : 0));
        dest.writeByte((byte) (runsFriday ? 1 : 0));
        dest.writeByte((byte) (runsSaturday ? 1 : 0));
        dest.writeByte((byte) (runsDaily ? 1 : 0));
        dest.writeByte((byte) (runsOnHolidays ? 1 : 0));
        dest.writeByte((byte) (runsOnWeekends ? 1 : 0));
        dest.writeByte((byte) (runsOnFirstWeek ? 1 : 0));
        dest.writeByte((byte) (runsOnSecondWeek ? 1 : 0));
        dest.writeByte((byte) (runsOnThirdWeek ? 1 : 0));
        dest.writeByte((byte) (runsOnFourthWeek ? 1 : 0));
        dest.writeByte((byte) (runsOnFifthWeek ? 1 : 0));
    }

    public static final Creator<RunningDayModel> CREATOR = new RunningDayModelCreator();
}
