/*
 * Parcel creator for AppSchemeWebSearch that reads the Uri and then the AppScheme.From back into a
 * new instance.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppSchemeWebSearchCreator implements Parcelable.Creator<AppSchemeWebSearch> {
    public AppSchemeWebSearch createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppSchemeWebSearch((Uri) parcel.readParcelable(AppSchemeWebSearch.class.getClassLoader()), (AppScheme.From) parcel.readParcelable(AppSchemeWebSearch.class.getClassLoader()));
    }

    /**
     * Gives an array of i null entries for Parcel to fill.
     */
    public AppSchemeWebSearch[] newArray(int i) {
        return new AppSchemeWebSearch[i];
    }
}
