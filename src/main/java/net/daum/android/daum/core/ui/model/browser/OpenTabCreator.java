/*
 * Rebuilds a BrowserRequest.OpenTab from one string read from the parcel. If null was written,
 * null is read back.
 */
package net.daum.android.daum.core.ui.model.browser;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpenTabCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new BrowserRequest.OpenTab(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BrowserRequest.OpenTab[i];
    }
}
