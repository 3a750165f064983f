/*
 * Holds a feed item's video play time as a string and carries it across a Parcel: writeToParcel
 * writes the one field, the Parcel constructor reads it back, and CREATOR serves the framework.
 */
package net.daum.android.daum.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Video attributes of a feed item; Body shows its play time on the thumbnail.
 */
public class VideoInfo implements Parcelable {
    String playTime;

    public String getPlayTime() {
        return playTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.playTime);
    }

    /**
     * The only constructor takes a Parcel, so within this class an instance comes from parcel
     * data; a null string written there reads back as null.
     */
    protected VideoInfo(Parcel in) {
        this.playTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
