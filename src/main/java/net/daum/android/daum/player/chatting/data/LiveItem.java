/*
 * Describes one live broadcast in a live/VOD list: id, title, thumbnail, play count, playing flag
 * and its chat settings (comment limit, unique key, refresh interval). It is a Parcelable whose
 * constructor and writeToParcel must keep the same field order, and it reports itself as LIVE.
 * Only the playing flag can be changed after creation.
 */
package net.daum.android.daum.player.chatting.data;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveItem implements Parcelable, LiveVodItem {

    public static final int DEFAULT_COMMENT_REFRESH_INTERVAL_SEC = 20;    // 20초마다 refresh - 기본
    public static final int DEFAULT_COMMENT_LIMIT = 20;                   // 발언데이터 초기 로딩시 가져오는 사이즈

    private String id;
    private String title;
    private String thumbnailUrl;
    private int playCount;
    private boolean isPlaying;
    /**
     * Starts at 20, and the refresh interval starts at 20 seconds; reading from a Parcel
     * overwrites both with whatever was written.
     */
    private int commentLimit = DEFAULT_COMMENT_LIMIT;
    private String commentUniqueKey;
    private int commentRefreshIntervalSec = DEFAULT_COMMENT_REFRESH_INTERVAL_SEC;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getCommentLimit() {
        return commentLimit;
    }

    public String getCommentUniqueKey() {
        return commentUniqueKey;
    }

    public int getCommentRefreshIntervalSec() {
        return commentRefreshIntervalSec;
    }

    /**
     * The field order here must match writeToParcel exactly; any nonzero byte reads back as
     * playing.
     */
    protected LiveItem(Parcel in) {
        playCount = in.readInt();
        title = in.readString();
        id = in.readString();
        thumbnailUrl = in.readString();
        isPlaying = in.readByte() != 0;
        commentLimit = in.readInt();
        commentUniqueKey = in.readString();
        commentRefreshIntervalSec = in.readInt();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(playCount);
        dest.writeString(title);
        dest.writeString(id);
        dest.writeString(thumbnailUrl);
        // The playing flag travels as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeInt(commentLimit);
        dest.writeString(commentUniqueKey);
        dest.writeInt(commentRefreshIntervalSec);
    }

    @Override
    public LiveVodType getType() {
        return LiveVodType.LIVE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveItem> CREATOR = new Creator<LiveItem>() {
        @Override
        public LiveItem createFromParcel(Parcel in) {
            return new LiveItem(in);
        }

        @Override
        public LiveItem[] newArray(int size) {
            return new LiveItem[size];
        }
    };
}
