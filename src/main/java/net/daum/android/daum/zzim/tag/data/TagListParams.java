/*
 * Parcelable holder, stored under KEY, for a tag list screen's total count and selected tag name,
 * written and read in the order int then string.
 */
package net.daum.android.daum.zzim.tag.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class TagListParams implements Parcelable {
    public static final String KEY = "zzim.tag.list.params";

    /**
     * Taken as given with no range check, so 0 or negative values survive parceling.
     */
    private int totalCount;
    private String selectedTagName;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getSelectedTagName() {
        // A null or empty name is replaced by "" and stored back, so this getter never returns
        // null. Until it runs, a null set through setSelectedTagName is parceled as null.
        if(TextUtils.isEmpty(selectedTagName)) {
            selectedTagName = "";
        }
        return selectedTagName;
    }

    public void setSelectedTagName(String tagName) {
        this.selectedTagName = tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeString(this.selectedTagName);
    }

    public TagListParams() {}

    protected TagListParams(Parcel in) {
        this.totalCount = in.readInt();
        this.selectedTagName = in.readString();
    }

    public static final Parcelable.Creator<TagListParams> CREATOR = new Parcelable.Creator<TagListParams>() {
        @Override
        public TagListParams createFromParcel(Parcel source) {return new TagListParams(source);}

        @Override
        public TagListParams[] newArray(int size) {return new TagListParams[size];}
    };
}
