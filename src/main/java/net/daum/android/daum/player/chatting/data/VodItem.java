/*
 * Describes one video clip in a live/VOD list: the vid string, clip id, play count, duration,
 * title and thumbnail. It is a read-only Parcelable whose writeToParcel and Parcel constructor
 * must handle the fields in the same order, and it always reports the VIDEO type.
 */
package net.daum.android.daum.player.chatting.data;

import android.os.Parcel;
import android.os.Parcelable;

public class VodItem implements Parcelable, LiveVodItem {

    private String vid;
    private int playCount;
    private int clipId;
    private int duration;
    private String title;
    private String thumbnailUrl;

    public int getDuration() {
        return duration;
    }

    public String getVid() {
        return vid;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getClipId() {
        return clipId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public static final Creator<VodItem> CREATOR = new Creator<VodItem>() {
        @Override
        public VodItem createFromParcel(Parcel in) {
            return new VodItem(in);
        }

        @Override
        public VodItem[] newArray(int size) {
            return new VodItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is vid, play count, clip id, duration, title, thumbnail. The Parcel constructor
     * reads them back in this sequence, so a new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vid);
        dest.writeInt(playCount);
        dest.writeInt(clipId);
        dest.writeInt(duration);
        dest.writeString(title);
        dest.writeString(thumbnailUrl);
    }

    /**
     * Reads the six fields back in the order writeToParcel wrote them.
     */
    protected VodItem(Parcel in) {
        vid = in.readString();
        playCount = in.readInt();
        clipId = in.readInt();
        duration = in.readInt();
        title = in.readString();
        thumbnailUrl = in.readString();
    }

    @Override
    public LiveVodType getType() {
        return LiveVodType.VIDEO;
    }
}
