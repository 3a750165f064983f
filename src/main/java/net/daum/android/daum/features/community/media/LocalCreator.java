/*
 * Rebuilds a VideoOrigin.Local from a Parcel by reading its single url string.
 */
package net.daum.android.daum.features.community.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new VideoOrigin.Local(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new VideoOrigin.Local[size];
    }
}
