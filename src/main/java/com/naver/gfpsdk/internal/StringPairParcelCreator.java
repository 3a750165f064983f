/*
 * Rebuilds an InitializationResponse.Provider from two parcel strings and an optional
 * AdditionalInfo. An int flag marks whether the AdditionalInfo is present: zero gives null, and
 * nonzero reads it through AdditionalInfo.CREATOR.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new InitializationResponse.Provider(parcel.readString(), parcel.readString(), (InitializationResponse.AdditionalInfo) (parcel.readInt() == 0 ? null : InitializationResponse.AdditionalInfo.CREATOR.createFromParcel(parcel)));
    }

    @Override
    public final Object[] newArray(int i) {
        return new InitializationResponse.Provider[i];
    }
}
