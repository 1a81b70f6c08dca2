package com.alridor.indianrailway.fair.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Query of the fare form, the seat form, the search-result popup and the fare detail screen.
 * Each screen names the same values its own way, so several accessors share one field: train
 * (number, code), from station (source code, journey class), to station (destination
 * code), journey date (date of journey), age (age code), quota (quota code) and class (coach
 * class).
 */
public class FairHomeModel implements Parcelable {
	/**
	 * Also holds the train code: setTrainCode writes this same field.
	 */
	private String trainNumber;
	/**
	 * Also holds the journey class. setFromStation and setJourneyClass overwrite each other, so
	 * one model cannot hold both a source station and a class.
	 */
	private String fromStation;
	private String toStation;
	private String journeyDate;
	private String age;
	private String quota;
	/**
	 * Also holds the coach class; setCoachClass and setClassCode overwrite each other.
	 */
	private String classCode;

	public FairHomeModel() {}

	/**
	 * Reads in the order writeToParcel writes.
	 */
	FairHomeModel(Parcel in) {
		trainNumber = in.readString();
		fromStation = in.readString();
		toStation = in.readString();
		journeyDate = in.readString();
		age = in.readString();
		quota = in.readString();
		classCode = in.readString();
	}

	public String getTrainNumber() {
		return trainNumber;
	}

	public void setTrainNumber(String trainNumber) {
		this.trainNumber = trainNumber;
	}

	/**
	 * Writes the same field as setTrainNumber.
	 */
	public void setTrainCode(String trainCode) {
		this.trainNumber = trainCode;
	}

	public String getFromStation() {
		return fromStation;
	}

	public String getSourceCode() {
		return fromStation;
	}

	public String getJourneyClass() {
		return fromStation;
	}

	public void setFromStation(String fromStation) {
		this.fromStation = fromStation;
	}

	/**
	 * A class set here comes back from getFromStation and getSourceCode too.
	 */
	public void setJourneyClass(String journeyClass) {
		this.fromStation = journeyClass;
	}

	public String getToStation() {
		return toStation;
	}

	public String getDestinationCode() {
		return toStation;
	}

	public void setToStation(String toStation) {
		this.toStation = toStation;
	}

	public String getJourneyDate() {
		return journeyDate;
	}

	public String getDateOfJourney() {
		return journeyDate;
	}

	public void setJourneyDate(String journeyDate) {
		this.journeyDate = journeyDate;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setAgeCode(String ageCode) {
		this.age = ageCode;
	}

	public String getQuota() {
		return quota;
	}

	public String getQuotaCode() {
		return quota;
	}

	public void setQuota(String quota) {
		this.quota = quota;
	}

	public void setQuotaCode(String quotaCode) {
		this.quota = quotaCode;
	}

	public String getClassCode() {
		return classCode;
	}

	public String getCoachClass() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public void setCoachClass(String coachClass) {
		this.classCode = coachClass;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order must match the Parcel constructor. A new field must be written and read at the
		// same position in both, or every later value shifts.
		dest.writeString(trainNumber);
		dest.writeString(fromStation);
		dest.writeString(toStation);
		dest.writeString(journeyDate);
		dest.writeString(age);
		dest.writeString(quota);
		dest.writeString(classCode);
	}

	public static final Parcelable.Creator<FairHomeModel> CREATOR = new FairHomeModelCreator();
}
