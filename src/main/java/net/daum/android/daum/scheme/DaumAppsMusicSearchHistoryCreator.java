/*
 * Recreates an AppSchemeDaumAppsMusicSearchHistory from a parcel by reading the Uri and then the
 * AppScheme.From, both through this class's class loader. The read order must match the write
 * order, or the fields swap.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class DaumAppsMusicSearchHistoryCreator implements Parcelable.Creator<AppSchemeDaumAppsMusicSearchHistory> {
    @Override
    public final AppSchemeDaumAppsMusicSearchHistory createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsMusicSearchHistory((Uri) parcel.readParcelable(AppSchemeDaumAppsMusicSearchHistory.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsMusicSearchHistory.class.getClassLoader()));
    }

    @Override
    public final AppSchemeDaumAppsMusicSearchHistory[] newArray(int i) {
        return new AppSchemeDaumAppsMusicSearchHistory[i];
    }
}
