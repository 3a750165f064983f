/*
 * Restores an AppSchemeDaumAppsCodeSearch, the factory's result for the codeSearch host, from a
 * Parcel by reading a Uri and then an AppScheme.From.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsCodeSearchCreator implements Parcelable.Creator<AppSchemeDaumAppsCodeSearch> {
    public AppSchemeDaumAppsCodeSearch createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsCodeSearch((Uri) parcel.readParcelable(AppSchemeDaumAppsCodeSearch.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsCodeSearch.class.getClassLoader()));
    }

    /**
     * Returns an array of i null slots, which Parcel fills when reading typed arrays.
     */
    public AppSchemeDaumAppsCodeSearch[] newArray(int i) {
        return new AppSchemeDaumAppsCodeSearch[i];
    }
}
