/*
 * Restores an AppSchemeDaumAppsVoiceSearch from a parcel by reading its Uri and then its
 * AppScheme.From with this class's class loader; a null parcel throws before any read.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class DaumAppsVoiceSearchCreator implements Parcelable.Creator<AppSchemeDaumAppsVoiceSearch> {
    @Override
    public final AppSchemeDaumAppsVoiceSearch createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDaumAppsVoiceSearch((Uri) parcel.readParcelable(AppSchemeDaumAppsVoiceSearch.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeDaumAppsVoiceSearch.class.getClassLoader()));
    }

    @Override
    public final AppSchemeDaumAppsVoiceSearch[] newArray(int i) {
        return new AppSchemeDaumAppsVoiceSearch[i];
    }
}
