/*
 * Rebuilds a MainParams.AppUpdateRequest from a string followed by two ints, passed to the
 * constructor in that order.
 */
package net.daum.android.daum.core.ui.model.main;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppUpdateRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Arguments are evaluated left to right, so the first int read becomes the second
        // constructor argument.
        return new MainParams.AppUpdateRequest(parcel.readString(), parcel.readInt(), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MainParams.AppUpdateRequest[i];
    }
}
