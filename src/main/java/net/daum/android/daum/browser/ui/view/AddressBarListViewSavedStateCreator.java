/*
 * Restores AddressBarListView's saved state from a parcel: first whatever the SavedState
 * constructor reads, then the copied URL string.
 */
package net.daum.android.daum.browser.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

public final class AddressBarListViewSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Parcel reads are sequential, so what this constructor reads comes before copiedUrl. This
        // order has to match the order in which the state was written.
        AddressBarListView.SavedState savedState = new AddressBarListView.SavedState(parcel);
        savedState.copiedUrl = parcel.readString();
        return savedState;
    }

    @Override
    public final Object[] newArray(int i) {
        return new AddressBarListView.SavedState[i];
    }
}
