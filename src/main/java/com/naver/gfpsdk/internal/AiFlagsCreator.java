/*
 * Rebuilds a NativeData.AiInfo from a Parcel: two int flags, where nonzero means true, followed by
 * a string.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class AiFlagsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		boolean genText = in.readInt() != 0;
		boolean genMedia = in.readInt() != 0;
		String curl = in.readString();
		// The string is read last from the parcel but is passed first to the constructor.
		return new NativeData.AiInfo(curl, genText, genMedia);
	}

	@Override
	public final Object[] newArray(int size) {
		return new NativeData.AiInfo[size];
	}
}
