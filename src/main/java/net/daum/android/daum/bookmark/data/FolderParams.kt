/*
 * Carries a single folder id through a Parcel so it can be passed in an Intent or Bundle under
 * KEY.
 */
package net.daum.android.daum.bookmark.data

import android.os.Parcel
import android.os.Parcelable

class FolderParams() : Parcelable {
    companion object {
        const val KEY = "bookmark.folder.params"
        @JvmField
        val CREATOR = object : Parcelable.Creator<FolderParams> {
            override fun createFromParcel(parcel: Parcel): FolderParams = FolderParams(parcel)
            override fun newArray(size: Int): Array<FolderParams?> = arrayOfNulls(size)
        }
    }

    var folderId: Long = 0

    /**
     * Reads back exactly the one long that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this() {
        folderId = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(folderId)
    }

    override fun describeContents(): Int = 0
}
