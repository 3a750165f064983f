/*
 * Rebuilds an InitializationRequest.Finish from a parcel. It reads one int as the boolean flag,
 * where any nonzero value is true and zero is false.
 */
package net.daum.android.daum.core.ui.initialization;

import android.os.Parcel;
import android.os.Parcelable;

public final class FinishRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new InitializationRequest.Finish(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new InitializationRequest.Finish[i];
    }
}
