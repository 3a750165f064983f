/*
 * Wraps a ZzimItem with list-only state: whether it is marked deleted and which tag name is
 * selected. Only the ZzimItem and the deleted flag go through a Parcel. A copy rebuilt by CREATOR
 * therefore has no tag name, and its getTagName returns an empty string.
 */
package net.daum.android.daum.zzim.list.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import net.daum.android.daum.zzim.data.ZzimItem;

public class ZzimListItem implements Parcelable {
    private ZzimItem zzimItem;
    private boolean isDeleted = false;
    private String tagName;

    public ZzimListItem() {
    }

    public ZzimItem getZzimItem() {
        return zzimItem;
    }

    public void setZzimItem(ZzimItem zzimItem) {
        this.zzimItem = zzimItem;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getTagName() {
        // Null and empty both come back as an empty string, so callers never receive null here.
        return TextUtils.isEmpty(tagName) ? "" : tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.zzimItem, 0);
        // The boolean is stored as one byte, 1 or 0, and the Parcel constructor reads any nonzero
        // byte back as true.
        dest.writeByte((byte) (isDeleted ? 1 : 0));
    }

    protected ZzimListItem(Parcel in) {
        this.zzimItem = in.readParcelable(ZzimItem.class.getClassLoader());
        this.isDeleted = in.readByte() != 0;
    }

    public static final Creator<ZzimListItem> CREATOR = new Creator<ZzimListItem>() {
        @Override
        public ZzimListItem createFromParcel(Parcel source) {
            return new ZzimListItem(source);
        }

        @Override
        public ZzimListItem[] newArray(int size) {
            return new ZzimListItem[size];
        }
    };
}
