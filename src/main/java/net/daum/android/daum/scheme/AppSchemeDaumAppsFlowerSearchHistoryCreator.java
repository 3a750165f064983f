/*
 * Rebuilds an AppSchemeDaumAppsFlowerSearchHistory, made by the factory for the
 * flowerSearchHistory host, by reading a Uri and then an AppScheme.From from a Parcel.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsFlowerSearchHistoryCreator implements Parcelable.Creator<AppSchemeDaumAppsFlowerSearchHistory> {
    public AppSchemeDaumAppsFlowerSearchHistory createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Both reads use this class's loader, and the Uri must come before the From, matching the
        // parcel layout.
        return new AppSchemeDaumAppsFlowerSearchHistory((Uri) parcel.readParcelable(AppSchemeDaumAppsFlowerSearchHistory.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsFlowerSearchHistory.class.getClassLoader()));
    }

    public AppSchemeDaumAppsFlowerSearchHistory[] newArray(int i) {
        return new AppSchemeDaumAppsFlowerSearchHistory[i];
    }
}
