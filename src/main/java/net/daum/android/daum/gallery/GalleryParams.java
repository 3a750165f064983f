/*
 * Parcelable holder of gallery limits: maximum pick count, default 1, and maximum file size in
 * bytes, default 10 * 1024 * 1024 = 10,485,760.
 */
package net.daum.android.daum.gallery;

import android.os.Parcel;
import android.os.Parcelable;

public class GalleryParams implements Parcelable {
    public int max = 1;
    public long fileSizeLimit = 10 * 1024 * 1024L;
    public GalleryParams(){

    }

    /**
     * Reads the fields in the order writeToParcel writes them: int first, then long.
     */
    public GalleryParams(Parcel in) {
        max = in.readInt();
        fileSizeLimit = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(max);
        dest.writeLong(fileSizeLimit);
    }

    public static final Creator<GalleryParams> CREATOR = new Creator<GalleryParams>() {
        @Override
        public GalleryParams createFromParcel(Parcel in) {
            return new GalleryParams(in);
        }

        @Override
        public GalleryParams[] newArray(int size) {
            return new GalleryParams[size];
        }
    };
}
