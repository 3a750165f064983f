/*
 * Parcel creator for AppSchemeDaumAppsCommunityContent, which the factory builds for the open host
 * with category communityContent; it reads back the Uri and then the AppScheme.From.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsCommunityContentCreator implements Parcelable.Creator<AppSchemeDaumAppsCommunityContent> {
    public AppSchemeDaumAppsCommunityContent createFromParcel(Parcel parcel) {
        parcel.getClass();
        // A value written as null comes back null from readParcelable and is handed to the
        // constructor as is.
        return new AppSchemeDaumAppsCommunityContent((Uri) parcel.readParcelable(AppSchemeDaumAppsCommunityContent.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsCommunityContent.class.getClassLoader()));
    }

    public AppSchemeDaumAppsCommunityContent[] newArray(int i) {
        return new AppSchemeDaumAppsCommunityContent[i];
    }
}
