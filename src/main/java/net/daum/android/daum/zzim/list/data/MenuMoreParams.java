/*
 * Carries a list position together with the ZzimListItem it refers to, as one Parcelable value.
 * The Parcel constructor reads the int first and then the item, the same order writeToParcel
 * writes them. CREATOR is the entry Android uses to rebuild it.
 */
package net.daum.android.daum.zzim.list.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuMoreParams implements Parcelable {
    private int index;
    private ZzimListItem zzimListItem;

    /**
     * Fixed key string, distinct from ZzimListParams.KEY.
     */
    public static final String KEY = "zzim.list.menu.more.params";

    public MenuMoreParams(int index, ZzimListItem zzimListItem) {
        this.index = index;
        this.zzimListItem = zzimListItem;
    }

    private MenuMoreParams(Parcel in) {
        index = in.readInt();
        // ZzimListItem's class loader is passed so the nested Parcelable can be found when it is
        // unmarshalled.
        zzimListItem = in.readParcelable(ZzimListItem.class.getClassLoader());
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ZzimListItem getZzimListItem() {
        return zzimListItem;
    }

    public void setZzimListItem(ZzimListItem zzimListItem) {
        this.zzimListItem = zzimListItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeParcelable(zzimListItem, flags);
    }

    public static final Creator<MenuMoreParams> CREATOR = new Creator<MenuMoreParams>() {
        @Override
        public MenuMoreParams createFromParcel(Parcel in) {
            return new MenuMoreParams(in);
        }

        @Override
        public MenuMoreParams[] newArray(int size) {
            return new MenuMoreParams[size];
        }
    };
}
