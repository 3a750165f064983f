/*
 * Restores an AppSchemeDaumAppsPushSettings from a parcel: the Uri is read first, then the
 * AppScheme.From, each through this class's class loader, following the order they were written.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class DaumAppsPushSettingsCreator implements Parcelable.Creator<AppSchemeDaumAppsPushSettings> {
    @Override
    public final AppSchemeDaumAppsPushSettings createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsPushSettings((Uri) parcel.readParcelable(AppSchemeDaumAppsPushSettings.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsPushSettings.class.getClassLoader()));
    }

    @Override
    public final AppSchemeDaumAppsPushSettings[] newArray(int i) {
        return new AppSchemeDaumAppsPushSettings[i];
    }
}
