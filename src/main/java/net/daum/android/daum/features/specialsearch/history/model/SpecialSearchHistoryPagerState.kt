/*
 * Extends the Compose PagerState with an optional page feature that pages attach. It also provides
 * a composable that remembers the implementation through its Saver. The page count and delete-mode
 * lambdas are written into the state after every call, so a restored state always reads the
 * current ones.
 */
package net.daum.android.daum.features.specialsearch.history.model

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

abstract class SpecialSearchHistoryPagerState(
    initialPage: Int,
    initialPageOffsetFraction: Float,
) : PagerState(initialPage, initialPageOffsetFraction) {
    abstract val hasFeature: Boolean
    abstract val feature: SpecialSearchHistoryPageFeature?

    abstract fun attachFeature(
        page: SpecialSearchHistoryPage, feature: SpecialSearchHistoryPageFeature
    )
}

@Composable
fun rememberSpecialSearchHistoryPagerState(
    initialPage: Int,
    pageCount: () -> Int,
    isDeleteMode: () -> Boolean,
): SpecialSearchHistoryPagerStateImpl {
    return rememberSaveable(
        saver = SpecialSearchHistoryPagerStateImpl.Saver,
        init = {
            SpecialSearchHistoryPagerStateImpl(
                initialPage = initialPage,
                initialPageOffset = 0f,
                updatedPageCount = pageCount,
                updatedIsDeleteMode = isDeleteMode,
            )
        }
    ).apply {
        // Runs on every recomposition, not only on creation, so lambdas captured in an earlier
        // composition are replaced.
        this.pageCountState.value = pageCount
        this.isDeleteModeState.value = isDeleteMode
    }
}
