package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsHomeCreator implements Parcelable.Creator<AppSchemeDaumAppsHome> {
    public AppSchemeDaumAppsHome createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsHome((Uri) parcel.readParcelable(AppSchemeDaumAppsHome.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsHome.class.getClassLoader()));
    }

    /**
     * Returns an array of i nulls for Parcel to fill.
     */
    public AppSchemeDaumAppsHome[] newArray(int i) {
        return new AppSchemeDaumAppsHome[i];
    }
}
