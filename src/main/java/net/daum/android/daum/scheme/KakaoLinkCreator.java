/*
 * Rebuilds an AppSchemeKakaoLink from a parcel by reading the Uri and then the AppScheme.From,
 * both with this class's class loader; the read order must follow the write order.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class KakaoLinkCreator implements Parcelable.Creator<AppSchemeKakaoLink> {
    @Override
    public final AppSchemeKakaoLink createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeKakaoLink((Uri) parcel.readParcelable(AppSchemeKakaoLink.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeKakaoLink.class.getClassLoader()));
    }

    @Override
    public final AppSchemeKakaoLink[] newArray(int i) {
        return new AppSchemeKakaoLink[i];
    }
}
