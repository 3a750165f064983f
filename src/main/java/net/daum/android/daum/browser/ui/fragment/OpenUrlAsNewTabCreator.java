/*
 * Rebuilds an OpenUrlAsNewTab result from a parcel by reading one string and passing it to the
 * constructor. newArray supplies typed arrays.
 */
package net.daum.android.daum.browser.ui.fragment;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpenUrlAsNewTabCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new BrowserTabListResult.OpenUrlAsNewTab(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new BrowserTabListResult.OpenUrlAsNewTab[i];
    }
}
