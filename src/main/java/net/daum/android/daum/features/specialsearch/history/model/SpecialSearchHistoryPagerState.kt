package net.daum.android.daum.features.specialsearch.history.model

import androidx.compose.foundation.pager.PagerState

internal abstract class SpecialSearchHistoryPagerState(
    initialPage: Int,
    initialPageOffsetFraction: Float,
) : PagerState(initialPage, initialPageOffsetFraction) {
    /**
     * Both stay empty until attachFeature supplies a feature for a page.
     */
    abstract val hasFeature: Boolean
    abstract val feature: SpecialSearchHistoryPageFeature?

    abstract fun attachFeature(
        page: SpecialSearchHistoryPage, feature: SpecialSearchHistoryPageFeature
    )
}
