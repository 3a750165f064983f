/*
 * Holds the feed screen options taken from a link URI and carries them between components as a
 * Parcelable under KEY. The URI constructor sets the setting flag and the notification tab, and
 * reads exParam from the query. Parceling writes exParam, setting and tab, and the Parcel
 * constructor reads them back in the same order.
 */
package net.daum.android.daum.feed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class FeedParams implements Parcelable {
    public static final String KEY = "delivery.feed.params";
    public static final String PARAM_TAB = "tab";
    public static final String TAB_CHANNEL = "channel";
    public static final String TAB_NOTI = "noti";
    public static final int TAB_INDEX_CHANNEL = 0;
    public static final int TAB_INDEX_NOTI = 1;
    public static final String PARAM_EXPARAM = "exParam";
    private static final String PATH_FEED = "feed";
    private static final String PATH_SETTING = "setting";
    private String exParam;
    private boolean setting;
    /**
     * Holds 0 for the channel tab or 1 for the notification tab, and defaults to the channel tab.
     */
    private int tab;
    private boolean noti;

    public FeedParams() {
    }

    public FeedParams(String uri) {
        Uri deliveryUri = Uri.parse(uri);
        if (PATH_SETTING.equals(deliveryUri.getLastPathSegment())) {
            setSetting(true);
            if (TAB_NOTI.equals(deliveryUri.getQueryParameter(PARAM_TAB))) {
                setTab(TAB_INDEX_NOTI);
            }
        }
        // The exParam is read whether or not the path is the setting screen, and it stays null
        // when the parameter is absent.
        setExParam(deliveryUri.getQueryParameter(PARAM_EXPARAM));
    }

    public String getExParam() {
        return exParam;
    }

    public void setExParam(String exParam) {
        this.exParam = exParam;
    }

    public boolean isSetting() {
        return setting;
    }

    public void setSetting(boolean setting) {
        this.setting = setting;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public boolean isNoti() {
        return noti;
    }

    public void setNoti(boolean noti) {
        this.noti = noti;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order written here must match the order the Parcel constructor reads, or values
     * would land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.exParam);
        dest.writeByte(this.setting ? (byte) 1 : (byte) 0);
        dest.writeInt(this.tab);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; a nonzero byte means setting
     * was true.
     */
    protected FeedParams(Parcel in) {
        this.exParam = in.readString();
        this.setting = in.readByte() != 0;
        this.tab = in.readInt();
    }

    public static final Parcelable.Creator<FeedParams> CREATOR = new Parcelable.Creator<FeedParams>() {
        @Override
        public FeedParams createFromParcel(Parcel source) {
            return new FeedParams(source);
        }

        @Override
        public FeedParams[] newArray(int size) {
            return new FeedParams[size];
        }
    };
}
