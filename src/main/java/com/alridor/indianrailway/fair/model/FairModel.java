/*
 * The Parcel constructor reads the two strings in the same order that writeToParcel writes them,
 * and CREATOR rebuilds instances from a parcel through that constructor.
 */
package com.alridor.indianrailway.fair.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One train between two stations, as "number- name" in the fare screen's train spinner.
 */
public class FairModel implements Parcelable {
	private String trainName;
	private String trainNumber;

	public FairModel() {}

	/**
	 * The order must match writeToParcel, name first and then number; reordering only one side
	 * swaps the two values after unparcelling.
	 */
	FairModel(Parcel in) {
		trainName = in.readString();
		trainNumber = in.readString();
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

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(trainName);
		dest.writeString(trainNumber);
	}

	public static final Parcelable.Creator<FairModel> CREATOR = new FairModelCreator();
}
