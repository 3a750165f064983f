/*
 * Rebuilds a NativeData.Link from a Parcel: two strings, then a tracker count followed by that
 * many trackers. ImageCreator and NativeDataCreator read the same layout inline.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LinkCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		String readString = in.readString();
		String readString2 = in.readString();
		int readInt = in.readInt();
		ArrayList arrayList = new ArrayList(readInt);
		int i = 0;
		while (i != readInt) {
			// Each tracker is a url, two int flags where nonzero means true, then an extra string,
			// which the constructor takes before the flags.
			String trackerUrl = in.readString();
			boolean firstFlag = in.readInt() != 0;
			boolean secondFlag = in.readInt() != 0;
			String trackerExtra = in.readString();
			arrayList.add(new NonProgressEventTracker(trackerUrl, trackerExtra, firstFlag, secondFlag));
			i++;
		}
		return new NativeData.Link(readString, readString2, arrayList);
	}

	@Override
	public final Object[] newArray(int size) {
		return new NativeData.Link[size];
	}
}
