/*
 * Rebuilds an AppSchemeDaumAppsCommunityUserProfile, chosen by the factory for category
 * communityUserProfile under the open host, from a Parcel holding a Uri followed by an
 * AppScheme.From.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsCommunityUserProfileCreator implements Parcelable.Creator<AppSchemeDaumAppsCommunityUserProfile> {
    public AppSchemeDaumAppsCommunityUserProfile createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsCommunityUserProfile((Uri) parcel.readParcelable(AppSchemeDaumAppsCommunityUserProfile.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsCommunityUserProfile.class.getClassLoader()));
    }

    /**
     * Returns i null slots for Parcel to fill when it reads an array of this type.
     */
    public AppSchemeDaumAppsCommunityUserProfile[] newArray(int i) {
        return new AppSchemeDaumAppsCommunityUserProfile[i];
    }
}
