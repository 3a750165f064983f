package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeDaumAppsCommunityEditorCreator implements Parcelable.Creator<AppSchemeDaumAppsCommunityEditor> {
    /**
     * A null parcel fails here with NullPointerException before anything is read.
     */
    public AppSchemeDaumAppsCommunityEditor createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsCommunityEditor((Uri) parcel.readParcelable(AppSchemeDaumAppsCommunityEditor.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsCommunityEditor.class.getClassLoader()));
    }

    public AppSchemeDaumAppsCommunityEditor[] newArray(int i) {
        return new AppSchemeDaumAppsCommunityEditor[i];
    }
}
