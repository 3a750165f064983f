/*
 * Rebuilds the birthday bottom-sheet parameters from a single parcel string and makes typed arrays
 * of them.
 */
package net.daum.android.daum.ui.main.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BirthdayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        in.getClass();
        // The value is null when a null string was written.
        return new MainBottomSheetParams.Birthday(in.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new MainBottomSheetParams.Birthday[i];
    }
}
