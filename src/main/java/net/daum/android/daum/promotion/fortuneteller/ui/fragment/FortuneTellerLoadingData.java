/*
 * Parcelable holder for the date the user entered (year, month, day) plus two flags. It is passed
 * to the loading fragment and also read back from preferences by class.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 로딩 프래그먼트에 전달 하기 위한 데이터.
 */
public class FortuneTellerLoadingData implements Parcelable {
    public static final String KEY = "fortuneteller.loading.data";

    public int year;
    public int month;
    public int day;
    public boolean lunar;
    public boolean plane;

    public FortuneTellerLoadingData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor must read back in the
        // same order; a change to one side needs the same change to the other.
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeInt(this.day);
        // Booleans go as single bytes, 1 for true, and read back as true for any nonzero byte.
        dest.writeByte(this.lunar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.plane ? (byte) 1 : (byte) 0);
    }

    protected FortuneTellerLoadingData(Parcel in) {
        this.year = in.readInt();
        this.month = in.readInt();
        this.day = in.readInt();
        this.lunar = in.readByte() != 0;
        this.plane = in.readByte() != 0;
    }

    /**
     * CREATOR is the static field the platform looks up to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<FortuneTellerLoadingData> CREATOR =
            new Parcelable.Creator<FortuneTellerLoadingData>() {
                @Override
                public FortuneTellerLoadingData createFromParcel(Parcel source) {
                    return new FortuneTellerLoadingData(source);
                }

                @Override
                public FortuneTellerLoadingData[] newArray(int size) {
                    return new FortuneTellerLoadingData[size];
                }
            };
}
