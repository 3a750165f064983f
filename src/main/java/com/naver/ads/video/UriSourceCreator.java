/*
 * Rebuilds a VastRequestSource.UriSource from a Parcel by reading one Uri with the UriSource class
 * loader, and allocates typed arrays for the Parcelable framework.
 */
package com.naver.ads.video;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriSourceCreator implements Parcelable.Creator<VastRequestSource.UriSource> {
    @Override // android.os.Parcelable.Creator
    public final VastRequestSource.UriSource createFromParcel(Parcel parcel) {
        // Throws NullPointerException on a null parcel before anything is read.
        parcel.getClass();
        return new VastRequestSource.UriSource((Uri) parcel.readParcelable(VastRequestSource.UriSource.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final VastRequestSource.UriSource[] newArray(int size) {
        return new VastRequestSource.UriSource[size];
    }
}
