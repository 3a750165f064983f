/*
 * Returns the shared Web origin after reading and dropping the int written for it, which keeps the
 * parcel position in step.
 */
package net.daum.android.daum.scheme;

import android.os.Parcel;
import android.os.Parcelable;

public final class WebFromCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return AppScheme.From.Web.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppScheme.From.Web[i];
    }
}
