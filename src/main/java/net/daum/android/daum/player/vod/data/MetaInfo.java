/*
 * Holds display metadata for one clip: titles, counts, ids and links. Its getters turn null or
 * empty strings into "", so callers need no null checks for those fields. The comment and
 * channel-home getters fall back to a link built from the stored ids and the host that
 * getKakoTvHost picks for the current build and server. setUpdateTime rewrites the incoming
 * timestamp into a shorter display form before storing it.
 */
package net.daum.android.daum.player.vod.data;

import android.net.Uri;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.daum.android.daum.BuildType;
import net.daum.android.daum.ServerType;

public class MetaInfo {
    /**
     * All four host constants hold the same string, so getKakoTvHost returns the same host
     * whichever branch it takes.
     */
    static final String HOST_KAKAOTV_SANDBOX = "http://tv.kakao.com";
    static final String HOST_KAKAOTV_ALPHA = "http://tv.kakao.com";
    static final String HOST_KAKAOTV_BETA = "http://tv.kakao.com";
    static final String HOST_KAKAOTV_PRODUCTION = "http://tv.kakao.com";

    /**
     * Pattern that setUpdateTime expects its input to match.
     */
    private static final String KAKAO_SDK_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Pattern that setUpdateTime stores: dots instead of dashes, and no seconds.
     */
    private static final String TOBE_DATE_FORMAT = "yyyy.MM.dd HH:mm";

    private String channelHomeLinkUrl;
    private String linkUrl;
    private String commentLinkUrl;
    private long channelId;
    private String channelName;
    private String displayTitle;
    private long playCount;
    private String updateTime;
    private long commentCount;
    private long clipId;
    private long clipLinkId;
    private int programClipCount;

    public String getDisplayTitle() {
        // Null and empty both come back as "", so this never returns null.
        return !TextUtils.isEmpty(displayTitle) ? displayTitle : "";
    }

    public void setDisplayTitle(final String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getChannelName() {
        return !TextUtils.isEmpty(channelName) ? channelName : "";
    }

    public void setChannelName(final String channelName) {
        this.channelName = channelName;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(final long channelId) {
        this.channelId = channelId;
    }

    public String getCommentLinkUrl() {
        // 댓글링크가 없으면 clipLinkId 로 댓글 탭 링크를 만든다
        if (TextUtils.isEmpty(commentLinkUrl) && clipLinkId > 0) {
            return Uri.parse(getKakoTvHost()).buildUpon().appendEncodedPath("v/" + String.valueOf(clipLinkId)).appendQueryParameter("tab", "comment").toString();
        } else {
            // Reached when a stored link exists or clipLinkId is zero or negative, so the stored
            // value comes back as is, including null or empty.
            return commentLinkUrl;
        }
    }

    public void setCommentLinkUrl(final String commentLinkUrl) {
        this.commentLinkUrl = commentLinkUrl;
    }

    public String getLinkUrl() {
        return !TextUtils.isEmpty(linkUrl) ? linkUrl : "";
    }

    public String getChannelHomeLinkUrl() {
        // Fallback order: the stored link first, then a link built from a positive channelId, then
        // "".
        if (!TextUtils.isEmpty(channelHomeLinkUrl)) {
            return channelHomeLinkUrl;
        } else if (channelId > 0) {
            return Uri.parse(getKakoTvHost()) + "/channel/" + String.valueOf(channelId);
        } else {
            return "";
        }
    }

    public void setChannelHomeLinkUrl(final String channelHomeLinkUrl) {
        this.channelHomeLinkUrl = channelHomeLinkUrl;
    }

    public String getUpdateTime() {
        return !TextUtils.isEmpty(updateTime) ? updateTime : "";
    }

    public void setUpdateTime(final String updateTime) {
        try {
            // Parses the input with the long pattern, then formats the resulting Date with the
            // short pattern, which drops the seconds.
            SimpleDateFormat dateFormat = new SimpleDateFormat(KAKAO_SDK_DATE_FORMAT, Locale.getDefault());
            final Date to = dateFormat.parse(updateTime);
            dateFormat = new SimpleDateFormat(TOBE_DATE_FORMAT, Locale.getDefault());
            this.updateTime = dateFormat.format(to);
        } catch (ParseException e) {
            // Only ParseException is handled. On a mismatch the raw input is kept unchanged, so
            // the stored value may be in either format.
            e.printStackTrace();
            this.updateTime = updateTime;
        }
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(final long playCount) {
        this.playCount = playCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(final long commentCount) {
        this.commentCount = commentCount;
    }

    public long getClipId() {
        return clipId;
    }

    public void setClipId(final long clipId) {
        this.clipId = clipId;
    }

    public long getClipLinkId() {
        return clipLinkId;
    }

    public void setClipLinkId(final long clipLinkId) {
        this.clipLinkId = clipLinkId;
    }

    public int getProgramClipCount() {
        return programClipCount;
    }

    public void setProgramClipCount(final int programClipCount) {
        this.programClipCount = programClipCount;
    }

    public static String getKakoTvHost() {
        // The production check runs first. A production build or a real server wins even when the
        // CBT flag is also set, and every other case falls to the alpha host.
        if (BuildType.Tier.isProduction() || ServerType.getInstance().isReal()) {
            return HOST_KAKAOTV_PRODUCTION;
        } else if (ServerType.getInstance().isCbt()) {
            return HOST_KAKAOTV_BETA;
        } else {
            return HOST_KAKAOTV_ALPHA;
        }
    }
}
