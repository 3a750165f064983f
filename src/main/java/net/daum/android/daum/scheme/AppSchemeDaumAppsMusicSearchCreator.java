/*
 * Parcel creator for AppSchemeDaumAppsMusicSearch, the factory's type for the musicSearch host,
 * reading the Uri first and the AppScheme.From second.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsMusicSearchCreator implements Parcelable.Creator<AppSchemeDaumAppsMusicSearch> {
    public AppSchemeDaumAppsMusicSearch createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Changing the read order would hand the wrong object to each constructor argument and
        // fail the casts.
        return new AppSchemeDaumAppsMusicSearch((Uri) parcel.readParcelable(AppSchemeDaumAppsMusicSearch.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsMusicSearch.class.getClassLoader()));
    }

    public AppSchemeDaumAppsMusicSearch[] newArray(int i) {
        return new AppSchemeDaumAppsMusicSearch[i];
    }
}
