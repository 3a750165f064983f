/*
 * Immutable snapshot of one home tab's view state, which HomeTabViewModel replaces with copies as
 * it changes.
 */
package net.daum.android.daum.home

import net.daum.android.daum.webkit.WebStatus

data class HomeTabUiState(
    val instancePosition: Int,
    val isCurrentTab: Boolean,
    val isFloatingButtonVisible: Boolean,
    val isScrollTopVisible: Boolean,
    val webStatus: WebStatus,
    val canGoBack: Boolean,
    val bottomPadding: Int
)
