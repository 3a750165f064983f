/*
 * Rebuilds web-text-size bottom-sheet parameters from one parcel int and makes typed arrays of
 * them.
 */
package net.daum.android.daum.ui.main.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class WebTextSizeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        in.getClass();
        // The int goes straight to the constructor; no range is checked here.
        return new MainBottomSheetParams.WebTextSize(in.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new MainBottomSheetParams.WebTextSize[i];
    }
}
