/*
 * Parcelable bookmark-list result carrying a single non-null URL.
 */
package net.daum.android.daum.core.ui.model.bookmark

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkListResultUiModel(
    val url: String,
) : Parcelable
