/*
 * Rebuilds an AppSchemeAppLinkAgoraContent from a parcel by reading its Uri and then its
 * AppScheme.From, both with this class's class loader, in the order they were written; a null
 * parcel throws before any read.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppLinkAgoraContentCreator implements Parcelable.Creator<AppSchemeAppLinkAgoraContent> {
    @Override
    public final AppSchemeAppLinkAgoraContent createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeAppLinkAgoraContent((Uri) parcel.readParcelable(AppSchemeAppLinkAgoraContent.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeAppLinkAgoraContent.class.getClassLoader()));
    }

    @Override
    public final AppSchemeAppLinkAgoraContent[] newArray(int i) {
        return new AppSchemeAppLinkAgoraContent[i];
    }
}
