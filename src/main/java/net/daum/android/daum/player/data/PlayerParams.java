/*
 * Holds the parameters for one video-player launch and carries them between Android components as
 * a Parcelable. Callers fill it through setters. The is* helpers then classify keyType as a vid,
 * clip link id or live link id, and isValid requires one of these plus a non-empty key. Several
 * getters normalize on read: the profile code becomes a VideoProfile, a negative clip id becomes
 * 0, and an empty link or referrer falls back to another value. obtainPlayerParams builds a copy
 * field by field. The Parcel constructor and writeToParcel must keep the same field order.
 */
package net.daum.android.daum.player.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.common.KakaoTVEnums.VideoProfile;

public class PlayerParams implements Parcelable {

    /**
     * Key under which an instance is stored, such as an intent extra or bundle entry.
     */
    public static final String KEY = "player.params";

    public static final int DEFAULT_CLIP_ID = 0;

    public static final String VIDEO_PARAM_KEY_TYPE_VID = "vid";
    public static final String VIDEO_PARAM_KEY_TYPE_CLIPLINKID = "cliplinkid";
    public static final String VIDEO_PARAM_KEY_TYPE_LIVELINKID = "livelinkid";

    private String onSuccess; // callback success function name
    private String onError; // callback error function name
    /**
     * Raw profile code, starting as the BASE code; the VideoProfile below is derived from it.
     */
    private String profile = KakaoTVEnums.VideoProfile.BASE.getCode();
    /**
     * Cached result of convertProfile(profile). It is not parceled, so after unparceling it is
     * null until getProfile rebuilds it.
     */
    private VideoProfile videoProfile;
    /**
     * Expected to match one of the three VIDEO_PARAM_KEY_TYPE_* constants; the is* checks trim and
     * lowercase it first.
     */
    private String keyType;
    private String key;
    private String link;
    private long clipId;
    private int seek;
    private String clipLinkId;
    private String liveLinkId;
    private String referrer;
    private String recommendBucket;
    private String section;
    private boolean isAutoPlayRequest;
    private boolean isLaunchedByUrlScheme;
    private boolean isFromWebView = true;
    private String requestingPlaylistId;

    private boolean startMinimized;

    /**
     * params must not be null. It passes when keyType is one of the three types after trimming and
     * lowercasing and key is non-empty; for example keyType " VID " with key "123" is valid.
     */
    public static boolean isValid(PlayerParams params){
        return params.isValidKeyType() && !TextUtils.isEmpty(params.key);
    }

    /**
     * Unlike the instance checks, this compares exactly and is case-sensitive, so "VID" or " vid"
     * returns false here; null or empty also returns false.
     */
    public static boolean isValidKeyType(String keyType) {
        if(TextUtils.isEmpty(keyType)){
            return false;
        } else {
            return keyType.equals(VIDEO_PARAM_KEY_TYPE_VID) || keyType.equals(VIDEO_PARAM_KEY_TYPE_CLIPLINKID) || keyType.equals(VIDEO_PARAM_KEY_TYPE_LIVELINKID);
        }
    }

    public String getOnSuccess() {
        return onSuccess;
    }

    public void setOnSuccess(String onSuccess) {
        this.onSuccess = onSuccess;
    }

    public String getOnError() {
        return onError;
    }

    public void setOnError(String onError) {
        this.onError = onError;
    }

    /**
     * Converts lazily from the stored code on first access, which covers instances rebuilt from a
     * Parcel, where only profile is restored.
     */
    public VideoProfile getProfile() {
        if (videoProfile == null) {
            videoProfile = convertProfile(profile);
        }
        return videoProfile;
    }

    /**
     * Updates both the code and the cache so the two cannot diverge.
     */
    public void setProfile(String profile) {
        this.profile = profile;
        this.videoProfile = convertProfile(profile);
    }

