/*
 * Restores an AppSchemeDaumAppsSearch from a parcel, reading the Uri and then the AppScheme.From
 * through this class's class loader, in the same order they were written.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class DaumAppsSearchCreator implements Parcelable.Creator<AppSchemeDaumAppsSearch> {
    @Override
    public final AppSchemeDaumAppsSearch createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsSearch((Uri) parcel.readParcelable(AppSchemeDaumAppsSearch.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsSearch.class.getClassLoader()));
    }

    @Override
    public final AppSchemeDaumAppsSearch[] newArray(int i) {
        return new AppSchemeDaumAppsSearch[i];
    }
}
