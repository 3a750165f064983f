/*
 * Parcelable extra that carries how delivery items are sorted, stored under KEY. The sorting type
 * defaults to TOTAL.
 */
package net.daum.android.daum.delivery.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryExtra implements Parcelable {
    public static final String KEY = "delivery.extra";

    public enum SortingType {
        TOTAL,
        CHANNEL
    }

    private SortingType sortingType = SortingType.TOTAL;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the enum through Parcel's generic value path, and the constructor
        // reads it back with readValue and a cast.
        dest.writeValue(this.sortingType);
    }

    protected DeliveryExtra(Parcel in) {
        // The enum's class loader is passed so readValue can resolve SortingType when rebuilding
        // it.
        this.sortingType = (SortingType) in.readValue(SortingType.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeliveryExtra> CREATOR = new Parcelable.Creator<DeliveryExtra>() {
        @Override
        public DeliveryExtra createFromParcel(Parcel source) {
            return new DeliveryExtra(source);
        }

        @Override
        public DeliveryExtra[] newArray(int size) {
            return new DeliveryExtra[size];
        }
    };
}
