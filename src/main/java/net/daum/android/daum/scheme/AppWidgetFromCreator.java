/*
 * Rebuilds the app-widget origin from a parcel by reading a string, an int and another string, in
 * exactly the order they were written.
 */
package net.daum.android.daum.scheme;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppWidgetFromCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AppScheme.From.AppWidget(parcel.readString(), parcel.readInt(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppScheme.From.AppWidget[i];
    }
}
