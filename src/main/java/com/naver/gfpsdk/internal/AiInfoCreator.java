/*
 * Rebuilds a NativeData.Extension from a Parcel, where each optional part comes after an int
 * presence marker and 0 means null. The style comes first, made of two optional StyleRecords and
 * an optional nested Style. The AI info follows in the same layout AiFlagsCreator reads.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class AiInfoCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		Style createFromParcel;
		boolean hasNestedStyle = false;
		NativeData.AiInfo aiInfo = null;
		// A zero marker skips the whole style block, so no StyleRecord or nested Style fields are
		// read.
		if (in.readInt() == 0) {
			createFromParcel = null;
		} else {
			StyleRecord createFromParcel2 = in.readInt() != 0 ? (StyleRecord) StyleRecord.CREATOR.createFromParcel(in) : null;
			StyleRecord createFromParcel3 = in.readInt() != 0 ? (StyleRecord) StyleRecord.CREATOR.createFromParcel(in) : null;
			// The nested Style's marker sits after both records, so it is read only once those are
			// consumed.
			if (in.readInt() != 0) {
				hasNestedStyle = true;
			}
			createFromParcel = new Style(createFromParcel2, createFromParcel3, hasNestedStyle ? (Style) Style.CREATOR.createFromParcel(in) : null);
		}
		// When the AI marker is nonzero, the next two ints are the flags and a string follows.
		if (in.readInt() != 0) {
			boolean genText = in.readInt() != 0;
			boolean genMedia = in.readInt() != 0;
			String curl = in.readString();
			aiInfo = new NativeData.AiInfo(curl, genText, genMedia);
		}
		return new NativeData.Extension(createFromParcel, aiInfo);
	}

	@Override
	public final Object[] newArray(int size) {
		return new NativeData.Extension[size];
	}
}
