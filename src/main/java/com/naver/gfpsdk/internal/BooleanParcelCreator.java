/*
 * Rebuilds an InitializationResponse.LogConfig from a single parcel int, where any nonzero value
 * means true and zero means false.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new InitializationResponse.LogConfig(parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new InitializationResponse.LogConfig[i];
    }
}
