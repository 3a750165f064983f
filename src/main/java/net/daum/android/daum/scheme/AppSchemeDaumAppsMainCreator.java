/*
 * Restores an AppSchemeDaumAppsMain, the factory's result for the main host, from a Parcel holding
 * its Uri and then its AppScheme.From.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsMainCreator implements Parcelable.Creator<AppSchemeDaumAppsMain> {
    /**
     * Throws NullPointerException on a null parcel before reading anything.
     */
    public AppSchemeDaumAppsMain createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsMain((Uri) parcel.readParcelable(AppSchemeDaumAppsMain.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsMain.class.getClassLoader()));
    }

    public AppSchemeDaumAppsMain[] newArray(int i) {
        return new AppSchemeDaumAppsMain[i];
    }
}
