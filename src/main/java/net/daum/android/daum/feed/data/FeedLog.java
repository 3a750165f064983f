/*
 * Holds four tracking fields for a feed log record and parcels them as strings. Gson
 * SerializedName maps them to the JSON keys top_imp_id, c_id, c_ch and c_source. writeToParcel and
 * the Parcel constructor must keep the same order (topImpId, id, ch, source), or values end up in
 * the wrong fields.
 */
package net.daum.android.daum.feed.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeedLog implements Parcelable {

    /**
     * Java field names differ from the JSON keys, so renaming a field leaves the JSON unchanged,
     * while editing an annotation value changes the key Gson reads and writes.
     */
    @SerializedName("top_imp_id")
    private String topImpId;
    @SerializedName("c_id")
    private String id;
    @SerializedName("c_ch")
    private String ch;
    @SerializedName("c_source")
    private String source;

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopImpId() {
        return topImpId;
    }

    public void setTopImpId(String topImpId) {
        this.topImpId = topImpId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Prints topImpId under the label impId and puts ch first; the text is only for reading.
        return "Log{" +
                "ch='" + ch + '\'' +
                ", impId='" + topImpId + '\'' +
                ", id='" + id + '\'' +
                ", source='" + source + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topImpId);
        dest.writeString(this.id);
        dest.writeString(this.ch);
        dest.writeString(this.source);
    }

    /**
     * Declared because the Parcel constructor would otherwise remove the implicit no-argument
     * constructor.
     */
    public FeedLog() {
    }

    protected FeedLog(Parcel in) {
        this.topImpId = in.readString();
        this.id = in.readString();
        this.ch = in.readString();
        this.source = in.readString();
    }

    /**
     * Rebuilds a FeedLog from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<FeedLog> CREATOR = new Parcelable.Creator<FeedLog>() {
        @Override
        public FeedLog createFromParcel(Parcel source) {
            return new FeedLog(source);
        }

        @Override
        public FeedLog[] newArray(int size) {
            return new FeedLog[size];
        }
    };
}
