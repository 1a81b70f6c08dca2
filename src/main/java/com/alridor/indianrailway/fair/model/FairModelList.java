/*
 * Parcelable row of three strings. The fare is kept as text, so any format the API sends passes
 * through unchanged and is never parsed here.
 */
package com.alridor.indianrailway.fair.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One fare row: class name, class code and the fare as the API gives it.
 */
public class FairModelList implements Parcelable {
	private String className;
	private String classCode;
	private String fare;

	public FairModelList() {}

	/**
	 * Reads name, code and fare in writeToParcel's order. FairModelFull depends on this order
	 * through CREATOR when it reads its fare list.
	 */
	FairModelList(Parcel in) {
		className = in.readString();
		classCode = in.readString();
		fare = in.readString();
	}

	public String getClassName() {
		return className;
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

	public String getFare() {
		return fare;
	}

	public void setFare(String fare) {
		this.fare = fare;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(className);
		dest.writeString(classCode);
		dest.writeString(fare);
	}

	public static final Parcelable.Creator<FairModelList> CREATOR = new FairModelListCreator();
}
