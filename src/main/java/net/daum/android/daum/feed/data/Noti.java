/*
 * Models one notification entry and works out its NotiType lazily from the raw type string,
 * caching the result in notiType. setNotiType sets both fields together, so type holds the enum
 * name afterwards. The Parcelable code writes -1 or the ordinal first and then each data field in
 * a fixed order that the Parcel constructor must match. seen and loading are UI state that is
 * neither parcelled nor printed.
 */
package net.daum.android.daum.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Noti implements Parcelable {
    long feedTs;
    String type;
    String notiName;
    String notiIcon;
    String notiKey;

    String title;
    String subtitle;
    String img;

    long msgSeq;

    String url;
    boolean isNew;

    String impId;

    /**
     * Null until getNotiType resolves it or setNotiType sets it.
     */
    private NotiType notiType;

    private boolean seen;

    private boolean loading;

    public Noti() {}

    public Noti(NotiType notiType) {
        setNotiType(notiType);
    }

    public NotiType getNotiType() {
        // A null or unknown type gives GENERAL: "LOTTO" gives LOTTO but "lotto" gives GENERAL,
        // because enum lookup is case-sensitive.
        if(notiType == null) {
            notiType = NotiType.parse(type);
        }
        return notiType;
    }

    public int getNotiTypeInt() {
        if(notiType == null) {
            notiType = getNotiType();
        }
        // Unlike Card, resolution never leaves null here, because parse always returns a constant.
        return notiType.ordinal();
    }

    public void setNotiType(NotiType notiType) {
        this.notiType = notiType;
        // Stores the exact enum name, e.g. LOADING stores "LOADING", so parse rebuilds the same
        // constant from type.
        this.type = notiType.name();
    }


    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public long getFeedTs() {
        return feedTs;
    }

    public void setFeedTs(long feedTs) {
        this.feedTs = feedTs;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImpId() {
        return impId;
    }

    public void setImpId(String impId) {
        this.impId = impId;
    }

    public long getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(long msgSeq) {
        this.msgSeq = msgSeq;
    }

    public String getNotiIcon() {
        return notiIcon;
    }

    public void setNotiIcon(String notiIcon) {
        this.notiIcon = notiIcon;
    }

    public String getNotiKey() {
        return notiKey;
    }

    public void setNotiKey(String notiKey) {
        this.notiKey = notiKey;
    }

    public String getNotiName() {
        return notiName;
    }

    public void setNotiName(String notiName) {
        this.notiName = notiName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    @Override
    public String toString() {
        return "Noti{" +
                "feedTs=" + feedTs +
                ", type='" + type + '\'' +
                ", notiName='" + notiName + '\'' +
                ", notiIcon='" + notiIcon + '\'' +
                ", notiKey='" + notiKey + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subtitle + '\'' +
                ", img='" + img + '\'' +
                ", msgSeq=" + msgSeq +
                ", url='" + url + '\'' +
                ", isNew='" + isNew + '\'' +
                ", implId='" + impId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for an unresolved notiType; the reader turns it back into null, so the type is
        // resolved again from type on the next getNotiType call.
        dest.writeInt(this.notiType == null ? -1 : this.notiType.ordinal());
        dest.writeString(this.type);
        dest.writeString(this.notiName);
        dest.writeString(this.notiIcon);
        dest.writeString(this.notiKey);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.img);
        dest.writeLong(this.msgSeq);
        dest.writeString(this.url);
        // feedTs is written near the end rather than first as declared; the constructor reads it
        // at the same position.
        dest.writeLong(this.feedTs);
        // isNew is sent as one byte, 1 for true and 0 for false; on reading, any non-zero byte
        // becomes true.
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeString(this.impId);
    }

    protected Noti(Parcel in) {
        int tmpNotiType = in.readInt();
        // Indexes values() directly, so the ordinal must come from the same NotiType order that
        // wrote it.
        this.notiType = tmpNotiType == -1 ? null : NotiType.values()[tmpNotiType];
        this.type = in.readString();
        this.notiName = in.readString();
        this.notiIcon = in.readString();
        this.notiKey = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.img = in.readString();
        this.msgSeq = in.readLong();
        this.url = in.readString();
        this.feedTs = in.readLong();
        this.isNew = in.readByte() != 0;
        this.impId = in.readString();
    }

    public static final Creator<Noti> CREATOR = new Creator<Noti>() {
        @Override
        public Noti createFromParcel(Parcel source) {
            return new Noti(source);
        }

        @Override
        public Noti[] newArray(int size) {
            return new Noti[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
