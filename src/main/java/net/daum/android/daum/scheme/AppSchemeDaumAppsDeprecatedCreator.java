/*
 * Restores an AppSchemeDaumAppsDeprecated, the type the factory uses for every retired daumapps
 * host, from a Parcel by reading the Uri and then the AppScheme.From.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsDeprecatedCreator implements Parcelable.Creator<AppSchemeDaumAppsDeprecated> {
    public AppSchemeDaumAppsDeprecated createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsDeprecated((Uri) parcel.readParcelable(AppSchemeDaumAppsDeprecated.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsDeprecated.class.getClassLoader()));
    }

    /**
     * Returns an array of i nulls for Parcel's typed-array reads.
     */
    public AppSchemeDaumAppsDeprecated[] newArray(int i) {
        return new AppSchemeDaumAppsDeprecated[i];
    }
}
