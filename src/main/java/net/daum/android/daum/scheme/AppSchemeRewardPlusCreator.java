/*
 * Restores an AppSchemeRewardPlus from a Parcel by reading its Uri and then its AppScheme.From
 * with that class's loader.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeRewardPlusCreator implements Parcelable.Creator<AppSchemeRewardPlus> {
    public AppSchemeRewardPlus createFromParcel(Parcel parcel) {
        // A null parcel fails here with NullPointerException before anything is read.
        parcel.getClass();
        return new AppSchemeRewardPlus((Uri) parcel.readParcelable(AppSchemeRewardPlus.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeRewardPlus.class.getClassLoader()));
    }

    public AppSchemeRewardPlus[] newArray(int i) {
        return new AppSchemeRewardPlus[i];
    }
}
