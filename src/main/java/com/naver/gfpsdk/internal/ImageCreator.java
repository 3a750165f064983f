/*
 * Rebuilds a LocationParser.Badge from a Parcel in this order: unclickable flag, optional link,
 * source string, two ints, optional extension. Each optional part comes after an int marker, and 0
 * means null. The link layout matches LinkCreator's and the style layout matches AiInfoCreator's,
 * so a change to either layout must also be made here.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ImageCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		LocationParser.BadgeExt badgeExt;
		NativeData.Link link;
		boolean unclickable = in.readInt() != 0;
		if (in.readInt() == 0) {
			link = null;
		} else {
			String readString = in.readString();
			String readString2 = in.readString();
			int readInt = in.readInt();
			ArrayList arrayList = new ArrayList(readInt);
			int i = 0;
			while (i != readInt) {
				// Each tracker is read as url, two flags, then an extra string, but the
				// constructor takes the extra string before the flags.
				String trackerUrl = in.readString();
				boolean firstFlag = in.readInt() != 0;
				boolean secondFlag = in.readInt() != 0;
				String trackerExtra = in.readString();
				arrayList.add(new NonProgressEventTracker(trackerUrl, trackerExtra, firstFlag, secondFlag));
				i++;
			}
			link = new NativeData.Link(readString, readString2, arrayList);
		}
		String readString3 = in.readString();
		// These two ints go straight into the badge's fourth and fifth arguments, which
		// ImageParser fills from JSON "w" and "h".
		int readInt2 = in.readInt();
		int readInt3 = in.readInt();
		if (in.readInt() == 0) {
			badgeExt = null;
		} else {
			String readString4 = in.readString();
			Style style = null;
			// The style has its own presence marker, separate from the extension's marker read
			// above.
			if (in.readInt() != 0) {
				StyleRecord createFromParcel = in.readInt() != 0 ? (StyleRecord) StyleRecord.CREATOR.createFromParcel(in) : null;
				StyleRecord createFromParcel2 = in.readInt() != 0 ? (StyleRecord) StyleRecord.CREATOR.createFromParcel(in) : null;
				Style createFromParcel3 = in.readInt() != 0 ? (Style) Style.CREATOR.createFromParcel(in) : null;
				style = new Style(createFromParcel, createFromParcel2, createFromParcel3);
			}
			badgeExt = new LocationParser.BadgeExt(readString4, style);
		}
		return new LocationParser.Badge(unclickable, link, readString3, readInt2, readInt3, badgeExt);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LocationParser.Badge[size];
	}
}
