/*
 * Parcel creator for AppSchemeDaumAppsCommunityFollow, the factory's type for category
 * communityFollow under the open host, reading the Uri first and the AppScheme.From second.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsCommunityFollowCreator implements Parcelable.Creator<AppSchemeDaumAppsCommunityFollow> {
    public AppSchemeDaumAppsCommunityFollow createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsCommunityFollow((Uri) parcel.readParcelable(AppSchemeDaumAppsCommunityFollow.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsCommunityFollow.class.getClassLoader()));
    }

    /**
     * Gives an array of i null entries for Parcel to fill during typed-array reads.
     */
    public AppSchemeDaumAppsCommunityFollow[] newArray(int i) {
        return new AppSchemeDaumAppsCommunityFollow[i];
    }
}
