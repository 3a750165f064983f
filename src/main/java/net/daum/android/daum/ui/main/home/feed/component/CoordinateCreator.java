/*
 * Reads a Coordinate as two ints in write order and creates typed arrays for it.
 */
package net.daum.android.daum.ui.main.home.feed.component;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoordinateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RollingKeywordsIndices.Coordinate(parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new RollingKeywordsIndices.Coordinate[i];
    }
}
