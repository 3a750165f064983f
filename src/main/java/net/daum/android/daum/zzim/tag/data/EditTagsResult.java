/*
 * Sends the result of tag editing back as a Parcelable under KEY: a list index paired with the
 * updated ZzimItem. Both fields are written and read in the same order, int then parcelable, and
 * the item is rebuilt with ZzimItem's class loader.
 */
package net.daum.android.daum.zzim.tag.data;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.android.daum.zzim.data.ZzimItem;

public class EditTagsResult implements Parcelable {
    public static final String KEY = "zzim.tag.edit.update.params";

    /**
     * Holds 0 when built with the no-arg constructor, since there is no -1 sentinel here as in
     * EditTagParams.
     */
    private int index;
    private ZzimItem zzimItem;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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
        dest.writeInt(this.index);
        dest.writeParcelable(this.zzimItem, flags);
    }

    public EditTagsResult() {}

    protected EditTagsResult(Parcel in) {
        this.index = in.readInt();
        this.zzimItem = in.readParcelable(ZzimItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<EditTagsResult> CREATOR = new Parcelable.Creator<EditTagsResult>() {
        @Override
        public EditTagsResult createFromParcel(Parcel source) {return new EditTagsResult(source);}

        @Override
        public EditTagsResult[] newArray(int size) {return new EditTagsResult[size];}
    };
}
