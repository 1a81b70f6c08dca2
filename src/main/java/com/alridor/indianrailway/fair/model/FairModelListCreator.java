/*
 * Rebuilds FairModelList objects from a Parcel through its Parcel constructor, and allocates typed
 * arrays for Parcelable unmarshalling.
 */
package com.alridor.indianrailway.fair.model;

import android.os.Parcel;
import android.os.Parcelable;

final class FairModelListCreator implements Parcelable.Creator<FairModelList> {
	@Override
	public FairModelList createFromParcel(Parcel source) {
		return new FairModelList(source);	
	}
	@Override
	public FairModelList[] newArray(int size) {
		return new FairModelList[size];
	}
}
