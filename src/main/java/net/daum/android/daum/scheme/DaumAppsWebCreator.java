/*
 * Rebuilds an AppSchemeDaumAppsWeb from a parcel: the Uri is read first, then the AppScheme.From,
 * through this class's class loader and in the written order.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class DaumAppsWebCreator implements Parcelable.Creator<AppSchemeDaumAppsWeb> {
    @Override
    public final AppSchemeDaumAppsWeb createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsWeb((Uri) parcel.readParcelable(AppSchemeDaumAppsWeb.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsWeb.class.getClassLoader()));
    }

    @Override
    public final AppSchemeDaumAppsWeb[] newArray(int i) {
        return new AppSchemeDaumAppsWeb[i];
    }
}
