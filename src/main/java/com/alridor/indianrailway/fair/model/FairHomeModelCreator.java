/*
 * Rebuilds FairHomeModel objects from a Parcel through its Parcel constructor, and allocates typed
 * arrays for Parcelable unmarshalling.
 */
package com.alridor.indianrailway.fair.model;

import android.os.Parcel;
import android.os.Parcelable;

final class FairHomeModelCreator implements Parcelable.Creator<FairHomeModel> {
	@Override
	public FairHomeModel createFromParcel(Parcel source) {
		return new FairHomeModel(source);	
	}
	@Override
	public FairHomeModel[] newArray(int size) {
		return new FairHomeModel[size];
	}
}
