/*
 * Parcelable holder for a fare answer passed between screens in a Bundle. It holds eight strings
 * and a typed list of FairModelList, which are written and read in one fixed order. Only the train
 * name and number, the quota name and the fare list have getters. The quota code and the station
 * codes and names are set and parcelled, but nothing here reads them back.
 */
package com.alridor.indianrailway.fair.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Whole fare answer: train, quota, both stations and one FairModelList per class.
 */
public class FairModelFull implements Parcelable {
	private String trainName;
	private String trainNumber;
	private String quotaCode;
	private String quotaName;
	private String fromStationCode;
	private String fromStationName;
	private String toStationCode;
	private String toStationName;
	private ArrayList<FairModelList> fares;

	public FairModelFull() {}

	/**
	 * Reads in the order writeToParcel writes; the fares come last.
	 */
	FairModelFull(Parcel in) {
		trainName = in.readString();
		trainNumber = in.readString();
		quotaCode = in.readString();
		quotaName = in.readString();
		fromStationCode = in.readString();
		fromStationName = in.readString();
		toStationCode = in.readString();
		toStationName = in.readString();
		// Each element is rebuilt with FairModelList.CREATOR, so the element layout is the one
		// FairModelList writes.
		fares = in.createTypedArrayList(FairModelList.CREATOR);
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

	public void setQuotaCode(String quotaCode) {
		this.quotaCode = quotaCode;
	}

	public String getQuotaName() {
		return quotaName;
	}

	public void setQuotaName(String quotaName) {
		this.quotaName = quotaName;
	}

	public void setFromStationCode(String fromStationCode) {
		this.fromStationCode = fromStationCode;
	}

	public void setFromStationName(String fromStationName) {
		this.fromStationName = fromStationName;
	}

	public void setToStationCode(String toStationCode) {
		this.toStationCode = toStationCode;
	}

	public void setToStationName(String toStationName) {
		this.toStationName = toStationName;
	}

	/**
	 * Returns the held list itself, so changes made by a caller show up in this model.
	 */
	public ArrayList<FairModelList> getFares() {
		return fares;
	}

	public void setFares(ArrayList<FairModelList> fares) {
		this.fares = fares;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(trainName);
		dest.writeString(trainNumber);
		dest.writeString(quotaCode);
		dest.writeString(quotaName);
		dest.writeString(fromStationCode);
		dest.writeString(fromStationName);
		dest.writeString(toStationCode);
		dest.writeString(toStationName);
		// writeTypedList writes a null list as length -1, and createTypedArrayList turns that back
		// into null, so a model without fares survives a round trip.
		dest.writeTypedList(fares);
	}

	public static final Parcelable.Creator<FairModelFull> CREATOR = new FairModelFullCreator();
}
