/*
 * Holds everything the bookmark edit screen renders as one immutable snapshot, plus a Parcelable
 * subset used to restore it. The derived flags are computed from the constructor values, so every
 * copy() recomputes them. SavedState keeps only type, title, url and folderId. The folder name,
 * warning, saving and enabled flags and pending events are not kept and must be rebuilt from those
 * four values. requireSavedState reads that subset back from a SavedStateHandle.
 */
package net.daum.android.daum.features.bookmark.edit

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.utils.DaumString

data class BookmarkEditUiState(
    val type: BookmarkEditTypeUiModel,

    val title: String,
    val url: String,
    val folderId: Long,
    val folderName: DaumString,

    val isSaving: Boolean,
    val warning: DaumString?,
    val isSaveEnabled: Boolean,

    val events: StateEventList<BookmarkEditEvent>,
) {
    /**
     * Starting state: add mode, blank title and url, folder 0, not saving, saving disabled and no
     * events.
     */
    constructor() : this(
        type = BookmarkEditTypeUiModel.ADD,
        title = "",
        url = "",
        folderId = 0L,
        folderName = DaumString.Text(""),
        isSaving = false,
        warning = null,
        isSaveEnabled = false,
        events = StateEventList(),
    )

    /**
     * Identity comparison on the type value; true only for EDIT.
     */
    val isEditMode: Boolean = type === BookmarkEditTypeUiModel.EDIT

    val isTitleNotEmpty: Boolean =
        title.isNotEmpty()

    val isUrlNotEmpty: Boolean =
        url.isNotEmpty()

    data class SavedState(
        val type: BookmarkEditTypeUiModel,
        val title: String,
        val url: String,
        val folderId: Long,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        // Written in a fixed order that createFromParcel reads back in the same order; changing
        // one side without the other breaks restored state.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            type.writeToParcel(dest, flags)
            dest.writeString(title)
            dest.writeString(url)
            dest.writeLong(folderId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel) = SavedState(
                        type = BookmarkEditTypeUiModel.CREATOR.createFromParcel(source),
                        title = source.readString()!!,
                        url = source.readString()!!,
                        folderId = source.readLong(),
                    )

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}

/**
 * The edit state that the view model stored under its SavedState key; throws when there is none
 * (a first start), so the caller falls back to the edit params.
 */
internal fun SavedStateHandle.requireSavedState(): BookmarkEditUiState.SavedState {
    return get<BookmarkEditUiState.SavedState>(
        "net.daum.android.daum.ui.bookmark.edit.BookmarkEditUiState.SavedState",
    ) ?: throw IllegalArgumentException("not existed in SavedState in SavedStateHandle")
}
