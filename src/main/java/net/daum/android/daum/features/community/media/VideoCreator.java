/*
 * Rebuilds a MediaViewerItem.Video from a Parcel by reading a VideoOrigin parcelable with Video's
 * class loader and then a string, in the order they were written.
 */
package net.daum.android.daum.features.community.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MediaViewerItem.Video((VideoOrigin) parcel.readParcelable(MediaViewerItem.Video.class.getClassLoader()), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaViewerItem.Video[size];
    }
}
