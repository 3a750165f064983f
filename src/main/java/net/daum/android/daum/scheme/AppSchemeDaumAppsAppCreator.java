/*
 * Parcel creator for AppSchemeDaumAppsApp, the type the factory picks for the open host when the
 * category is missing or unlisted.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsAppCreator implements Parcelable.Creator<AppSchemeDaumAppsApp> {
    public AppSchemeDaumAppsApp createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The reads must keep this Uri-then-From order to match how the two fields sit in the
        // parcel.
        return new AppSchemeDaumAppsApp((Uri) parcel.readParcelable(AppSchemeDaumAppsApp.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsApp.class.getClassLoader()));
    }

    public AppSchemeDaumAppsApp[] newArray(int i) {
        return new AppSchemeDaumAppsApp[i];
    }
}
