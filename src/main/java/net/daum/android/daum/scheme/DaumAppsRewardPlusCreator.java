/*
 * Recreates an AppSchemeDaumAppsRewardPlus from a parcel by reading its Uri and then its
 * AppScheme.From with this class's class loader; a null parcel throws before anything is read.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class DaumAppsRewardPlusCreator implements Parcelable.Creator<AppSchemeDaumAppsRewardPlus> {
    @Override
    public final AppSchemeDaumAppsRewardPlus createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsRewardPlus((Uri) parcel.readParcelable(AppSchemeDaumAppsRewardPlus.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsRewardPlus.class.getClassLoader()));
    }

    @Override
    public final AppSchemeDaumAppsRewardPlus[] newArray(int i) {
        return new AppSchemeDaumAppsRewardPlus[i];
    }
}
