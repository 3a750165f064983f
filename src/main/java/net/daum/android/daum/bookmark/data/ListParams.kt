/*
 * Parcelable list settings in which every field has a default: parent id 0, timestamp
 * Long.MAX_VALUE, menu and filter enabled, not from browser.
 */
package net.daum.android.daum.bookmark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListParams(
    val parentId: Long = 0L,
    val timestamp: Long = Long.MAX_VALUE,
    val isMenuEnabled: Boolean = true,
    val isFilterEnabled: Boolean = true,
    val fromBrowser: Boolean = false
) : Parcelable {
    companion object
}
