/*
 * Parcelable creator that always yields the single Vote placeholder.
 */
package net.daum.android.daum.features.community.editor;

import android.os.Parcel;
import android.os.Parcelable;

public final class VoteCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reads one int to keep the parcel position in step, then discards it.
        parcel.readInt();
        return EditorPlaceholder.Vote.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new EditorPlaceholder.Vote[i];
    }
}
