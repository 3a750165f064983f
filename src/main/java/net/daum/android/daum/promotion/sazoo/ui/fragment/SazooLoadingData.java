/*
 * Parcelable holder for a year, month and day plus two flags. It is passed to SazooLoadingFragment
 * in its arguments under KEY and saved as promotion input after a successful load.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment;

import android.os.Parcel;
import android.os.Parcelable;

public class SazooLoadingData implements Parcelable {
    /**
     * Bundle key SazooLoadingFragment uses both to store and to read this object.
     */
    public static final String KEY = "sazoo.loading.data";
    public boolean lunar;
    public boolean plane;
    public int year;
    public int month;
    public int day;

    public SazooLoadingData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: three ints, then two
        // bytes.
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeInt(this.day);
        // Booleans are written as the bytes 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(lunar ? (byte) 1 : (byte) 0);
        dest.writeByte(plane ? (byte) 1 : (byte) 0);
    }

    protected SazooLoadingData(Parcel in) {
        this.year = in.readInt();
        this.month = in.readInt();
        this.day = in.readInt();
        this.lunar = in.readByte() != 0;
        this.plane = in.readByte() != 0;
    }

    /**
     * Required by Parcelable so the framework can rebuild instances from the arguments Bundle.
     */
    public static final Parcelable.Creator<SazooLoadingData> CREATOR = new Parcelable.Creator<SazooLoadingData>() {
        @Override
        public SazooLoadingData createFromParcel(Parcel source) {
            return new SazooLoadingData(source);
        }

        @Override
        public SazooLoadingData[] newArray(int size) {
            return new SazooLoadingData[size];
        }
    };
}
