/*
 * Enum of the two bookmark screen modes, each carrying a title string resource, made Parcelable by
 * writing its constant name and reading it back through valueOf.
 */
package net.daum.android.daum.features.bookmark.edit

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.R

enum class BookmarkEditTypeUiModel(val titleResId: Int) : Parcelable {
    ADD(R.string.bookmark_title_add),
    EDIT(R.string.bookmark_title_modify);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookmarkEditTypeUiModel> = object : Parcelable.Creator<BookmarkEditTypeUiModel> {
            override fun createFromParcel(inParcel: Parcel): BookmarkEditTypeUiModel =
                BookmarkEditTypeUiModel.valueOf(inParcel.readString()!!)

            override fun newArray(size: Int): Array<BookmarkEditTypeUiModel?> = arrayOfNulls(size)
        }
    }
}
