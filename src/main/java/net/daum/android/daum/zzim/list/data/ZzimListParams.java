/*
 * Holds the tag name for a list request as a Parcelable. The single string is the whole parcel
 * content, written by writeToParcel and read back by the protected constructor through CREATOR.
 */
package net.daum.android.daum.zzim.list.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ZzimListParams implements Parcelable {
    private String tagName;

    public static final String KEY = "zzim.list.params";

    public ZzimListParams() {}

    public String getTagName() {
        return tagName;
    }

    /**
     * Both branches store the argument as given, so null stays null and getTagName can return
     * null.
     */
    public void setTagName(String tagName) {
        if (tagName == null) {
            this.tagName = null;
        } else {
            this.tagName = tagName;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so params without a tag come back from the Parcel with a null
        // tag name.
        dest.writeString(this.tagName);
    }

    protected ZzimListParams(Parcel in) {
        this.tagName = in.readString();
    }

    public static final Creator<ZzimListParams> CREATOR = new Creator<ZzimListParams>() {
        @Override
        public ZzimListParams createFromParcel(Parcel source) {
            return new ZzimListParams(source);
        }

        @Override
        public ZzimListParams[] newArray(int size) {
            return new ZzimListParams[size];
        }
    };
}
