/*
 * Holds the channel lists for a feed setting screen: one list of subscribed channels and one of
 * recommended channels, plus a channel list URL that only the constructor sets. Each list entry is
 * a ChannelInfo, which is filled from JSON through Gson field mapping and is Parcelable so single
 * channels can travel in Intents or Bundles. ChannelInfo identity rests on channelCode alone. Its
 * parcel form is a fixed sequence of fields that writeToParcel and the Parcel constructor must
 * keep in the same order.
 */
package net.daum.android.daum.feed.setting.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedSettingChannelResult {

    /**
     * Neither list has a default, so both stay null until a setter or deserialization fills them;
     * callers must handle null as well as empty.
     */
    private List<ChannelInfo> subscribes;
    private List<ChannelInfo> recommends;
    /**
     * There is no setter. Gson calls the no-arg constructor and then sets only the fields present
     * in the JSON, so this constant survives unless the response carries a channelListUrl key.
     */
    private String channelListUrl;

    public FeedSettingChannelResult() {
        channelListUrl = "https://m.daum.net/channel/total?tab=recommend";
    }

    public List<ChannelInfo> getSubscribes() {
        return subscribes;
    }

    public void setSubscribes(List<ChannelInfo> subscribes) {
        this.subscribes = subscribes;
    }

    public List<ChannelInfo> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<ChannelInfo> recommends) {
        this.recommends = recommends;
    }

    public String getChannelListUrl() {
        return channelListUrl;
    }

    @Override
    public String toString() {
        return "FeedSettingChannelResult{" +
                "subscribes=" + subscribes +
                ", recommends=" + recommends +
                '}';
    }

    /**
     * One channel entry. It is deserialized from JSON, compared by channelCode, and parceled field
     * by field.
     */
    public static class ChannelInfo implements Parcelable {
        private String channelCode;
        private String channelName;
        private String djImage;
        private String subscribeType;
        private int likeCount;
        private int contentCount;
        private boolean deleted;
        /**
         * The JSON key is "url", not the field name, so renaming this field leaves the mapping
         * intact.
         */
        @SerializedName("url")
        private String channelUrl;
        /**
         * There is no setter, so only reflective deserialization such as Gson's can make this
         * true; otherwise it keeps the default false.
         */
        private boolean hasAddedContents;

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getDjImage() {
            return djImage;
        }

        public void setDjImage(String djImage) {
            this.djImage = djImage;
        }

        public String getSubscribeType() {
            return subscribeType;
        }

        public void setSubscribeType(String subscribeType) {
            this.subscribeType = subscribeType;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getContentCount() {
            return contentCount;
        }

        public void setContentCount(int contentCount) {
            this.contentCount = contentCount;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public String getChannelUrl() {
            return channelUrl;
        }

        public void setChannelUrl(String channelUrl) {
            this.channelUrl = channelUrl;
        }

        public boolean hasAddedContents() {
            return hasAddedContents;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // A getClass comparison rather than instanceof means an instance of a subclass never
            // equals a plain ChannelInfo.
            if (o == null || ChannelInfo.class != o.getClass()) {
                return false;
            }

            ChannelInfo that = (ChannelInfo) o;

            // Only channelCode counts. For example, two entries with code "A" but different names
            // or like counts are equal, so contains, remove and HashSet treat them as one channel.
            // Two entries with null codes are also equal.
            return channelCode != null ? channelCode.equals(that.channelCode) : that.channelCode == null;
        }

        @Override
        public int hashCode() {
            // Agrees with equals: equal codes give equal hashes, and every null-code entry hashes
            // to 0.
            return channelCode != null ? channelCode.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ChannelInfo{" +
                    "channelCode='" + channelCode + '\'' +
                    ", channelName='" + channelName + '\'' +
                    ", djImage='" + djImage + '\'' +
                    ", subscribeType='" + subscribeType + '\'' +
                    ", likeCount=" + likeCount +
                    ", contentCount=" + contentCount +
                    ", deleted=" + deleted +
                    ", channelUrl='" + channelUrl + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in ChannelInfo(Parcel). Adding,
            // removing or reordering a line on one side only shifts every later field when it is
            // read back.
            dest.writeString(this.channelCode);
            dest.writeString(this.channelName);
            dest.writeString(this.djImage);
            dest.writeString(this.subscribeType);
            dest.writeInt(this.likeCount);
            dest.writeInt(this.contentCount);
            // Parcel has no boolean writer, so deleted travels as byte 1 or 0; the reader treats
            // any nonzero byte as true.
            dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
            dest.writeString(this.channelUrl);
        }

        public ChannelInfo() {
        }

        protected ChannelInfo(Parcel in) {
            // Reads the fields in exactly the order writeToParcel wrote them.
            this.channelCode = in.readString();
            this.channelName = in.readString();
            this.djImage = in.readString();
            this.subscribeType = in.readString();
            this.likeCount = in.readInt();
            this.contentCount = in.readInt();
            this.deleted = in.readByte() != 0;
            this.channelUrl = in.readString();
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild ChannelInfo objects and
         * arrays from a Parcel.
         */
        public static final Creator<ChannelInfo> CREATOR = new Creator<ChannelInfo>() {
            @Override
            public ChannelInfo createFromParcel(Parcel source) {
                return new ChannelInfo(source);
            }

            @Override
            public ChannelInfo[] newArray(int size) {
                return new ChannelInfo[size];
            }
        };
    }
}
