/*
 * Carries the result of one VOD list load: the program clips, recommendations, the previous and
 * next playlists, comment data and playlist status. It is Parcelable, and the Parcel constructor
 * reads fields in the exact order writeToParcel writes them. Both lists must exist before they are
 * read from a Parcel, because readList fills an existing list.
 */
package net.daum.android.daum.player.vod.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ResultData implements Parcelable {
    /**
     * Candidate values for playListStatus. Nothing in this class compares against them.
     */
    public static final String PLAYLIST_STATUS_OK = "OK";
    public static final String PLAYLIST_STATUS_TIMEOUT = "TIMEOUT";

    /**
     * Created by the field initializer, which runs before the Parcel constructor body, so readList
     * there has a non-null list to fill.
     */
    private List<RecommendItem> recommendList = new ArrayList<RecommendItem>();
    private String commentLinkUrl;
    private long commentCount;
    private long channelId;
    private String recomendBucket;
    private PlaylistItem prevPlaylist;
    private PlaylistItem nextPlaylist;
    private List<ProgramItem> playList;
    private String name;
    private String playListId;
    private String playListStatus;
    private int openClipCount;

    public String getCommentLinkUrl() {
        return commentLinkUrl;
    }

    public void setCommentLinkUrl(final String commentLinkUrl) {
        this.commentLinkUrl = commentLinkUrl;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(final long commentCount) {
        this.commentCount = commentCount;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(final long channelId) {
        this.channelId = channelId;
    }

    public String getRecomendBucket() {
        return recomendBucket;
    }

    public void setRecomendBucket(final String recomendBucket) {
        this.recomendBucket = recomendBucket;
    }

    public List<RecommendItem> getRecommendList() {
        // Recreates the list if setRecommendList stored null, so this getter never returns null.
        if (recommendList == null) {
            recommendList = new ArrayList<>();
        }
        return recommendList;
    }

    public void setRecommendList(final List<RecommendItem> recommendList) {
        this.recommendList = recommendList;
    }

    public PlaylistItem getPrevPlaylist() {
        return prevPlaylist;
    }

    public void setPrevPlaylist(final PlaylistItem prevPlaylist) {
        this.prevPlaylist = prevPlaylist;
    }

    public PlaylistItem getNextPlaylist() {
        return nextPlaylist;
    }

    public void setNextPlaylist(final PlaylistItem nextPlaylist) {
        this.nextPlaylist = nextPlaylist;
    }

    /**
     * Unlike the recommendation list, this may return null when nothing set it and the object was
     * not built from a Parcel.
     */
    public List<ProgramItem> getProgramList() {
        return playList;
    }

    public void setProgramList(final List<ProgramItem> playList) {
        this.playList = playList;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getPlaylistId() {
        return playListId;
    }

    public void setPlaylistId(final String playListId) {
        this.playListId = playListId;
    }

    public String getPlaylistStatus() {
        return playListStatus;
    }

    public void setPlaylistStatus(final String playListStatus) {
        this.playListStatus = playListStatus;
    }

    /**
     * Read-only here. The Parcel constructor is the only code in this class that assigns
     * openClipCount.
     */
    public int getOpenClipCount() {
        return openClipCount;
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
        // writeList writes each element through Parcel.writeValue, so list elements must be types
        // the Parcel can write, such as Parcelable. The order of the twelve writes below is the
        // contract with the Parcel constructor.
        dest.writeList(this.recommendList);
        dest.writeString(this.commentLinkUrl);
        dest.writeLong(this.commentCount);
        dest.writeLong(this.channelId);
        dest.writeString(this.recomendBucket);
        // writeParcelable writes a null marker for a missing playlist, and readParcelable returns
        // null for it on the read side.
        dest.writeParcelable(this.prevPlaylist, flags);
        dest.writeParcelable(this.nextPlaylist, flags);
        dest.writeList(this.playList);
        dest.writeString(this.name);
        dest.writeString(this.playListId);
        dest.writeString(this.playListStatus);
        dest.writeInt(this.openClipCount);
    }

    protected ResultData(Parcel in) {
        // Appends into the list made by the field initializer rather than replacing it.
        in.readList(this.recommendList, RecommendItem.class.getClassLoader());
        this.commentLinkUrl = in.readString();
        this.commentCount = in.readLong();
        this.channelId = in.readLong();
        this.recomendBucket = in.readString();
        this.prevPlaylist = in.readParcelable(PlaylistItem.class.getClassLoader());
        this.nextPlaylist = in.readParcelable(PlaylistItem.class.getClassLoader());

        // The list must exist before readList, which adds into it and throws on null.
        playList = new ArrayList<ProgramItem>();
        in.readList(this.playList, RecommendItem.class.getClassLoader());
        this.name = in.readString();
        this.playListId = in.readString();
        this.playListStatus = in.readString();
        this.openClipCount = in.readInt();
    }

    public static final Creator<ResultData> CREATOR = new Creator<ResultData>() {
        @Override
        public ResultData createFromParcel(Parcel source) {
            return new ResultData(source);
        }

        @Override
        public ResultData[] newArray(int size) {
            return new ResultData[size];
        }
    };
}
