/*
 * Restores an AppSchemeAppLinkAgoraProfile from a parcel: the Uri is read first, then the
 * AppScheme.From, each with this class's class loader. The read order has to match the write
 * order.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppLinkAgoraProfileCreator implements Parcelable.Creator<AppSchemeAppLinkAgoraProfile> {
    @Override
    public final AppSchemeAppLinkAgoraProfile createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeAppLinkAgoraProfile((Uri) parcel.readParcelable(AppSchemeAppLinkAgoraProfile.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeAppLinkAgoraProfile.class.getClassLoader()));
    }

    @Override
    public final AppSchemeAppLinkAgoraProfile[] newArray(int i) {
        return new AppSchemeAppLinkAgoraProfile[i];
    }
}
