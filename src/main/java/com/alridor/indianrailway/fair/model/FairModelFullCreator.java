/*
 * Rebuilds FairModelFull objects from a Parcel through its Parcel constructor, and allocates typed
 * arrays for Parcelable unmarshalling.
 */
package com.alridor.indianrailway.fair.model;

import android.os.Parcel;
import android.os.Parcelable;

final class FairModelFullCreator implements Parcelable.Creator<FairModelFull> {
	@Override
	public FairModelFull createFromParcel(Parcel source) {
		return new FairModelFull(source);	
	}
	@Override
	public FairModelFull[] newArray(int size) {
		return new FairModelFull[size];
	}
}
