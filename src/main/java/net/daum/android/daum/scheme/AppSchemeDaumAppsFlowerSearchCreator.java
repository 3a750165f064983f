/*
 * Parcel creator for AppSchemeDaumAppsFlowerSearch, the factory's type for the flowerSearch host,
 * reading the Uri and then the AppScheme.From.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsFlowerSearchCreator implements Parcelable.Creator<AppSchemeDaumAppsFlowerSearch> {
    public AppSchemeDaumAppsFlowerSearch createFromParcel(Parcel parcel) {
        // A null parcel throws NullPointerException here, before either value is read.
        parcel.getClass();
        return new AppSchemeDaumAppsFlowerSearch((Uri) parcel.readParcelable(AppSchemeDaumAppsFlowerSearch.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsFlowerSearch.class.getClassLoader()));
    }

    public AppSchemeDaumAppsFlowerSearch[] newArray(int i) {
        return new AppSchemeDaumAppsFlowerSearch[i];
    }
}
