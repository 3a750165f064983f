/*
 * Rebuilds an InitializationResponse.AdUnit from a parcel, reading an id string, then a count,
 * then that many placements.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class NamedListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String id = parcel.readString();
        int count = parcel.readInt();
        ArrayList placements = new ArrayList(count);
        for (int i = 0; i != count; i++) {
            // Java evaluates arguments left to right, so each placement is read as int, int,
            // string, in the constructor's argument order.
            placements.add(new InitializationResponse.Placement(parcel.readInt(), parcel.readInt(), parcel.readString()));
        }
        return new InitializationResponse.AdUnit(id, placements);
    }

    @Override
    public final Object[] newArray(int i) {
        return new InitializationResponse.AdUnit[i];
    }
}
