/*
 * Parcelable holder for image-search options that is passed between Android components under KEY:
 * a parameter string and a widget flag.
 */
package net.daum.android.daum.image;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageSearchParams implements Parcelable {

    public static final String KEY = "image.search.params";

    public String daParam;

    public boolean widget;

    public ImageSearchParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.daParam);
        // The flag travels as a single byte, 1 or 0. The parcel constructor reads the fields in
        // this same order, so both must change together.
        dest.writeByte(widget ? (byte) 1 : (byte) 0);
    }

    protected ImageSearchParams(Parcel in) {
        this.daParam = in.readString();
        this.widget = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ImageSearchParams> CREATOR = new Parcelable.Creator<ImageSearchParams>() {
        @Override
        public ImageSearchParams createFromParcel(Parcel source) {
            return new ImageSearchParams(source);
        }

        @Override
        public ImageSearchParams[] newArray(int size) {
            return new ImageSearchParams[size];
        }
    };
}
