/*
 * Restores the single QuickAction origin: the int written for it is read only to move past it, and
 * the shared instance comes back.
 */
package net.daum.android.daum.scheme;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuickActionFromCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return AppScheme.From.QuickAction.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppScheme.From.QuickAction[i];
    }
}
