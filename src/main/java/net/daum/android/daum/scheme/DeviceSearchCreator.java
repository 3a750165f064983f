/*
 * Recreates an AppSchemeDeviceSearch from a parcel by reading a plain string first and then the
 * AppScheme.From, using this class's class loader, in the order they were written.
 */
package net.daum.android.daum.scheme;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceSearchCreator implements Parcelable.Creator<AppSchemeDeviceSearch> {
    @Override
    public final AppSchemeDeviceSearch createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeDeviceSearch(parcel.readString(), (AppScheme.From) parcel.readParcelable(AppSchemeDeviceSearch.class.getClassLoader()));
    }

    @Override
    public final AppSchemeDeviceSearch[] newArray(int i) {
        return new AppSchemeDeviceSearch[i];
    }
}
