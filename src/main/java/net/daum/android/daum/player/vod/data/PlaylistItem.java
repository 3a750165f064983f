/*
 * Describes a neighbouring playlist for the VOD list: its name, id, clip count, first clip,
 * thumbnail, and whether it is the previous or next one. It is Parcelable, so it can pass through
 * a Bundle or Intent. writeToParcel and the Parcel constructor must handle the six fields in the
 * same order.
 */
package net.daum.android.daum.player.vod.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PlaylistItem implements Parcelable, ProgramListItem {
    /**
     * Values for prevOrNext.
     */
    public static final int PREV = 0;
    public static final int NEXT = 1;

    private int openClipCount;
    private String name;
    private long id;
    private String firstClipVid;
    private String thumbnailUrl;
    private int prevOrNext;

    /**
     * openClipCount, name and id have no setters in this class. The Parcel constructor is the only
     * code here that assigns them.
     */
    public int getOpenClipCount() {
        return openClipCount;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public String getFirstClipVid() {
        // Returns "" instead of null or empty.
        return !TextUtils.isEmpty(firstClipVid) ? firstClipVid : "";
    }

    public void setFirstClipVid(final String firstClipVid) {
        this.firstClipVid = firstClipVid;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(final String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getPrevOrNext() {
        return prevOrNext;
    }

    public void setPrevOrNext(final int prevOrNext) {
        this.prevOrNext = prevOrNext;
    }


    /**
     * Parcelable
     * =================================================================================
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor exactly. Any field
        // added, removed or reordered in one place must change in the other too.
        dest.writeInt(this.openClipCount);
        dest.writeString(this.name);
        dest.writeLong(this.id);
        dest.writeString(this.firstClipVid);
        dest.writeString(this.thumbnailUrl);
        dest.writeInt(this.prevOrNext);
    }

    protected PlaylistItem(Parcel in) {
        this.openClipCount = in.readInt();
        this.name = in.readString();
        this.id = in.readLong();
        this.firstClipVid = in.readString();
        this.thumbnailUrl = in.readString();
        this.prevOrNext = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. It delegates to the protected
     * constructor.
     */
    public static final Creator<PlaylistItem> CREATOR = new Creator<PlaylistItem>() {
        @Override
        public PlaylistItem createFromParcel(Parcel source) {
            return new PlaylistItem(source);
        }

        @Override
        public PlaylistItem[] newArray(int size) {
            return new PlaylistItem[size];
        }
    };
}
