/*
 * Rebuilds a RewardedInfo.S2SCallback from a Parcel as a string followed by a long, and supplies
 * typed arrays of it.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringLongCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new RewardedInfo.S2SCallback(in.readString(), in.readLong());
	}

	@Override
	public final Object[] newArray(int size) {
		return new RewardedInfo.S2SCallback[size];
	}
}
