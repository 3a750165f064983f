/*
 * Restores the special-search bottom-sheet parameters, always as one shared instance, and makes
 * typed arrays of them.
 */
package net.daum.android.daum.ui.main.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SpecialSearchCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        in.getClass();
        // One int is read and dropped only to move past it; every parcel yields the same instance.
        in.readInt();
        return MainBottomSheetParams.SpecialSearch.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new MainBottomSheetParams.SpecialSearch[i];
    }
}
