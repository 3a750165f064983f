/*
 * Carries one channel's code, name, image, content count and home URL, and can cross a Parcel so
 * it travels in intents and saved state. Apart from reading a parcel, url is the only field this
 * class lets callers change.
 */
package net.daum.android.daum.promotion.fortuneteller.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One channel shown under the result (FortuneResult.channelItems): its code, name, image, content
 * count and the home URL that the result screen fills in.
 */
public class ChannelData implements Parcelable {
    private String code;
    private String name;
    private String djImage;
    private String url;
    private int contentCount;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDjImage() {
        return djImage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getContentCount() {
        return contentCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (code, name, djImage, url, contentCount) must match the order the
        // Parcel constructor reads in.
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(djImage);
        dest.writeString(url);
        dest.writeInt(contentCount);
    }

    /**
     * This reads the fields in exactly the order writeToParcel wrote them. If two strings were
     * swapped, their values would swap without any error.
     */
    protected ChannelData(Parcel in) {
        code = in.readString();
        name = in.readString();
        djImage = in.readString();
        url = in.readString();
        contentCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a parcel, such as one carried in an
     * Intent or a Bundle.
     */
    public static final Creator<ChannelData> CREATOR = new Creator<ChannelData>() {
        @Override
        public ChannelData createFromParcel(Parcel source) {
            return new ChannelData(source);
        }

        @Override
        public ChannelData[] newArray(int size) {
            return new ChannelData[size];
        }
    };
}
