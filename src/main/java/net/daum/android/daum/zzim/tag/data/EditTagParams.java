/*
 * Bundles the inputs of a tag-editing screen (a target index, a title and a ZzimItem) into a
 * Parcelable stored under KEY. writeToParcel and the Parcel constructor handle the same three
 * fields in the same order: int, then string, then parcelable. Any field added or reordered in one
 * must change the same way in the other.
 */
package net.daum.android.daum.zzim.tag.data;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.android.daum.zzim.data.ZzimItem;

public class EditTagParams implements Parcelable {
    public static final String KEY = "zzim.tag.edit.params";

    /**
     * Means no specific target position, but a new instance still holds 0 until setTargetIndex is
     * called.
     */
    public static final int TARGET_INDEX_DEFAULT = -1;

    private int targetIndex;
    private String title;
    private ZzimItem zzimItem;

    public int getTargetIndex() {
        return targetIndex;
    }

    public void setTargetIndex(int targetIndex) {
        this.targetIndex = targetIndex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZzimItem(ZzimItem zzimItem) {
        this.zzimItem = zzimItem;
    }

    public ZzimItem getZzimItem() {
        return zzimItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.targetIndex);
        dest.writeString(this.title);
        dest.writeParcelable(this.zzimItem, flags);
    }

    public EditTagParams() {}

    protected EditTagParams(Parcel in) {
        this.targetIndex = in.readInt();
        this.title = in.readString();
        // Passing ZzimItem's class loader lets the nested Parcelable be rebuilt, and an item
        // written as null reads back as null.
        this.zzimItem = in.readParcelable(ZzimItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<EditTagParams> CREATOR = new Parcelable.Creator<EditTagParams>() {
        @Override
        public EditTagParams createFromParcel(Parcel source) {return new EditTagParams(source);}

        @Override
        public EditTagParams[] newArray(int size) {return new EditTagParams[size];}
    };
}
