/*
 * Rebuilds an InitializationResponse.Error from a Parcel by reading an int code, then a string
 * message, in that order. It also allocates typed arrays, as Parcelable requires.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        parcel.getClass();
        return new InitializationResponse.Error(parcel.readInt(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new InitializationResponse.Error[i];

    }
}
