/*
 * Rebuilds a BrowserRequest.OpenChildWindow by reading a string and then a Message. The reads must
 * match the order the request was written in.
 */
package net.daum.android.daum.core.ui.model.browser;

import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;

public final class OpenChildWindowCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Passes the class loader of OpenChildWindow so that readParcelable can resolve the
        // Message class.
        return new BrowserRequest.OpenChildWindow(parcel.readString(), (Message) parcel.readParcelable(BrowserRequest.OpenChildWindow.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BrowserRequest.OpenChildWindow[i];
    }
}
