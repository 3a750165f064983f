/*
 * Holds what a folder dialog needs: whether it edits an existing folder, that folder's id and its
 * current title. It travels through a Parcel field by field, and the reader must take the fields
 * in the same order the writer puts them.
 */
package net.daum.android.daum.features.bookmark.folderedit

import android.os.Parcel
import android.os.Parcelable

data class FolderDialogParamsUiModel(
    val isEditMode: Boolean,
    val folderId: Long,
    val currentFolderTitle: String?
) : Parcelable {
    /**
     * The no-argument form means not editing, with id 0 and no title.
     */
    constructor() : this(
        isEditMode = false,
        folderId = 0L,
        currentFolderTitle = null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag goes out as an int, and reading maps any nonzero value back to true.
        dest.writeInt(if (isEditMode) 1 else 0)
        dest.writeLong(folderId)
        dest.writeString(currentFolderTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FolderDialogParamsUiModel> = object : Parcelable.Creator<FolderDialogParamsUiModel> {
            // Reads follow the write order: int, then long, then nullable string.
            override fun createFromParcel(inParcel: Parcel): FolderDialogParamsUiModel =
                FolderDialogParamsUiModel(
                    isEditMode = inParcel.readInt() != 0,
                    folderId = inParcel.readLong(),
                    currentFolderTitle = inParcel.readString()
                )

            override fun newArray(size: Int): Array<FolderDialogParamsUiModel?> = arrayOfNulls(size)
        }
    }
}
