/*
 * Holds per-item attributes used to choose and show cards: channel and content ids, subscription
 * type and subtitle, notification key, background color and alt texts. Card.getCardType reads
 * isSubscribe from a CONTENT card's own property, and reads notiKey from a NOTI card's first item
 * property, comparing it with the NOTIKEY constants. Parcel writing and reading follow the field
 * declaration order and must stay matched.
 */
package net.daum.android.daum.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Property implements Parcelable {
    /**
     * Not used by isSubscribe, which only checks whether subscribeType is non-null.
     */
    public static final String SUBSCRIBE_ALL = "all";
    public static final String SUBSCRIBE_BEST = "best";

    /**
     * Compared in Card.getCardType with a NOTI card's first item notiKey: "recommend" gives
     * NOTI_DEFAULT, "lotto" gives NOTI_LOTTO, and any other non-empty key gives NOTI_SMALL.
     */
    public static final String NOTIKEY_RECOMMEND = "recommend";
    public static final String NOTIKEY_LOTTO = "lotto";

    String channelCode;
    String subscribeType;
    String subscribeSubtitle;

    /**
     * Primitive longs, so they read as 0 when never set.
     */
    long contentId;
    long msgSeq;

    String alt;
    String notiKey;
    String bgColor;
    String imgAlt;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public long getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(long msgSeq) {
        this.msgSeq = msgSeq;
    }

    /**
     * Any non-null subscribeType counts, including values other than "all" or "best"; in
     * Card.getCardType, true selects DELIVERY_DEFAULT and false selects RECOMMEND_DEFAULT.
     */
    public boolean isSubscribe() {
        return subscribeType != null;
    }

    public String getSubscribeType() {
        return subscribeType;
    }

    public void setSubscribeType(String subscribeType) {
        this.subscribeType = subscribeType;
    }

    public String getSubscribeSubtitle() {
        return subscribeSubtitle;
    }

    public void setSubscribeSubtitle(String subscribeSubtitle) {
        this.subscribeSubtitle = subscribeSubtitle;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    public String getNotiKey() {
        return notiKey;
    }

    public void setNotiKey(String notiKey) {
        this.notiKey = notiKey;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getImgAlt() {
        return imgAlt;
    }

    public void setImgAlt(String imgAlt) {
        this.imgAlt = imgAlt;
    }

    @Override
    public String toString() {
        return "Property{" +
                "alt='" + alt + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", subscribeType='" + subscribeType + '\'' +
                ", subscribeSubtitle='" + subscribeSubtitle + '\'' +
                ", contentId=" + contentId +
                ", msgSeq=" + msgSeq +
                ", notiKey='" + notiKey + '\'' +
                ", bgColor='" + bgColor + '\'' +
                ", imgAlt='" + imgAlt + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same order as the reads in the Parcel constructor: three strings, two longs, then
        // four strings; adding a field in only one of the two places shifts every later value.
        dest.writeString(this.channelCode);
        dest.writeString(this.subscribeType);
        dest.writeString(this.subscribeSubtitle);
        dest.writeLong(this.contentId);
        dest.writeLong(this.msgSeq);
        dest.writeString(this.alt);
        dest.writeString(this.notiKey);
        dest.writeString(this.bgColor);
        dest.writeString(this.imgAlt);
    }

    /**
     * Declared because the Parcel constructor would otherwise remove the implicit no-argument
     * constructor.
     */
    public Property() {
    }

    protected Property(Parcel in) {
        this.channelCode = in.readString();
        this.subscribeType = in.readString();
        this.subscribeSubtitle = in.readString();
        this.contentId = in.readLong();
        this.msgSeq = in.readLong();
        this.alt = in.readString();
        this.notiKey = in.readString();
        this.bgColor = in.readString();
        this.imgAlt = in.readString();
    }

    /**
     * Rebuilds a Property from a Parcel through the protected constructor.
     */
    public static final Creator<Property> CREATOR = new Creator<Property>() {
        @Override
        public Property createFromParcel(Parcel source) {
            return new Property(source);
        }

        @Override
        public Property[] newArray(int size) {
            return new Property[size];
        }
    };
}
