/*
 * Rebuilds the ExitBrowser result from a parcel by returning its shared singleton after reading
 * one int.
 */
package net.daum.android.daum.browser.ui.fragment;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExitBrowserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The int is read only to move the parcel past it; its value is not used.
        parcel.readInt();
        return BrowserTabListResult.ExitBrowser.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new BrowserTabListResult.ExitBrowser[i];
    }
}
