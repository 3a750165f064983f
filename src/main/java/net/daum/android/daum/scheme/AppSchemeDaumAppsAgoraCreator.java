/*
 * Recreates an AppSchemeDaumAppsAgora from a Parcel: the Uri is read first, then the
 * AppScheme.From, both through that class's loader.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsAgoraCreator implements Parcelable.Creator<AppSchemeDaumAppsAgora> {
    public AppSchemeDaumAppsAgora createFromParcel(Parcel parcel) {
        // Dereferencing the parcel throws NullPointerException on a null parcel before any read
        // happens.
        parcel.getClass();
        return new AppSchemeDaumAppsAgora((Uri) parcel.readParcelable(AppSchemeDaumAppsAgora.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsAgora.class.getClassLoader()));
    }

    public AppSchemeDaumAppsAgora[] newArray(int i) {
        return new AppSchemeDaumAppsAgora[i];
    }
}
