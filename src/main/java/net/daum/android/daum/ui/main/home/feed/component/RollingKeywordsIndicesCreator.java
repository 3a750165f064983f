/*
 * Rebuilds a RollingKeywordsIndices from a parcel, reading fields in the order they were written,
 * and creates typed arrays for it.
 */
package net.daum.android.daum.ui.main.home.feed.component;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RollingKeywordsIndicesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel layout: two ints, then a count, then that many coordinates.
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        int readInt3 = parcel.readInt();
        // A zero count gives an empty list; a negative count makes the ArrayList constructor throw
        // IllegalArgumentException before any coordinate is read.
        ArrayList arrayList = new ArrayList(readInt3);
        for (int i = 0; i != readInt3; i++) {
            // Each coordinate is read through Coordinate.CREATOR, which advances the same parcel.
            arrayList.add(RollingKeywordsIndices.Coordinate.CREATOR.createFromParcel(parcel));
        }
        // The two leading ints become the first two constructor arguments, in read order.
        return new RollingKeywordsIndices(readInt, readInt2, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RollingKeywordsIndices[i];
    }
}
