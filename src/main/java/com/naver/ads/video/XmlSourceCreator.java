/*
 * Rebuilds a VastRequestSource.XmlSource from a Parcel by reading a single string, and allocates
 * typed arrays for the Parcelable framework.
 */
package com.naver.ads.video;

import android.os.Parcel;
import android.os.Parcelable;

public final class XmlSourceCreator implements Parcelable.Creator<VastRequestSource.XmlSource> {
    @Override // android.os.Parcelable.Creator
    public final VastRequestSource.XmlSource createFromParcel(Parcel parcel) {
        // Fails with NullPointerException on a null parcel before the string is read.
        parcel.getClass();
        return new VastRequestSource.XmlSource(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final VastRequestSource.XmlSource[] newArray(int size) {
        return new VastRequestSource.XmlSource[size];
    }
}
