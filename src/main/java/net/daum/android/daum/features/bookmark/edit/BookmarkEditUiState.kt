package net.daum.android.daum.features.bookmark.edit

import android.os.Parcel
import android.os.Parcelable
import unnamed.EventQueue
import unnamed.TextUiModel

data class BookmarkEditUiState(
    val editType: BookmarkEditTypeUiModel,

    val bookmarkTitle: String,
    val bookmarkUrl: String,
    val folderId: Long,
    val folderTitle: TextUiModel,

    val showFinishLoading: Boolean,
    val warningMessage: TextUiModel?,
    val isConfirmButtonEnabled: Boolean,

    val events: EventQueue<BookmarkEditEvent>,
) {
    /**
     * Starting state: add mode, empty fields, folder ID 0 and confirm disabled.
     */
    constructor() : this(
        editType = BookmarkEditTypeUiModel.ADD,
        bookmarkTitle = "",
        bookmarkUrl = "",
        folderId = 0L,
        folderTitle = TextUiModel.Literal(""),
        showFinishLoading = false,
        warningMessage = null,
        isConfirmButtonEnabled = false,
        events = EventQueue(),
    )

    /**
     * Compared by reference, so only the EDIT instance itself counts.
     */
    val isEditMode: Boolean = editType === BookmarkEditTypeUiModel.EDIT

    /**
     * Body properties are recomputed in every constructor and copy call, so they stay in step with
     * the fields. They are not part of equals, hashCode or copy.
     */
    val folderTitleBuilder: TextUiModel.Builder =
        TextUiModel.Builder(editType.titleResId)

    val isBookmarkTitleNotEmpty: Boolean =
        bookmarkTitle.isNotEmpty()

    val isBookmarkUrlNotEmpty: Boolean =
        bookmarkUrl.isNotEmpty()

    /**
     * Only these four fields survive process death. Folder title, warning, loading flag and events
     * must be rebuilt after restore.
     */
    data class SavedState(
        val editType: BookmarkEditTypeUiModel,
        val bookmarkTitle: String,
        val bookmarkUrl: String,
        val folderId: Long,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        // The write order must match the read order in createFromParcel.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            editType.writeToParcel(dest, flags)
            dest.writeString(bookmarkTitle)
            dest.writeString(bookmarkUrl)
            dest.writeLong(folderId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    // The strings were written non-null, so the !! assertions hold for parcels
                    // written above.
                    override fun createFromParcel(source: Parcel) = SavedState(
                        editType = BookmarkEditTypeUiModel.CREATOR.createFromParcel(source),
                        bookmarkTitle = source.readString()!!,
                        bookmarkUrl = source.readString()!!,
                        folderId = source.readLong(),
                    )

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
