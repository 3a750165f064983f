/*
 * Parcelable holder of a single URL, generated by Parcelize.
 */
package net.daum.android.daum.ui.bookmark.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkListResult(
    val url: String
) : Parcelable {
    companion object
}
