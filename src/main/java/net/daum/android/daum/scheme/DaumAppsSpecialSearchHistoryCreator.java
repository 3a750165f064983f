/*
 * Recreates an AppSchemeDaumAppsSpecialSearchHistory from a parcel by reading the Uri first and
 * then the AppScheme.From, each through this class's class loader. Reading them in any other order
 * than they were written would misread the parcel.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class DaumAppsSpecialSearchHistoryCreator implements Parcelable.Creator<AppSchemeDaumAppsSpecialSearchHistory> {
    @Override
    public final AppSchemeDaumAppsSpecialSearchHistory createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsSpecialSearchHistory((Uri) parcel.readParcelable(AppSchemeDaumAppsSpecialSearchHistory.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsSpecialSearchHistory.class.getClassLoader()));
    }

    @Override
    public final AppSchemeDaumAppsSpecialSearchHistory[] newArray(int i) {
        return new AppSchemeDaumAppsSpecialSearchHistory[i];
    }
}
