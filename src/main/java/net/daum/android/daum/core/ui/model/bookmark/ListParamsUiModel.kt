/*
 * Parcelable bookmark list parameters; defaults are parent id 0, timestamp Long.MAX_VALUE, menu
 * and filter enabled, and not from the browser.
 */
package net.daum.android.daum.core.ui.model.bookmark

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListParamsUiModel(
    val parentId: Long = 0,
    val timestamp: Long = 0x7fffffffffffffffL,
    val isMenuEnabled: Boolean = true,
    val isFilterEnabled: Boolean = true,
    val fromBrowser: Boolean = false
): Parcelable
