/*
 * Rebuilds an InitializationResponse.Placement from a Parcel as two ints then a string;
 * left-to-right argument evaluation keeps the reads in constructor order.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlacementSizeCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new InitializationResponse.Placement(in.readInt(), in.readInt(), in.readString());
	}

	@Override
	public final Object[] newArray(int size) {
		return new InitializationResponse.Placement[size];
	}
}
