/*
 * Rebuilds InitializationResponse.AdditionalInfo from a Parcel: two string lists, then a
 * count-prefixed list of ad units, each holding its own count-prefixed list of placements.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ContentListCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		ArrayList<String> createStringArrayList = in.createStringArrayList();
		ArrayList<String> createStringArrayList2 = in.createStringArrayList();
		// The outer count is the number of ad units, and each unit is an id string followed by its
		// placement count.
		int readInt = in.readInt();
		ArrayList arrayList = new ArrayList(readInt);
		int i = 0;
		while (i != readInt) {
			String readString = in.readString();
			int readInt2 = in.readInt();
			ArrayList arrayList2 = new ArrayList(readInt2);
			int j = 0;
			while (j != readInt2) {
				// Java evaluates constructor arguments left to right, so the two ints and the
				// string are consumed in parcel order.
				arrayList2.add(new InitializationResponse.Placement(in.readInt(), in.readInt(), in.readString()));
				j++;
			}
			arrayList.add(new InitializationResponse.AdUnit(readString, arrayList2));
			i++;
		}
		return new InitializationResponse.AdditionalInfo(createStringArrayList, createStringArrayList2, arrayList);
	}

	@Override
	public final Object[] newArray(int size) {
		return new InitializationResponse.AdditionalInfo[size];
	}
}