    /**
     * Uppercases the code before matching it against each enum's getCode(), so a lowercase code
     * matches only if the enum code is uppercase. An empty or unmatched code yields BASE rather
     * than null.
     */
    private VideoProfile convertProfile(String code) {
        if (!TextUtils.isEmpty(code)) {
            code = code.toUpperCase();
            for (VideoProfile p : VideoProfile.values()) {
                if (TextUtils.equals(p.getCode(), code)) {
                    return p;
                }
            }
        }
        return VideoProfile.BASE;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getKeyType() {
        return keyType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * When link is empty, this stores the referrer (or "" when that is empty too) into link. A
     * later setReferrer therefore no longer changes the link, while setDestinyLink still replaces
     * it.
     */
    public String getDestinyLink() {
        if (TextUtils.isEmpty(link)) {
            link = getReferrer();
        }
        return link;
    }

    public void setDestinyLink(String link) {
        this.link = link;
    }

    /**
     * True for any of the three known key types, using the lenient trim and lowercase comparison.
     */
    public boolean isValidKeyType(){
        return isClipLinkId() || isVid() || isLiveLinkId();
    }

    /**
     * Clip link ids and vids are on-demand video; live link ids are handled by isLive.
     */
    public boolean isVod(){
        return isClipLinkId() || isVid();
    }

    public boolean isLive(){
        return isLiveLinkId();
    }


    public boolean isClipLinkId(){
        return !TextUtils.isEmpty(keyType) && keyType.trim().toLowerCase().equals(VIDEO_PARAM_KEY_TYPE_CLIPLINKID);
    }

    public boolean isLiveLinkId(){
        return !TextUtils.isEmpty(keyType) && keyType.trim().toLowerCase().equals(VIDEO_PARAM_KEY_TYPE_LIVELINKID);
    }

    public boolean isVid(){
        return !TextUtils.isEmpty(keyType) && keyType.trim().toLowerCase().equals(VIDEO_PARAM_KEY_TYPE_VID);
    }

    /**
     * A negative id is clamped to DEFAULT_CLIP_ID and written back, so for example -5 is read and
     * then parceled as 0.
     */
    public long getClipId() {
        if (clipId < 0) clipId = DEFAULT_CLIP_ID;
        return clipId;
    }

    public void setClipId(long clipId) {
        this.clipId = clipId;
    }

    public int getSeek() {
        return seek;
    }

    public void setSeek(int seek) {
        this.seek = seek;
    }

    public String getClipLinkId() {
        return clipLinkId;
    }

    public void setClipLinkId(String clipLinkId) {
        this.clipLinkId = clipLinkId;
    }

    public String getLiveLinkId() {
        return liveLinkId;
    }

    public void setLiveLinkId(String liveLinkId) {
        this.liveLinkId = liveLinkId;
    }

    /**
     * Never returns null; a null or empty referrer reads as "".
     */
    public String getReferrer() {
        if (TextUtils.isEmpty(referrer)) {
            return "";
        }
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getRecommendBucket() {
        return recommendBucket;
    }

    public void setRecommendBucket(String recommendBucket) {
        this.recommendBucket = recommendBucket;
    }

    /**
     * Never returns null; a null or empty section reads as "".
     */
    public String getSection() {
        if (TextUtils.isEmpty(section)) {
            return "";
        }
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public boolean isAutoPlayRequest() {
        return isAutoPlayRequest;
    }

    public void setAutoPlayRequest(boolean autoPlayRequest) {
        this.isAutoPlayRequest = autoPlayRequest;
    }

    public boolean isLaunchedByUrlScheme() {
        return isLaunchedByUrlScheme;
    }

    public void setLaunchedByUrlScheme(boolean launchedByUrlScheme) {
        this.isLaunchedByUrlScheme = launchedByUrlScheme;
    }

    public boolean isFromWebView() {
        return isFromWebView;
    }

    public void setFromWebView(boolean fromWebView) {
        this.isFromWebView = fromWebView;
    }

    public String getRequestingPlaylistId() {
        return requestingPlaylistId;
    }

    public void setRequestingPlaylistId(String requestingPlaylistId) {
        this.requestingPlaylistId = requestingPlaylistId;
    }

    public boolean isStartMinimized() {
        return startMinimized;
    }

    public void setStartMinimized(boolean startMinimized) {
        this.startMinimized = startMinimized;
    }

    /**
     * Sets isFromWebView to true, so a new instance counts as web-view-originated until
     * setFromWebView(false) is called.
     */
    public PlayerParams() {
        isFromWebView = true;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other shifts every later value.
     */
    protected PlayerParams(Parcel in) {
        this.onSuccess = in.readString();
        this.onError = in.readString();
        this.profile = in.readString();
        this.keyType = in.readString();
        this.key = in.readString();
        this.link = in.readString();
        this.clipId = in.readLong();
        this.seek = in.readInt();
        this.clipLinkId = in.readString();
        this.liveLinkId = in.readString();
        this.referrer = in.readString();
        this.section = in.readString();
        // Booleans travel as one byte each, and any non-zero byte reads as true.
        this.isAutoPlayRequest = in.readByte() != 0;
        this.isLaunchedByUrlScheme = in.readByte() != 0;
        this.isFromWebView = in.readByte() != 0;
        this.requestingPlaylistId = in.readString();
        this.startMinimized = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.onSuccess);
        dest.writeString(this.onError);
        dest.writeString(this.profile);
        dest.writeString(this.keyType);
        dest.writeString(this.key);
        dest.writeString(this.link);
        dest.writeLong(this.clipId);
        dest.writeInt(this.seek);
        dest.writeString(this.clipLinkId);
        dest.writeString(this.liveLinkId);
        dest.writeString(this.referrer);
        dest.writeString(this.section);
        // Writes 1 or 0 for true or false to match the byte reads in the Parcel constructor.
        dest.writeByte(this.isAutoPlayRequest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLaunchedByUrlScheme ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFromWebView ? (byte) 1 : (byte) 0);
        dest.writeString(this.requestingPlaylistId);
        dest.writeByte(this.startMinimized ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<PlayerParams> CREATOR = new Parcelable.Creator<PlayerParams>() {
        @Override
        public PlayerParams createFromParcel(Parcel source) {
            return new PlayerParams(source);
        }

        @Override
        public PlayerParams[] newArray(int size) {
            return new PlayerParams[size];
        }
    };

    /**
     * param must not be null. The copy shares string references, which is harmless because strings
     * are immutable. It also copies the cached videoProfile, so the copy returns the same profile
     * without converting again.
     */
    public static PlayerParams obtainPlayerParams(PlayerParams param){
        PlayerParams newPlayerParam = new PlayerParams();

        newPlayerParam.clipId = param.clipId;
        newPlayerParam.clipLinkId = param.clipLinkId;
        newPlayerParam.isAutoPlayRequest = param.isAutoPlayRequest;
        newPlayerParam.isFromWebView = param.isFromWebView;
        newPlayerParam.isLaunchedByUrlScheme = param.isLaunchedByUrlScheme;
        newPlayerParam.key = param.key;
        newPlayerParam.keyType = param.keyType;
        newPlayerParam.videoProfile = param.videoProfile;
        newPlayerParam.onSuccess = param.onSuccess;
        newPlayerParam.onError = param.onError;
        newPlayerParam.profile = param.profile;
        newPlayerParam.link = param.link;
        newPlayerParam.seek = param.seek;
        newPlayerParam.liveLinkId = param.liveLinkId;
        newPlayerParam.referrer = param.referrer;
        newPlayerParam.recommendBucket = param.recommendBucket;
        newPlayerParam.section = param.section;
        newPlayerParam.requestingPlaylistId = param.requestingPlaylistId;
        newPlayerParam.startMinimized = param.startMinimized;

        return newPlayerParam;
    }

}
