/*
 * A Parcelable creator that rebuilds a LocationParser.Media by reading fields in a fixed order.
 * The order is: clickable flag, optional link with its trackers, type name, three strings, two
 * ints and an optional ext. Reads must match the write order exactly, because a Parcel carries no
 * field names.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.MediaType2;

public final class ImageAssetParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        NativeData.Link link2;
        parcel.getClass();
        boolean z = parcel.readInt() != 0;
        int readInt = parcel.readInt();
        // A zero int marks an absent link. Otherwise two strings, a tracker count and that many
        // trackers follow.
        if (readInt == 0) {
            link2 = null;
        } else {
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            int readInt2 = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt2);
            for (int i = 0; i != readInt2; i++) {
                String readString3 = parcel.readString();
                boolean z3 = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                // Each tracker is read as a string, two booleans stored as ints, and then a second
                // string that is read inside the constructor call.
                arrayList.add(new NonProgressEventTracker(readString3, parcel.readString(), z3, z2));
            }
            link2 = new NativeData.Link(readString, readString2, arrayList);
        }
        return new LocationParser.Media(
                z,
                link2,
                MediaType2.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() == 0 ? null : (LocationParser.MediaExt) LocationParser.MediaExt.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationParser.Media[i];
    }
}
