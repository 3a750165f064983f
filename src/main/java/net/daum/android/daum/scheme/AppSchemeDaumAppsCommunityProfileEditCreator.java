/*
 * Restores an AppSchemeDaumAppsCommunityProfileEdit, built by the factory for the open host with
 * category communityProfileEdit, by reading a Uri and then an AppScheme.From from a Parcel.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsCommunityProfileEditCreator implements Parcelable.Creator<AppSchemeDaumAppsCommunityProfileEdit> {
    public AppSchemeDaumAppsCommunityProfileEdit createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The read order has to match the order in which the Uri and From were written.
        return new AppSchemeDaumAppsCommunityProfileEdit((Uri) parcel.readParcelable(AppSchemeDaumAppsCommunityProfileEdit.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsCommunityProfileEdit.class.getClassLoader()));
    }

    public AppSchemeDaumAppsCommunityProfileEdit[] newArray(int i) {
        return new AppSchemeDaumAppsCommunityProfileEdit[i];
    }
}
