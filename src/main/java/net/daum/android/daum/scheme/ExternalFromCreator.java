/*
 * Restores the single External origin: the int written for it is read and discarded to advance the
 * parcel, and the shared instance is returned.
 */
package net.daum.android.daum.scheme;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExternalFromCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return AppScheme.From.External.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppScheme.From.External[i];
    }
}
