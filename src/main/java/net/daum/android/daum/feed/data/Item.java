/*
 * Holds one feed entry's text, link, image and attributes and carries them across a Parcel.
 * writeToParcel writes the nine fields in a fixed order, and the protected Parcel constructor
 * reads them back in that same order. CREATOR hands the Parcelable framework new items and arrays.
 * Only title, subtitle, url, img and prop have setters; log, video, videoInfo and dmColor are set
 * here only from a Parcel.
 */
package net.daum.android.daum.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a feed card (Card extends it and adds its own fields): title, subtitle, link, image
 * and its attributes.
 */
public class Item implements Parcelable {
    String title;
    String subtitle;
    String url;
    String img;
    Property prop;
    FeedLog log;
    boolean video;
    VideoInfo videoInfo;
    String dmColor;

    /**
     * Leaves every reference field null and video false until the setters fill them.
     */
    public Item() {}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Property getProp() {
        return prop;
    }

    public void setProp(Property prop) {
        this.prop = prop;
    }

    public FeedLog getLog() {
        return log;
    }

    public boolean isVideo() {
        return video;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    /**
     * The color string that stands in for the thumbnail while it loads, such as "#rrggbb".
     */
    public String getDmColor() {
        return dmColor;
    }

    /**
     * Write order must match Item(Parcel); Card writes its own fields after these.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.url);
        dest.writeString(this.img);
        dest.writeParcelable(this.prop, flags);
        dest.writeParcelable(this.log, flags);
        // A boolean goes into the parcel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.video ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.videoInfo, flags);
        dest.writeString(this.dmColor);
    }

    /**
     * Protected, so a subclass can call it first and then read its own fields after these nine.
     */
    protected Item(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.url = in.readString();
        this.img = in.readString();
        // Each nested object is read with its own class's loader; a null written by
        // writeParcelable comes back as null.
        this.prop = in.readParcelable(Property.class.getClassLoader());
        this.log = in.readParcelable(FeedLog.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1 or 0 written above.
        this.video = in.readByte() != 0;
        this.videoInfo = in.readParcelable(VideoInfo.class.getClassLoader());
        this.dmColor = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors travel in the parcel, so no content flags are set.
        return 0;
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
