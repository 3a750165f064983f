package net.daum.android.daum.core.ui.compose;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotIntStateKt;

public final class IndexStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the first int read goes to mutableIntStateOf and the second
        // is the plain int.
        return new MutableIndexStateImpl(SnapshotIntStateKt.mutableIntStateOf(parcel.readInt()), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MutableIndexStateImpl[i];
    }
}
