/*
 * Rebuilds FairModel objects from a Parcel through its Parcel constructor, and allocates typed
 * arrays for unmarshalling.
 */
package com.alridor.indianrailway.fair.model;

import android.os.Parcel;
import android.os.Parcelable;

final class FairModelCreator implements Parcelable.Creator<FairModel> {
	@Override
	public FairModel createFromParcel(Parcel source) {
		return new FairModel(source);	
	}
	@Override
	public FairModel[] newArray(int size) {
		return new FairModel[size];
	}
}
