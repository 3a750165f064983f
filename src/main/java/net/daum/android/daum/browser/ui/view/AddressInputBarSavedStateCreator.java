/*
 * Restores AddressInputBar's saved state from a parcel: first the constructor's share, then the
 * text-edited flag stored as an int.
 */
package net.daum.android.daum.browser.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

public final class AddressInputBarSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        AddressInputBar.SavedState savedState = new AddressInputBar.SavedState(parcel);
        // Only the value 1 restores as true; 0 or any other int gives false.
        savedState.textEdited = parcel.readInt() == 1;
        return savedState;
    }

    @Override
    public final Object[] newArray(int i) {
        return new AddressInputBar.SavedState[i];
    }
}
