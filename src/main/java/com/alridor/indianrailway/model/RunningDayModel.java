/*
 * Holds which weekdays a train runs on and which travel classes it offers, as fifteen boolean
 * flags set through setters and read through is-getters. The Parcel constructor and writeToParcel
 * share one fixed sequence of byte values. RunningDayModelCreator, held in CREATOR, is how the
 * framework rebuilds an instance from that sequence.
 */
package com.alridor.indianrailway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable set of running-day and class flags: seven weekdays plus the classes 1A, 2A, 3A, SL,
 * CC, 3E, 2S and FC. Each flag is written as one byte, so a full record is 15 bytes.
 */
public class RunningDayModel implements Parcelable {
    /**
     * Weekday getters drop the runs prefix, so runsSunday is read by isSunday and written by
     * setRunsSunday. Because the fields are public, they can also be set directly.
     */
    public boolean runsSunday;
    public boolean runsMonday;
    public boolean runsTuesday;
    public boolean runsWednesday;
    public boolean runsThursday;
    public boolean runsFriday;
    public boolean runsSaturday;
    /**
     * firstAc starts the class flags. In the Parcel it is the eighth value, right after
     * runsSaturday.
     */
    public boolean firstAc;

    public boolean secondAc;
    public boolean thirdAc;
    public boolean sleeper;
    public boolean chairCar;
    public boolean seaterClass;
    public boolean secondSeater;
    public boolean firstWithoutAc;

    /**
     * Leaves every flag false, the Java default, so the starting state is no running day and no
     * class.
     */
    public RunningDayModel() {}

    /**
     * Reads 15 bytes in the same order writeToParcel emits them, Sunday first and firstWithoutAc
     * last. Any nonzero byte reads as true. Changing the order on only one side silently moves
     * every flag to a different field.
     */
    protected RunningDayModel(Parcel in) {
        // The constructor is protected, and RunningDayModelCreator can call it because both are in
        // the same package. Example: for a train that runs only on Sunday and has only sleeper,
        // the values read are 1,0,0,0,0,0,0,0,0,0,1,0,0,0,0. The first sets runsSunday and the
        // eleventh sets sleeper.
        runsSunday = in.readByte() != 0;
        runsMonday = in.readByte() != 0;
        runsTuesday = in.readByte() != 0;
        runsWednesday = in.readByte() != 0;
        runsThursday = in.readByte() != 0;
        runsFriday = in.readByte() != 0;
        runsSaturday = in.readByte() != 0;
        firstAc = in.readByte() != 0;
        secondAc = in.readByte() != 0;
        thirdAc = in.readByte() != 0;
        sleeper = in.readByte() != 0;
        chairCar = in.readByte() != 0;
        seaterClass = in.readByte() != 0;
        secondSeater = in.readByte() != 0;
        firstWithoutAc = in.readByte() != 0;
    }

    /**
     * Setters and getters add no checks. Since the fields are public, writing a field directly has
     * the same effect as calling its setter.
     */
    public void setRunsWednesday(boolean runsWednesday) {
        this.runsWednesday = runsWednesday;
    }

    public boolean isWednesday() {
        return runsWednesday;
    }

    public void setFirstAc(boolean firstAc) {
        this.firstAc = firstAc;
    }

    public boolean isFirstAc() {
        return firstAc;
    }

    public void setSecondAc(boolean secondAc) {
        this.secondAc = secondAc;
    }

    public boolean isSecondAc() {
        return secondAc;
    }

    public void setThirdAc(boolean thirdAc) {
        this.thirdAc = thirdAc;
    }

    public boolean isThirdAc() {
        return thirdAc;
    }

    public void setSleeper(boolean sleeper) {
        this.sleeper = sleeper;
    }

    public boolean isSleeper() {
        return sleeper;
    }

    public void setChairCar(boolean chairCar) {
        this.chairCar = chairCar;
    }

    public boolean isChairCar() {
        return chairCar;
    }

    public void setSeaterClass(boolean seaterClass) {
        this.seaterClass = seaterClass;
    }

    public boolean isSeaterClass() {
        return seaterClass;
    }

    public void setSecondSeater(boolean secondSeater) {
        this.secondSeater = secondSeater;
    }

    public boolean isSecondSeater() {
        return secondSeater;
    }

    public void setFirstWithoutAc(boolean firstWithoutAc) {
        this.firstWithoutAc = firstWithoutAc;
    }

    public boolean isFirstWithoutAc() {
        return firstWithoutAc;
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

    /**
     * Returns 0 because only flag bytes are written, and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Byte order here defines the format: weekdays Sunday to Saturday, then 1A, 2A, 3A, SL,
     * CC, 3E, 2S and FC. It must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true goes out as 1 and false as 0, and the constructor's != 0 test turns each byte back
        // into the same boolean.
        dest.writeByte((byte) (runsSunday ? 1 : 0));
        dest.writeByte((byte) (runsMonday ? 1 : 0));
        dest.writeByte((byte) (runsTuesday ? 1 : 0));
        dest.writeByte((byte) (runsWednesday ? 1 : 0));
        dest.writeByte((byte) (runsThursday ? 1 : 0));
        dest.writeByte((byte) (runsFriday ? 1 : 0));
        dest.writeByte((byte) (runsSaturday ? 1 : 0));
        dest.writeByte((byte) (firstAc ? 1 : 0));
        dest.writeByte((byte) (secondAc ? 1 : 0));
        dest.writeByte((byte) (thirdAc ? 1 : 0));
        dest.writeByte((byte) (sleeper ? 1 : 0));
        dest.writeByte((byte) (chairCar ? 1 : 0));
        dest.writeByte((byte) (seaterClass ? 1 : 0));
        dest.writeByte((byte) (secondSeater ? 1 : 0));
        dest.writeByte((byte) (firstWithoutAc ? 1 : 0));
    }

    /**
     * Android finds this public static CREATOR field by reflection when unparcelling. Without it,
     * reading a RunningDayModel fails at run time.
     */
    public static final Creator<RunningDayModel> CREATOR = new RunningDayModelCreator();
}
