/*
 * Rebuilds a MediaViewerItem.Image from a Parcel by reading a string, an int and then two strings,
 * in the order the writer used. newArray supplies typed arrays.
 */
package net.daum.android.daum.features.community.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class ImageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MediaViewerItem.Image(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaViewerItem.Image[size];
    }
}
