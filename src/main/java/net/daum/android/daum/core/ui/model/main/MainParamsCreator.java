/*
 * Rebuilds MainParams from a string, a boolean stored as an int, and an optional nested
 * AppUpdateRequest.
 */
package net.daum.android.daum.core.ui.model.main;

import android.os.Parcel;
import android.os.Parcelable;

public final class MainParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // A marker int of zero means there is no nested request, which gives null. A nonzero
        // marker means the request's own fields follow, and its CREATOR reads them.
        return new MainParams(parcel.readString(), parcel.readInt() != 0, (MainParams.AppUpdateRequest) (parcel.readInt() == 0 ? null : MainParams.AppUpdateRequest.CREATOR.createFromParcel(parcel)));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MainParams[i];
    }
}
