/*
 * Describes what one history page exposes to the pager: item count, scroll position, select-all
 * and change notification.
 */
package net.daum.android.daum.features.specialsearch.history.model

import androidx.compose.runtime.Stable

@Stable
sealed class SpecialSearchHistoryPageFeature {
    abstract val itemCount: Int
    abstract val firstVisibleIndex: Int

    abstract fun setSelectAllMode(selectAllMode: Boolean)

    abstract fun notifyItemsChanged()
}
