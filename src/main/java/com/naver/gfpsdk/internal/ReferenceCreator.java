/*
 * Rebuilds an InitializationResponse.Extra from a Parcel: an int marker, then, when nonzero, a
 * string wrapped in Location; a zero marker gives an Extra with a null location.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReferenceCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new InitializationResponse.Extra(in.readInt() == 0 ? null : new InitializationResponse.Extra.Location(in.readString()));
	}

	@Override
	public final Object[] newArray(int size) {
		return new InitializationResponse.Extra[size];
	}
}
