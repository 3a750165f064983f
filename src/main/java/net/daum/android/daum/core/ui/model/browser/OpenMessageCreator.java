/*
 * Restores the single shared BrowserRequest.OpenMessage instance from a parcel.
 */
package net.daum.android.daum.core.ui.model.browser;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpenMessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The int is read only to move past it. Its value is ignored and the singleton is
        // returned.
        parcel.readInt();
        return BrowserRequest.OpenMessage.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BrowserRequest.OpenMessage[i];
    }
}
