/*
 * Rebuilds an InitializationResponse.Extra.Location from a Parcel holding a single string, and
 * supplies typed arrays of it.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new InitializationResponse.Extra.Location(in.readString());
	}

	@Override
	public final Object[] newArray(int size) {
		return new InitializationResponse.Extra.Location[size];
	}
}
