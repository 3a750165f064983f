/*
 * Rebuilds an AppSchemeDaumAppsSettings from a parcel: it reads the Uri and then the
 * AppScheme.From, both with this class's class loader, mirroring the write order.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class DaumAppsSettingsCreator implements Parcelable.Creator<AppSchemeDaumAppsSettings> {
    @Override
    public final AppSchemeDaumAppsSettings createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsSettings((Uri) parcel.readParcelable(AppSchemeDaumAppsSettings.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsSettings.class.getClassLoader()));
    }

    @Override
    public final AppSchemeDaumAppsSettings[] newArray(int i) {
        return new AppSchemeDaumAppsSettings[i];
    }
}
