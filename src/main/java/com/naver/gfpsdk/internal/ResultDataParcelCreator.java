/*
 * A Parcelable creator that rebuilds a LocationParser.Image2 by reading, in fixed order, a
 * clickable flag, an optional link with its trackers, a string, two ints and an optional ImageExt.
 * The read order must match how the object was written.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultDataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        NativeData.Link link2;
        parcel.getClass();
        boolean z = parcel.readInt() != 0;
        int readInt = parcel.readInt();
        LocationParser.ImageExt imageExt = null;
        // The link uses the same encoding as in the other creators: zero means absent, otherwise
        // two strings, a count and the trackers follow.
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
                arrayList.add(new NonProgressEventTracker(readString3, parcel.readString(), z3, z2));
            }
            link2 = new NativeData.Link(readString, readString2, arrayList);
        }
        String readString4 = parcel.readString();
        int readInt3 = parcel.readInt();
        int readInt4 = parcel.readInt();
        // A nonzero flag is followed by the single string the ImageExt is built from. A zero flag
        // leaves imageExt null.
        if (parcel.readInt() != 0) {
            imageExt = new LocationParser.ImageExt(parcel.readString());
        }
        return new LocationParser.Image2(z, link2, readString4, readInt3, readInt4, imageExt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationParser.Image2[i];
    }
}
