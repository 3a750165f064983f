/*
 * Recreates an AppSchemeAppLinkBridge from a parcel by reading the Uri and then the AppScheme.From
 * with this class's class loader; changing that order would misread the parcel.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppLinkBridgeCreator implements Parcelable.Creator<AppSchemeAppLinkBridge> {
    @Override
    public final AppSchemeAppLinkBridge createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeAppLinkBridge((Uri) parcel.readParcelable(AppSchemeAppLinkBridge.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeAppLinkBridge.class.getClassLoader()));
    }

    @Override
    public final AppSchemeAppLinkBridge[] newArray(int i) {
        return new AppSchemeAppLinkBridge[i];
    }
}
