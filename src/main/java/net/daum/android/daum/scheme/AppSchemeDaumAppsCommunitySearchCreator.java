package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsCommunitySearchCreator implements Parcelable.Creator<AppSchemeDaumAppsCommunitySearch> {
    /**
     * The getClass call below throws NullPointerException at once if the parcel is null.
     */
    public AppSchemeDaumAppsCommunitySearch createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsCommunitySearch((Uri) parcel.readParcelable(AppSchemeDaumAppsCommunitySearch.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsCommunitySearch.class.getClassLoader()));
    }

    public AppSchemeDaumAppsCommunitySearch[] newArray(int i) {
        return new AppSchemeDaumAppsCommunitySearch[i];
    }
}
