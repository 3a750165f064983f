/*
 * Holds a live-info response: a status, result data with the live list, the key of the current
 * live post, and the paging size and refresh interval for its chat. It moves between Android
 * components as a Parcelable, with writeToParcel and the Parcel constructor handling the fields in
 * one fixed order. getLiveItemByLiveIdOrLiveLinkId searches the result data's live list for an
 * entry.
 */
package net.daum.android.daum.player.chatting.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveInfoResult implements Parcelable {

    private String status;
    private ResultData resultData;
    private String currentLivePostKey;

    private int currentLiveTalkPagingSize = 20;                 // 20 default
    private int currentLiveTalkAutoRefreshIntervalSec = 20;     // 20 default

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. The parceled values replace the 20 defaults.
     */
    protected LiveInfoResult(Parcel in) {
        status = in.readString();
        resultData = in.readParcelable(ResultData.class.getClassLoader());
        currentLivePostKey = in.readString();
        currentLiveTalkPagingSize = in.readInt();
        currentLiveTalkAutoRefreshIntervalSec = in.readInt();
    }

    public String getStatus() {
        return status;
    }

    public ResultData getResultData() {
        return resultData;
    }

    public String getCurrentLivePostKey() {
        return currentLivePostKey;
    }

    public void setCurrentLivePostKey(String currentLivePostKey) {
        this.currentLivePostKey = currentLivePostKey;
    }

    public int getCurrentLiveTalkPagingSize() {
        return currentLiveTalkPagingSize;
    }

    public void setCurrentLiveTalkPagingSize(int currentLiveTalkPagingSize) {
        this.currentLiveTalkPagingSize = currentLiveTalkPagingSize;
    }

    public int getCurrentLiveTalkAutoRefreshIntervalSec() {
        return currentLiveTalkAutoRefreshIntervalSec;
    }

    public void setCurrentLiveTalkAutoRefreshIntervalSec(int currentLiveTalkAutoRefreshIntervalSec) {
        this.currentLiveTalkAutoRefreshIntervalSec = currentLiveTalkAutoRefreshIntervalSec;
    }

    /**
     * Returns the first live item, in list order, whose id equals either argument; items with a
     * null id are skipped. Missing result data or no match gives null. A null argument can never
     * match, because equals(null) is false, so only the other id counts.
     */
    public LiveItem getLiveItemByLiveIdOrLiveLinkId(String liveId, String liveLinkId) {
        if (resultData == null) return null;
        List<LiveItem> liveList = resultData.getLiveList();
        String itemId;
        for (LiveItem item : liveList) {
            itemId = item.getId();
            if(itemId == null) continue;
            if (itemId.equals(liveId) || itemId.equals(liveLinkId)) {
                return item;
            }
        }
        return null;
    }

    public static final Creator<LiveInfoResult> CREATOR = new Creator<LiveInfoResult>() {
        @Override public LiveInfoResult createFromParcel(Parcel in) {
            return new LiveInfoResult(in);
        }

        @Override public LiveInfoResult[] newArray(int size) {
            return new LiveInfoResult[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor: status, result data, post key, paging
     * size, refresh interval.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeParcelable(resultData, flags);
        dest.writeString(currentLivePostKey);
        dest.writeInt(currentLiveTalkPagingSize);
        dest.writeInt(currentLiveTalkAutoRefreshIntervalSec);
    }
}
