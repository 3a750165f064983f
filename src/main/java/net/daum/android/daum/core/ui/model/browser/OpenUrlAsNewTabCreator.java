/*
 * Rebuilds a BrowserRequest.OpenUrlAsNewTab from two strings followed by three ints. Each int
 * becomes a boolean, with nonzero meaning true.
 */
package net.daum.android.daum.core.ui.model.browser;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpenUrlAsNewTabCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        boolean z = false;
        boolean z2 = parcel.readInt() != 0;
        boolean z4 = parcel.readInt() != 0;
        // The last flag starts false and is set only if the fifth value read is nonzero. For
        // example, 0 gives false and 2 gives true.
        if (parcel.readInt() != 0) {
            z = true;
        }
        // The flags are passed in the order they were read.
        return new BrowserRequest.OpenUrlAsNewTab(readString, readString2, z2, z4, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BrowserRequest.OpenUrlAsNewTab[i];
    }
}
